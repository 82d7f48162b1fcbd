package app.ui.utils

import android.content.Context
import android.graphics.Color
import com.google.android.material.color.MaterialColors

/**
 * The colour a theme attribute of the context's theme holds (written here: ItemGroupViewHolder
 * imports it and the tree declared none); transparent when the theme does not set the attribute.
 */
fun resolveColorAttr(context: Context, attr: Int): Int =
    MaterialColors.getColor(context, attr, Color.TRANSPARENT)
