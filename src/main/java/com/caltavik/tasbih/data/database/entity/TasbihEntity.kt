/*
 * One row of tasbih_list, made Parcelable by @Parcelize so it can travel in a Bundle or Intent.
 */
package com.caltavik.tasbih.data.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "tasbih_list"
)
data class TasbihEntity(
    @PrimaryKey
    val id: Int,
    val text: String,
    val translation: String?,
    val transliteration: String?,
    val isPersonal: Boolean,
    var totalCount: Int
): Parcelable
