package postitems

// The post list items under the name the posts.video holders and PostsCollector import them by.
typealias PostListItem = posts.items.PostListItem
typealias PostItem = posts.items.PostListItem
typealias MediaListItem = posts.items.MediaListItem
