/*
 * Loads the HisnItem for hisnId through the holder's DAO, possibly null.
 */
package app.pelmevex

internal class HisnLoadByIdTask(
    private val holder: HisnDaoHolder,
    private val hisnId: Int,
) {
    suspend fun load(): HisnItem? = holder.hisnDao.get().loadHisnItem(hisnId)
}
