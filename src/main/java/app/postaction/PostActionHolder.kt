package app.postaction

/**
 * Keeps the callback wrapped; get() is left to whoever reads this holder.
 */
internal class PostActionHolder(
    val postActionCallback: dagger.Lazy<ActionCallback.OnHisnResult>,
)
