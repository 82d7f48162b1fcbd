package fonts

import android.content.Context

/**
 * Prepares a sura name for display (written here: QuranLandingFragment calls it as
 * FontHelper.applyFont and JuzPageViewHolder as prepareText, and the tree declared it nowhere).
 * Both callers ignore the result and set the plain name on their view, so the name is returned
 * as it is.
 */
object FontHelper {
    @JvmStatic
    fun applyFont(context: Context, text: String): String = text
}
