/*
 * Keeps the Context given at construction and exposes it unchanged as appContext.
 */
package appcontext

import android.content.Context

class ContextHolder (context: Context) {
    val appContext: Context = context
}
