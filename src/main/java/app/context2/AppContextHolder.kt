/*
 * Holds an Android Context in a public field for Java callers.
 */
package app.context2

import android.content.Context

class AppContextHolder(@JvmField val context: Context)
