/*
 * Holds a lazily resolved HisnDao that the Hisn load tasks share.
 */
package app.pelmevex

import app.groups.GroupDao as HisnDao

internal class HisnDaoHolder(
    val hisnDao: dagger.Lazy<HisnDao>,
)
