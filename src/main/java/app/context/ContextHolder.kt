/*
 * Holds a single Android Context, passed in at construction, for later use.
 */
package app.context

import android.content.Context

class ContextHolder(val context: Context)
