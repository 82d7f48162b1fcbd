package app.report

import com.google.gson.annotations.SerializedName

/**
 * Body of POST posts/report (written here: PostsApi.reportPost and RequestContinuation's report
 * call build it from the post's uid and the user's comment, and the tree declared none).
 */
class PostRequest(
    @SerializedName("post_id") val postId: String,
    @SerializedName("message") val message: String?
)
