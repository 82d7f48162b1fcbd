/*
 * Wraps an Android Context in a single holder object.
 */
package app.navigation

import android.content.Context

class ContextHolder(
    val context: Context,
)
