/*
 * CollapsingToolbarLayout's package-private lastInsets under the minified name A that app/app/cache/TaggedHolder.kt's
 * insets listener reads and writes; reached by reflection.
 */
package com.google.android.material.appbar

import androidx.core.view.WindowInsetsCompat

private val lastInsetsField = CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }

var CollapsingToolbarLayout.A: WindowInsetsCompat?
    get() = lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) = lastInsetsField.set(this, value)
