/*
 * Lets a navigation argument of any kotlinx-serializable type travel as JSON: it is kept in
 * bundles as a plain JSON string and URI-encoded when written into or read from a route string.
 */
package app.navigation2

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SerializableNavType(
    val serializer: KSerializer<Any?>
) : NavType<Any?>(isNullableAllowed = false) {

    /**
     * A missing key yields null rather than an attempt to decode.
     */
    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getString(key)?.let { string ->
            Json.decodeFromString(serializer, string)
        }
    }

    override fun parseValue(value: String): Any? {
        val string = Uri.decode(value)
        return Json.decodeFromString(serializer, string)
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        return bundle.putString(key, Json.encodeToString(serializer, value))
    }

    override fun serializeAsValue(value: Any?): String =
        Uri.encode(Json.encodeToString(serializer, value))
}
