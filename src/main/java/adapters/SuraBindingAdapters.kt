package adapters

import android.widget.TextView
import java.text.NumberFormat

/**
 * Binding adapter of the aya and bookmark rows (written here: AyaImpl and BookmarkImpl call it and
 * the tree declared no such class). Shows the sura's name with the aya number in the device's
 * digits, e.g. "Al-Baqarah: 255"; with no sura name the label is cleared.
 */
object SuraBindingAdapters {

    @JvmStatic
    fun bindSuraLabel(view: TextView, suraName: String?, aya: Int) {
        view.text = if (suraName == null) null
        else suraName + ": " + NumberFormat.getInstance().format(aya.toLong())
    }
}
