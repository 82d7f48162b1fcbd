package app.media

import mappers.Mapper

/**
 * Maps each element of a response list with the given mapper, keeping the order (PostMapper maps a
 * post's media list this way).
 */
object CategoryMapper {
    @JvmStatic
    fun <F, T> map(mapper: Mapper<F, T>, list: List<F>): ArrayList<T> {
        val result = ArrayList<T>(list.size)
        for (item in list) {
            result.add(mapper.map(item))
        }
        return result
    }
}
