/*
 * Gson model of a post theme, holding an id, a name and light and dark color strings, each
 * defaulting to empty.
 */
package app.post

import com.google.gson.annotations.SerializedName

class PostTheme2(
    @SerializedName("id") var id: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("light_color") var lightColor: String? = "",
    @SerializedName("dark_color") var darkColor: String? = ""
)
