/*
 * Material's font-applying callback (CancelableFontCallback.ApplyFont) under the name
 * app/bridge/DelegatingWrapper.kt's collapsing-text role implements.
 */
package fonts

typealias TypefaceCallback = com.google.android.material.resources.CancelableFontCallback.ApplyFont
