package com.caltavik.quran.ui.screen.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Read from the "QURAN_EXTRAS" argument; a null page means no page is opened.
 */
@Parcelize
data class QuranRedirectionExtras(val page: Int?) : Parcelable
