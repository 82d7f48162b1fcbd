/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * Dagger's InstanceFactory over the graph input of TaggedHolder tag 22: provides the instance it was given.
 */
package provider

import config.ConfigSource
import javax.inject.Provider

class ConfigProvider(@JvmField val config: ConfigSource) : Provider<ConfigSource> {
    override fun get(): ConfigSource = config
}
