/*
 * Stand-ins for outside SDK internals that app/compose/util/LambdaInvoker.kt (kinds 22 and 23) reaches: Compose UI's
 * input-method manager wrapper on a view (InputMethodOwner; the lambda looks up the view's InputMethodManager) and
 * the text-input service whose primary value is its view (DispatchHolder; the lambda opens a BaseInputConnection on
 * it). Compose keeps both internal.
 */
package app.core2

import android.view.View

open class InputMethodOwner(@JvmField val view: View)

interface DispatchHolder {
    val primary: Any?
}
