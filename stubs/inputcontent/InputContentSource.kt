/*
 * androidx.core InputContentInfoCompat as app/lambda2/MultiTypeDispatcher.kt reaches it: its implementation field
 * (minified b, private there) is the compat object itself, whose public members do the same; getInfo is unwrap.
 */
package inputcontent

import androidx.core.view.inputmethod.InputContentInfoCompat

typealias InputContentSource = InputContentInfoCompat

val InputContentInfoCompat.b: InputContentInfoCompat get() = this

fun InputContentInfoCompat.getInfo(): Any? = unwrap()
