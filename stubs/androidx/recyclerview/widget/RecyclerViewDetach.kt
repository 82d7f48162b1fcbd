/*
 * RecyclerView's package-private dispatchChildDetached under the minified name (p) that
 * app/bridge/DelegatingWrapper.kt's child-helper role calls before removing a child.
 */
package androidx.recyclerview.widget

import android.view.View

fun RecyclerView.p(child: View) = dispatchChildDetached(child)
