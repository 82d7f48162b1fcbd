package configstore

import org.json.JSONArray
import org.json.JSONObject

/** Stand-in for Firebase Remote Config's fetched config container: values, rollout metadata, template version. */
class ConfigContainer(
    @JvmField val configs: JSONObject,
    @JvmField val rolloutMetadata: JSONArray,
    @JvmField val templateVersion: Long
)

/** Stand-in for Remote Config's cache client; nothing is ever fetched here, so it holds no container. */
open class ConfigCacheClient {
    open fun getBlocking(): ConfigContainer? = null
}
