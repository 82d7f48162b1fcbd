/*
 * Holds four settings read from fixed JSON keys through Gson; parse turns a JSON string into one
 * instance, or null when decoding fails.
 */
package app.config

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class RepeatingConfigListItems(
    @SerializedName("starting_index")
    val startingIndex: Int,
    @SerializedName("repeating_interval")
    val repeatingInterval: Int,
    @SerializedName("max_items_to_add")
    val maxItemsToAdd: Int,
    @SerializedName("skip_add_if_last_item")
    val skipAddIfLastItem: Boolean,
) {
    companion object {
        internal fun parse(string: String): RepeatingConfigListItems? {
            return try {
                Gson().fromJson(string, RepeatingConfigListItems::class.java)
            } catch (e: Exception) {
                // Any exception from Gson, such as malformed JSON, becomes null instead of
                // propagating, so callers must handle a missing config.
                null
            }
        }
    }
}
