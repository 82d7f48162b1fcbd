/*
 * Not in the first commit: the older home feed's post-click types under the names HomeFragment's callbackListener
 * gives them. That listener is attached to no list (the feed's rows are now posts.items.PostListItem, whose clicks go
 * through the posts' ActionCallbackBase), so these are only what it calls:
 * - PostClickCallbacks (HomeFragment imports it as PostItemClickListener): a content row's post clicks.
 * - Content: the row the clicked post belongs to, the posts list item.
 * - ImageGrid / VideoPost: the older feed's image-grid and video kinds of a post. The tree's Post is one data class
 *   whose kind follows its media list, so no Post is one of them: onChildItemClick's branches are not taken.
 * - openImageGridScreen / openVideoPostScreen: the tree has no post screen (no post details or media viewer), so a
 *   post's media opens in the system's viewer: its images, or its video.
 */
package com.caltavik.main.ui.screen.main

import android.content.Intent
import android.net.Uri
import app.navigation.ActivityNavigator
import com.caltavik.domain.model.post.Post

interface PostClickCallbacks {
    fun onChildItemClick(news: Content, post: Post)
    fun onVideoItemClick(news: Content, post: Post)
    fun onImageItemClick(news: Content, post: Post)
}

typealias Content = posts.items.PostListItem

interface ImageGrid

interface VideoPost

fun ActivityNavigator.openImageGridScreen(post: Post) = openMedia(post, "image")

fun ActivityNavigator.openVideoPostScreen(post: Post) = openMedia(post, "video")

/** Opens the post's first media item of the kind (image or video) in the system's viewer; nothing when it has none. */
private fun ActivityNavigator.openMedia(post: Post, kind: String) {
    val media = post.mediaList.orEmpty().firstOrNull { it.type.startsWith(kind, true) } ?: return
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(media.url), "$kind/*")
    fragmentActivity.startActivity(intent)
}
