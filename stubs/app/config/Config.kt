/*
 * Stand-ins for an outside SDK's stored configuration as app/render/MultiPlatformAdapter.kt (getCurrentConfig) reads it under these
 * readable names. Nothing is stored here (the SDK fetches nothing, README), so load() finds nothing and the caller
 * falls back to a copy of the defaults.
 */
package app.config

/** A configuration; DEFAULT is the built-in one, copyDefaults() a fresh copy of it. */
class Config {
    fun copyDefaults(): Config = Config()

    companion object {
        @JvmField
        val DEFAULT: Config = Config()
    }
}

/** A stored configuration record. */
class ConfigenceStoreRes(@JvmField val config: Config?)

/** The configuration store, read by key. */
object ConfigStore {
    @JvmStatic
    fun load(key: String?): ConfigenceStoreRes? = null
}
