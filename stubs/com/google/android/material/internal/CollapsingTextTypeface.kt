/*
 * Material's CollapsingTextHelper under the minified name (b_2) that app/bridge/DelegatingWrapper.kt's font
 * callback reaches, with its private steps under the minified names: o sets the collapsed typeface and tells
 * whether it changed (setCollapsedTypefaceInternal, private to the library, reached by reflection), i recalculates.
 */
package com.google.android.material.internal

import android.graphics.Typeface

typealias b_2 = CollapsingTextHelper

fun CollapsingTextHelper.o(typeface: Typeface): Boolean =
    CollapsingTextHelper::class.java.getDeclaredMethod("setCollapsedTypefaceInternal", Typeface::class.java)
        .apply { isAccessible = true }.invoke(this, typeface) as Boolean

fun CollapsingTextHelper.i(forceRecalculate: Boolean) = recalculate(forceRecalculate)
