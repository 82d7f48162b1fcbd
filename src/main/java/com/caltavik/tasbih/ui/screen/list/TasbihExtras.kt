/*
 * Parcelable extras carrying an optional tasbih id for the list to open directly.
 */
package com.caltavik.tasbih.ui.screen.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TasbihExtras(
    val tasbihIdRedirectTo: Int?,
) : Parcelable
