/*
 * Converts Date values to and from JSON for Gson. Reading first tries the element as a timestamp
 * in seconds, then hands its string to DateUtils.parseDate, and yields null if both throw. Writing
 * builds a Gson with one date pattern, retries with a second pattern on an exception, and yields
 * null for a null date or a second failure.
 */
package com.caltavik.network.jsonadapters

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dates.DateUtils
import java.lang.reflect.Type
import java.util.Date

class DateTypeAdapter : JsonSerializer<Date?>, JsonDeserializer<Date?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        // For a JSON number such as 60, toString gives "60", which toLong accepts and turns into
        // 60000 milliseconds. A JSON string keeps its quotes here, so toLong throws and the string
        // path below is taken.
        val jsonString: String = json.toString()
        return try {
            //timestamp
            val date = Date(jsonString.toLong() * 1000)
            date
        } catch (e: Exception) {
            try {
                val date = DateUtils.parseDate(json.asString)
                date
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        return if (src != null) {
            try {
                val parser: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                    .create()
                parser.toJsonTree(src, typeOfSrc)
            } catch (e: Exception) {
                try {
                    val parser: Gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                        .create()
                    parser.toJsonTree(src, typeOfSrc)
                } catch (e: Exception) {
                    null
                }
            }
        } else {
            null
        }
    }
}
