/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. The wrapped EditText of an input-filter helper.
 */
package support

import android.widget.EditText

class EditTextAdapter(@JvmField val editText: EditText)
