/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. A holder of the application context.
 */
package holders

import android.content.Context

class ContextHolder(@JvmField val context: Context)
