package posts

// The post list item under the name PlayerEventHandler imports it by.
typealias PostListItem = posts.items.PostListItem
