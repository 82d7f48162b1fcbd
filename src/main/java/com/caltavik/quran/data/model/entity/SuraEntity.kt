/*
 * Describes one sura with its counts, names, type, revelation order, rukus and page, plus a
 * mutable list of its verses.
 */
package com.caltavik.quran.data.model.entity

import android.os.Parcelable
import app.events.LocaleUtils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuraEntity(
    @JvmField val id: Int,
    val ayat_count: Int,
    val first_aya_id: Int,
    val name_ar: String,
    val name_en: String,
    @JvmField val type: String,
    val revelation_order: Int,
    val rukus: Int,
    val page: Int
) : Parcelable {
    /**
     * Declared in the body, so Parcelize does not write it and the data class equality ignores it;
     * an unparcelled copy starts with an empty list.
     */
    val ayat = ArrayList<AyaEntity>()

    /** ayat_count under the name the Dravaza row binding (DravazaImpl) reads. */
    @IgnoredOnParcel
    @JvmField val ayatCount: Int = ayat_count

    /**
     * Recomputed on every read: Arabic name when LocaleUtils.isArabic() is true, otherwise the
     * English name.
     */
    val name: String
        get() {
            val languages = LocaleUtils.languages
            if (LocaleUtils.isArabic()) {
                return name_ar
            }
            return name_en
        }
}
