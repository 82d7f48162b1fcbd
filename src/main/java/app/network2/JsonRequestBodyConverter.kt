/*
 * Serializes any value to a JSON string and sends it as an okhttp body typed application/json in
 * UTF-8. Serializer JSONException is rethrown as IOException.
 */
package app.network2

import app.network.request.Converter
import java.io.IOException
import media.JsonSerializer
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException

class JsonRequestBodyConverter : Converter<Any, RequestBody> {
    @Throws(IOException::class)
    override fun convert(value: Any): RequestBody {
        val body =
            try {
                val serializer = JsonSerializer(true, 4)
                serializer.serialize(value)
            } catch (e: JSONException) {
              throw  IOException(e)
            }
        return body.toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        /**
         * The literal is a valid media type, so this parses to a non-null value.
         */
        val JSON_MEDIA_TYPE: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }
}
