/*
 * Gson-mapped settings reply with a status, a flag for alerting the user, and a message, plus a
 * parser for error bodies.
 */
package app.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SettingsResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("alert_user")
    var alertUser: Boolean = false,
    @SerializedName("message")
    var message: String = ""
) {
    companion object {
        fun extractResponseError(error: String?): SettingsResponse {
            // Any parse failure, including Gson's null result for empty input, yields a default
            // object whose message is the raw error text, or empty when that is null.
            return try {
                Gson().fromJson(error, SettingsResponse::class.java)!!
            } catch (e: Exception) {
                e.printStackTrace()
                SettingsResponse().apply {
                    message = error ?: ""
                }
            }
        }
    }
}
