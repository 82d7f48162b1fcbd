/*
 * Room row of the categories table that can also be sent in a Parcel. It holds Arabic and English
 * titles, an image id and an optional description, with enTitle and description stored in the
 * columns title and ChapterDescription.
 */
package com.caltavik.hisn.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "arTitle")
    val arTitle: String,
    
    @ColumnInfo(name = "title")
    val enTitle: String,
    
    @ColumnInfo(name = "imgId")
    val imgId: Int,
    
    @ColumnInfo(name = "ChapterDescription")
    val description: String?
) : Parcelable {

    /**
     * The write order is the wire format: createFromParcel must read these five values in the same
     * order, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(arTitle)
        dest.writeString(enTitle)
        dest.writeInt(imgId)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryEntity> {
        /**
         * A null title is read back as an empty string, while description keeps null, matching its
         * nullable type.
         */
        override fun createFromParcel(parcel: Parcel): CategoryEntity {
            return CategoryEntity(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
