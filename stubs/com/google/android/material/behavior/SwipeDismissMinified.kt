/*
 * SwipeDismissBehavior members under the minified names that app/cache/CompositeHandler.kt uses in its
 * swipe-dismiss accessibility action, pointed at the served material library: w = canSwipeDismissView,
 * e = swipeDirection (package-private there), b = the dismiss listener.
 */
package com.google.android.material.behavior

import android.view.View

fun SwipeDismissBehavior<*>.w(view: View): Boolean = canSwipeDismissView(view)

val SwipeDismissBehavior<*>.e: Int get() = swipeDirection

val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener? get() = listener
