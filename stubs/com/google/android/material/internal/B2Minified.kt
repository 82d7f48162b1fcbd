/*
 * Material library members under the minified names that B_2 (merged runnable) uses, pointed at the
 * served material 1.11: TextInputLayout.d = editText (kind 4), CarouselLayoutManager.u0 =
 * refreshKeylineState (kind 9), SideSheetBehavior i = viewDragHelper, h = state, x = setStateInternal
 * and ViewDragHelper.settle = continueSettling(true) (kind 25); RecyclerView.e0 = scrollToPosition (kind 26).
 * Private or package-private members are reached by reflection.
 */
package com.google.android.material.internal

import android.widget.EditText
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

internal val TextInputLayout.d: EditText get() = editText!!

internal fun CarouselLayoutManager.u0() {
    CarouselLayoutManager::class.java.getDeclaredMethod("refreshKeylineState").apply { isAccessible = true }.invoke(this)
}

internal val SideSheetBehavior<*>.i: ViewDragHelper?
    get() = SideSheetBehavior::class.java.getDeclaredField("viewDragHelper").apply { isAccessible = true }.get(this) as ViewDragHelper?

internal val SideSheetBehavior<*>.h: Int get() = state

internal fun SideSheetBehavior<*>.x(state: Int) {
    SideSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType).apply { isAccessible = true }
        .invoke(this, state)
}

internal fun ViewDragHelper.settle(): Boolean = continueSettling(true)

internal fun RecyclerView.e0(position: Int) = scrollToPosition(position)
