// Stand-in for Material's minified Snackbar (u8.g_2) and its a(int), BaseTransientBottomBar.dispatchDismiss(event),
// which Material keeps protected: ui.clicks.ActionClickListener type 7 runs a snackbar's action, then dismisses the
// bar with event 1 (BaseCallback.DISMISS_EVENT_ACTION), as Snackbar.setAction's own listener does.
package u8

typealias g_2 = com.google.android.material.snackbar.Snackbar

/** Dismisses the bar with the given event (1: its action was clicked), through the protected dispatchDismiss. */
fun g_2.a(event: Int) {
    val m = com.google.android.material.snackbar.BaseTransientBottomBar::class.java
        .getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
    m.isAccessible = true
    m.invoke(this, event)
}
