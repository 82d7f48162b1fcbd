/*
 * Adapts one Kotlin callback to both a task completion listener and a toolbar menu click listener;
 * both kind branches in each method pass the same value.
 */
package app.auth2

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as a1_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.caltavik.sharedui.views.other.AppSearchToolbar
import com.caltavik.sharedui.views.other.AppToolbarGeneral

class CompletionListener : OnCompleteListener<Void>, a1_2 {
    constructor(kind: Int, callback: (Any?) -> Any?) {
        this.kind = kind
        this.callback = callback
    }

    override fun onComplete(task: Task<Void>) {
        when (kind) {
            0 -> {
                // The callback gets the task's success flag as a Boolean, not the task itself.
                callback.invoke(task.isSuccessful)
            }
            else -> {
                callback.invoke(task.isSuccessful)
            }
        }
    }


    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val callback: (Any?) -> Any? = this.callback
        when (kind) {
            2 -> {
                val scrollBehavior = AppSearchToolbar.ENABLE_SCROLL_BEHAVIOR
                // Throws if the toolbar passes a null item.
                callback.invoke(item!!)
            }
            else -> {
                val scrollBehavior = AppToolbarGeneral.ENABLE_SCROLL_BEHAVIOR
                callback.invoke(item!!)
            }
        }
        // Returning true reports the click as handled.
        return true
    }


    val kind: Int
    val callback: (Any?) -> Any?
}
