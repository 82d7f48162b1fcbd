package app.locale

import android.content.Context
import androidx.core.text.BidiFormatter

/**
 * Text-direction helper (written here: QuranAyaViewHolder calls ContextTextUtils.detectDirection
 * on a sura name and the tree declared it nowhere). Tells whether the text reads right to left;
 * the caller ignores the answer.
 */
object ContextTextUtils {
    @JvmStatic
    fun detectDirection(context: Context, text: String): Boolean = BidiFormatter.getInstance().isRtl(text)
}
