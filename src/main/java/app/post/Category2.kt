/*
 * Gson model of a category, with a nullable id and a nullable name that defaults to an empty
 * string.
 */
package app.post

import com.google.gson.annotations.SerializedName

class Category2(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = ""
)
