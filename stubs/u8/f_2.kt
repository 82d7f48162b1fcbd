// Stand-in for Material's minified BaseTransientBottomBar (u8.f_2): a(event) is its protected dispatchDismiss(event),
// as its swipe-dismiss listener (k3.c_2.f0) calls it with 0 (BaseCallback.DISMISS_EVENT_SWIPE) after hiding the view.
@file:JvmName("BottomBarDismiss")
package u8

typealias f_2 = com.google.android.material.snackbar.BaseTransientBottomBar<*>

/** Dismisses the bar with the given event, through the protected dispatchDismiss. */
fun f_2.a(event: Int) {
    val m = com.google.android.material.snackbar.BaseTransientBottomBar::class.java
        .getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
    m.isAccessible = true
    m.invoke(this, event)
}
