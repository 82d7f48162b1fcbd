/*
 * Material's NavigationBarView keeps its item-selected listener in a private field (selectedListener); the
 * app's menu callback (app/cache/CompositeHandler.kt) reads it under the minified name e. Reached by reflection.
 */
package app.cache

import com.google.android.material.navigation.NavigationBarView

private val selectedListenerField by lazy {
    NavigationBarView::class.java.getDeclaredField("selectedListener").apply { isAccessible = true }
}

internal val NavigationBarView.e: NavigationBarView.OnItemSelectedListener?
    get() = selectedListenerField.get(this) as NavigationBarView.OnItemSelectedListener?
