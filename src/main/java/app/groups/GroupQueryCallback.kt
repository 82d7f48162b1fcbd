/*
 * Routes a batch back into GroupDao: mode 0 to fetchGroupsById, any other mode to
 * fetchGroupsByCategory.
 */
package app.groups

class GroupQueryCallback(
    val groupDao: GroupDao,
    val connection: a4.a,
    val mode: Int
) : (v.s_2<Any?>) -> Unit {

    override operator fun invoke(batch: v.s_2<Any?>) {
        when (mode) {
            0 -> groupDao.fetchGroupsById(connection, batch)
            else -> groupDao.fetchGroupsByCategory(connection, batch)
        }
    }
}
