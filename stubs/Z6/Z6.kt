package Z6

import android.util.JsonWriter

/** Stand-in for Google transport's JSON-encodable request (minified name): j writes itself. */
interface e_2 {
    fun j(writer: JsonWriter)
}

/** Stand-in for its header writer (minified name): e writes the headers as a "headers" object. */
object f_2 {
    @JvmStatic
    fun e(writer: JsonWriter, headers: Map<String, String>?) {
        if (headers == null) return
        writer.name("headers").beginObject()
        for ((key, value) in headers) writer.name(key).value(value)
        writer.endObject()
    }
}
