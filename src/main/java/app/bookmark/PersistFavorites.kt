/*
 * Sends Unit on the repository's channel, which may suspend until accepted.
 */
package app.bookmark

suspend fun PageBookmarkRepository.PersistFavorites() {
    channel.send(Unit)
}
