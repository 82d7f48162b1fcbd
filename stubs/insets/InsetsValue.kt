/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. androidx.core's Insets as made from the platform Insets.
 */
package insets

import androidx.core.graphics.Insets

object InsetsValue { @JvmStatic fun fromPlatform(insets: android.graphics.Insets): Insets = Insets.toCompatInsets(insets) }
