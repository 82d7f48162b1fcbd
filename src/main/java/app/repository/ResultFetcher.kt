/*
 * Fetches posts in "ar" when LocaleUtils reports Arabic and "en" otherwise, wrapping any thrown
 * Exception as an ErrorState.
 */
package app.repository

import app.events.LocaleUtils
import app.session2.AppDataModule as PostsSource

object ResultFetcher {

    suspend fun fetch(source: PostsSource): Result {
        return try {
            val locale = if (LocaleUtils.isArabic()) {
                "ar"
            } else {
                "en"
            }
            Result.create(source.appWebService.getPosts(locale))
        } catch (error: Exception) {
            ErrorState(error)
        }
    }
}
