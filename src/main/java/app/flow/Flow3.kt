package app.flow

/**
 * A screen's one-time event stream under the name MimeTraActivity.HandleViewEvent takes (the view
 * model's `events`, a kotlinx Flow of navigation events). Not in the first commit.
 */
typealias Flow3 = kotlinx.coroutines.flow.Flow<*>
