/*
 * Converts a network PostResponse into a domain Post: scalar fields are copied as they are, and
 * each nested part (category, type, theme, media list) is rebuilt as its domain type. A null
 * nested part in the response stays null in the Post rather than becoming an empty object.
 */
package app.post.mapping

import kotlin.Any as ApiClient
import app.logging.DebugLogger
import app.media.CategoryMapper
import app.post.PostResponse
import app.repository.Mapper
import kotlin.Any as SettingsStore
import com.caltavik.domain.model.post.Category
import com.caltavik.domain.model.post.MediaItem
import com.caltavik.domain.model.post.Post
import com.caltavik.domain.model.post.PostTheme
import com.caltavik.domain.model.post.Type
import java.util.ArrayList

class PostMapper(
    client: ApiClient, clientOverride: ApiClient,
    settingsStore: SettingsStore, @JvmField val logger: DebugLogger
) : Mapper<PostResponse, Post> {

    override fun map(postResponse: PostResponse): Post {
        val uid = postResponse.uid
        val isFavorite = postResponse.isFavorite
        var category: Category? = null
        val postResponseCategory = postResponse.category
        if (postResponseCategory != null) {
            category = Category(postResponseCategory.id, postResponseCategory.name)
        }
        var type: Type? = null
        val postResponseType = postResponse.type
        if (postResponseType != null) {
            type = Type(postResponseType.id, postResponseType.name)
        }
        val header = postResponse.header
        val footer = postResponse.footer
        val description = postResponse.description
        val body = postResponse.body
        val share = postResponse.share
        var mediaList: ArrayList<MediaItem>? = null
        val mediaList2 = postResponse.mediaList
        if (mediaList2 != null) {
            // Media items go through CategoryMapper with this mapper's logger; a null list stays
            // null, while an empty one is still passed on to the mapper.
            mediaList = CategoryMapper.map(logger, mediaList2)
        }

        var postTheme: PostTheme? = null
        val postTheme2 = postResponse.postTheme
        if (postTheme2 != null) {
            postTheme = PostTheme(
                postTheme2.id,
                postTheme2.name,
                postTheme2.lightColor,
                postTheme2.darkColor
            )
        }
        val createdAt = postResponse.createdAt
        val updatedAt = postResponse.updatedAt
        // Arguments are positional, so their order must match the Post constructor: header,
        // footer, description and body sit between isFavorite and share, and the nested objects
        // come before the two timestamps.
        return Post(
            uid,
            isFavorite,
            header,
            footer,
            description,
            body,
            share,
            category,
            type,
            postTheme,
            mediaList,
            createdAt,
            updatedAt
        )
    }
}
