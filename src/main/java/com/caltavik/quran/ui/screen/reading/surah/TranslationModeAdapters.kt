package com.caltavik.quran.ui.screen.reading.surah

// The juz and page adapters of the sura translation list. Written here: nothing in the tree declared them.
// SurahTranslationFragment creates them lazily but never attaches or reads them, so each holds only what it
// is made with.

/** The juz view of the translation list, for the sura it is made for. */
class TranslationJuzAdapter(val suraId: Int)

/** The page view of the translation list. */
class TranslationPageAdapter
