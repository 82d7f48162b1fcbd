package app.logging

import app.post.MediaItem2
import com.caltavik.domain.model.post.MediaItem
import mappers.Mapper

/**
 * The media-item mapper that PostMapper keeps as `logger` and hands to CategoryMapper.map for a
 * post's media list (written here: the graph builds it as DebugLogger(18) and the tree declared
 * none). Copies each field one to one.
 */
class DebugLogger(@Suppress("UNUSED_PARAMETER") kind: Int) : Mapper<MediaItem2, MediaItem> {
    override fun map(from: MediaItem2): MediaItem =
        MediaItem(from.url, from.type, from.postId, from.width, from.height)
}
