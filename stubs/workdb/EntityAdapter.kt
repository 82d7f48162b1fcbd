package workdb

/** Stand-in for one of WorkManager's generated DAO insert adapters (kind picks the table). */
class EntityAdapter(@JvmField val database: Any?, @JvmField val kind: Int)
