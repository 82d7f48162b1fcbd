/*
 * Room row of the groups table that can also be sent in a Parcel. It holds a group's Arabic and
 * English titles and the id of its category. The title accessors choose one title by
 * LocaleUtils.isArabic, and the normalized variant also strips combining marks from it.
 */
package com.caltavik.hisn.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.events.LocaleUtils

@Entity(tableName = "groups")
data class GroupEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "arTitle")
    val arTitle: String,
    
    @ColumnInfo(name = "title")
    val enTitle: String,
    
    @ColumnInfo(name = "category")
    val category: Int
) : Parcelable {

    /**
     * Returns arTitle when LocaleUtils.isArabic() is true and enTitle otherwise; an empty chosen
     * title is not replaced by the other one.
     */
    fun getLocalizedTitle(): String {
        return if (LocaleUtils.isArabic()) arTitle else enTitle
    }

    // Returns the localized title in NFKD normalized form with all combining marks (Unicode category M) removed.
    fun getNormalizedTitle(): String {
        // NFKD splits letters from their accents and unfolds compatibility forms. For example, "é"
        // becomes "e" plus U+0301, and the ligature "ﬁ" becomes "fi". The next step then drops
        // U+0301, leaving "e".
        val normalized = java.text.Normalizer.normalize(getLocalizedTitle(), java.text.Normalizer.Form.NFKD)
        // Arabic vowel marks are also in Unicode category M, so Arabic titles lose them too.
        val pattern = java.util.regex.Pattern.compile("\\p{M}")
        return pattern.matcher(normalized).replaceAll("")
    }

    /**
     * Writes four values in the order createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(arTitle)
        dest.writeString(enTitle)
        dest.writeInt(category)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupEntity> {
        /**
         * A null title is read back as an empty string.
         */
        override fun createFromParcel(parcel: Parcel): GroupEntity {
            return GroupEntity(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GroupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
