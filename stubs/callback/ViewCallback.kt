package callback

import android.view.View

/** Stand-in for an SDK-internal view callback that B_2 kind 1 dispatches an item to. */
class CallbackItem

interface ViewCallback {
    fun dispatch(item: CallbackItem, view: View, immediate: Boolean)
}
