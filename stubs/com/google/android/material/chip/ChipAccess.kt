package com.google.android.material.chip

import android.widget.CompoundButton

/**
 * Stand-in for Chip's private onCheckedChangeListener, which the app's shared checked-change
 * listener (app/prayer/settings/CheckedChangeDispatcher, kind 1) reads under its minified name i.
 * Private in material 1.11, so it is read by reflection; a failure reads as no listener.
 */
val Chip.i: CompoundButton.OnCheckedChangeListener?
    get() = try {
        Chip::class.java.getDeclaredField("onCheckedChangeListener")
            .apply { isAccessible = true }.get(this) as CompoundButton.OnCheckedChangeListener?
    } catch (e: ReflectiveOperationException) {
        null
    }
