package app.post

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.caltavik.network.jsonadapters.DateTypeAdapter
import java.util.Date

/**
 * Gson model for a post. id has no SerializedName, so its JSON key is the field name "id". Both
 * dates are parsed through DateTypeAdapter. Being a data class with var fields, equals and
 * hashCode cover every field, so changing one after adding the object to a hash set changes its
 * hash.
 */
data class PostResponse(

    /**
     * @return the id
     *
     * @param id the id to set
     */
    var id: Int,

    /**
     * @return the uid
     *
     * @param uid the uid to set
     */
    @SerializedName("uid")
    var uid: String = "",

    @SerializedName("is_favorite")
    var isFavorite: Boolean? = false,

    /**
     * @return the category
     *
     * @param category the category to set
     */
    @SerializedName("category")
    var category: Category2? = null,

    /**
     * @return the type
     *
     * @param type the type to set
     */
    @SerializedName("type")
    var type: PostType? = null,

    @SerializedName("theme")
    var postTheme: PostTheme2? = null,

    @SerializedName("header")
    var header: String? = null,

    @SerializedName("footer")
    var footer: String? = null,

    /**
     * @return the description
     *
     * @param description the description to set
     */
    @SerializedName("description")
    var description: String? = null,

    /**
     * @return the body
     *
     * @param body the body to set
     */
    @SerializedName("body")
    var body: String? = "",

    /**
     * @return the share
     *
     * @param share the share to set
     */
    @SerializedName("share")
    var share: String? = null,

    /**
     * @return the mediaList
     *
     * @param mediaList the mediaList to set
     */
    @SerializedName("media_list")
    var mediaList: List<MediaItem2>? = null,

    /**
     * @return the createdAt
     *
     * @param createdAt the createdAt to set
     */
    @JsonAdapter(DateTypeAdapter::class)
    @SerializedName("created_at")
    var createdAt: Date? = null,

    /**
     * @return the updatedAt
     *
     * @param updatedAt the updatedAt to set
     */
    @JsonAdapter(DateTypeAdapter::class)
    @SerializedName("updated_at")
    var updatedAt: Date? = null
)
