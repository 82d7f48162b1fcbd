package image

import android.graphics.drawable.Drawable

/** Stand-in for Glide's drawable resource (kind 2: an animated image drawable). */
class DrawableResource(@JvmField val drawable: Drawable, @JvmField val kind: Int)
