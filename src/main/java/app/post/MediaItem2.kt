/*
 * Gson model of one media entry of a post, with required url, type and postId, and with width and
 * height as strings defaulting to empty.
 */
package app.post

import com.google.gson.annotations.SerializedName

class MediaItem2(
    @field:SerializedName("url") var url: String,
    @field:SerializedName("type") var type: String,
    @field:SerializedName("post_id") var postId: String,
    @field:SerializedName("width") var width: String? = "",
    @field:SerializedName("height") var height: String? = ""
)
