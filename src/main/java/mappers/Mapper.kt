package mappers

/**
 * Maps a network response model to its domain model (mapping.UserMapper, SocialAccountMapper,
 * AuthResponseMapper, app.post.mapping.PostMapper).
 */
interface Mapper<F, T> {
    fun map(from: F): T
}
