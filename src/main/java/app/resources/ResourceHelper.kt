package app.resources

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import app.navigation3.getThemeColor

/**
 * Resource look-ups for list rows (written here: QuranAyaViewHolder calls ResourceHelper and the
 * tree declared it nowhere): a color from a theme attribute, as Context.getThemeColor, and a
 * string by id.
 */
object ResourceHelper {
    @JvmStatic
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.getThemeColor(attr)

    @JvmStatic
    fun getString(context: Context, @StringRes resId: Int): String = context.getString(resId)
}
