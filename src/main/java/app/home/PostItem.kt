package app.home

// The home feed's post row (SubmitPostsCoroutine) is the posts list item.
typealias PostItem = posts.items.PostListItem
