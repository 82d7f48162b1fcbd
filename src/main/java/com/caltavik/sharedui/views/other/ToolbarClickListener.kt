/*
 * Passes each clicked view to callback; kind 0 and every other kind make the same call.
 */
package com.caltavik.sharedui.views.other

import android.view.View

class ToolbarClickListener(val kind : Int, val callback: (ctrl: View) -> Any?) : View.OnClickListener{
   override fun onClick(v: View) {
       when(kind){
           0 -> callback.invoke(v)
           else -> callback.invoke(v)
       }
    }
}
