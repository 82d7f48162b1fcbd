package formatting

import android.content.Context
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Formats string resources with arguments (written here: QuranLandingFragment calls it and the
 * tree declared it nowhere): formatString as Context.getString, formatLocalized with the given
 * language's number forms.
 */
object StringFormatter {
    @JvmStatic
    fun formatString(context: Context, @StringRes resId: Int, args: Array<out Any?>): String =
        context.getString(resId, *args)

    @JvmStatic
    fun formatLocalized(context: Context, @StringRes resId: Int, args: Array<out Any?>, language: String): String =
        String.format(Locale(language), context.getString(resId), *args)
}
