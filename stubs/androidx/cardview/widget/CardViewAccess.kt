package androidx.cardview.widget

import android.graphics.Rect

/**
 * Scrambled names for CardView's package-private shadow state, as its own shadow delegate uses it:
 * d = mShadowBounds, c = mContentPadding, a(...) = FrameLayout.setPadding under CardView's own override.
 */
val CardView.d: Rect get() = mShadowBounds

val CardView.c: Rect get() = mContentPadding

fun a(card: CardView, left: Int, top: Int, right: Int, bottom: Int) {
    val m = CardView::class.java.getDeclaredMethod("access\$001", CardView::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
    m.isAccessible = true
    m.invoke(null, card, left, top, right, bottom)
}
