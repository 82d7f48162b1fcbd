/*
 * Room row of the dua table that can also be sent in a Parcel. It holds the group id, a favorite
 * flag, the Arabic text and its reference, an English translation and reference, and a
 * transliteration. Several Kotlin names differ from their columns, such as groupId for dua_group
 * and arReference for dalilar.
 */
package com.caltavik.hisn.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dua")
data class HisnDuaaEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "dua_group")
    val groupId: Int,

    @ColumnInfo(name = "favorite")
    val favorite: Boolean,

    @ColumnInfo(name = "arText")
    val arText: String,
    
    @ColumnInfo(name = "dalilar")
    val arReference: String,
    
    @ColumnInfo(name = "transcription")
    val enTranslation: String,
    
    @ColumnInfo(name = "reference")
    val enReference: String,
    
    @ColumnInfo(name = "transliteration")
    val transliteration: String
) : Parcelable {

    /**
     * Eight values in a fixed order, which createFromParcel reads back in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(groupId)
        // favorite is written as an int, 1 for true and 0 for false.
        dest.writeInt(if (favorite) 1 else 0)
        dest.writeString(arText)
        dest.writeString(arReference)
        dest.writeString(enTranslation)
        dest.writeString(enReference)
        dest.writeString(transliteration)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HisnDuaaEntity> {
        /**
         * All five strings are non-null fields, so any null read from the parcel becomes an empty
         * string.
         */
        override fun createFromParcel(parcel: Parcel): HisnDuaaEntity {
            return HisnDuaaEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<HisnDuaaEntity?> {
            return arrayOfNulls(size)
        }
    }
}
