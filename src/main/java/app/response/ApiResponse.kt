/*
 * Gson-mapped envelope holding a status string, an optional message and an untyped data payload.
 */
package app.response

import com.google.gson.annotations.SerializedName

class   ApiResponse(   @SerializedName("status") val status: String = "",
                      @SerializedName("message") val message: String? = ""     ,
                      @SerializedName("data") val data: Any?
                        ) {
}
