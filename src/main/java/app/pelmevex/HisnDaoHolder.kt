package app.pelmevex

/**
 * Shared by both load tasks, which call get() on hisnDao per load.
 */
internal class HisnDaoHolder(
    val hisnDao: dagger.Lazy<HisnDao>,
)
