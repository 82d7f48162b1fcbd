package app.quran.viewholders

import app.settings2.QuranSettings
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderExtras
import items.AyaTranslationWrapper

// Extras and callbacks the reader's row holders take from their adapter (written here: the
// holders of this package name them and the tree declared none). The extras carry the Quran
// reading settings (text size, translation and transliteration switches).

/** Extras of a mushaf page row (JuzPageViewHolder). */
class JuzPageExtras(val quranSettings: QuranSettings) : ViewHolderExtras

/** Extras of a sura block inside a page row (SuraHeaderViewHolder). */
class SuraHeaderExtras(val quranSettings: QuranSettings) : ViewHolderExtras

/** Extras of an aya row of the translation view (TranslationViewHolder). */
class TranslationExtras(val quranSettings: QuranSettings) : ViewHolderExtras

/** Callback of an aya row of the translation view: row clicks and the aya bookmark toggle. */
interface TranslationCallback : ItemClickListener {
    fun onBookmarkClick(item: AyaTranslationWrapper)
}
