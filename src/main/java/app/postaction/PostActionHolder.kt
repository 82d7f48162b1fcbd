/*
 * Holds a lazily resolved OnHisnResult callback until a caller needs it.
 */
package app.postaction

import app.ui.listeners.ActionCallbackBase as OnHisnResult

internal class PostActionHolder(
    val postActionCallback: dagger.Lazy<OnHisnResult>,
)
