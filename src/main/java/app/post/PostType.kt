package app.post

import com.google.gson.annotations.SerializedName

/**
 * The `type{id,name}` object of a post (PostResponse.type); stored in the `posts` table as
 * `type_id` and `type_name` (EntityInsertAdapter kind 1, DatabaseQuery kind 8). Same shape as
 * Category2.
 */
class PostType(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = ""
)
