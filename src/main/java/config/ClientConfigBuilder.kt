package config

import settings.FeatureMode

/**
 * The client configuration builder posts.video.LazyValueFactory case 16 fills (written here: the tree and
 * the libraries declare it nowhere and no caller reads id 16): the key the native layer supplies, an
 * enabled flag and a feature mode; build() gives the configuration with those values.
 */
class ClientConfigBuilder(@JvmField val key: String?) {
    var isEnabled: Boolean = false
    var mode: FeatureMode = FeatureMode.DISABLED

    fun build(): ClientConfig = ClientConfig(key, isEnabled, mode)
}

/** The configuration ClientConfigBuilder.build() gives. */
data class ClientConfig(val key: String?, val isEnabled: Boolean, val mode: FeatureMode)
