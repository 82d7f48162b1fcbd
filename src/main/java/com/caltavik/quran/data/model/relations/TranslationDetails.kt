/*
 * Attaches transliteration, translation and nullable footnotes text to an AyaDetails as a
 * Parcelable value.
 */
package com.caltavik.quran.data.model.relations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TranslationDetails(
    val ayaDetails: AyaDetails,
    val transliteration: String,
    val translation: String,
    val footnotes: String?,
) : Parcelable
