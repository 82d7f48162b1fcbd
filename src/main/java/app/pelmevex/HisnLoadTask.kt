/*
 * Suspends to load all HisnItems through the holder's lazily resolved DAO.
 */
package app.pelmevex

internal class HisnLoadTask(private val holder: HisnDaoHolder) {
    suspend fun load(): List<HisnItem> = holder.hisnDao.get().loadHisnItems()
}
