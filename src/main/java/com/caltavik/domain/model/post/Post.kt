package com.caltavik.domain.model.post

import java.util.Date

/*
 * Domain models of a post, built from app.post.PostResponse by app.post.mapping.PostMapper and read by
 * the post bindings (app.ui.databinding.Post*Binding) and holders (posts.video.*). Constructor order is
 * the one PostMapper passes; a nested object absent from the response stays null.
 */
data class Post(
    val uid: String,
    var isFavorite: Boolean?,
    val header: String?,
    val footer: String?,
    val description: String?,
    val body: String?,
    val share: String?,
    val category: Category?,
    val type: Type?,
    val postTheme: PostTheme?,
    val mediaList: List<MediaItem>?,
    val createdAt: Date?,
    val updatedAt: Date?
) {
    /** The share icon shows for a post that has share text (PostBindingImpl). */
    fun showShareIcon(): Boolean = !share.isNullOrBlank()
}

/** A post's category (`category{id,name}`). */
data class Category(val id: String?, val name: String?)

/** A post's type (`type{id,name}`). */
data class Type(val id: String?, val name: String?)

/** A post's colour theme (`theme{id,name,light_color,dark_color}`). */
data class PostTheme(val id: String?, val name: String?, val lightColor: String?, val darkColor: String?) {
    /** A fallback theme of one colour for light and dark (PostViewHolder). */
    constructor(color: String) : this(null, null, color, color)
}

/** One entry of a post's media list (`media_list[{url,type,post_id,width,height}]`). */
data class MediaItem(
    val url: String,
    val type: String,
    val postId: String,
    val width: String?,
    val height: String?
)
