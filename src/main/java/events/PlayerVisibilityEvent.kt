package events

// The post video players' event under the name FavoritePostsFragment posts it by.
typealias PlayerVisibilityEvent = videoevents.VideoPlaybackEvent
