/*
 * Describes one selectable sound by id, resource ints and a selected flag. It works both as a list
 * item shown through AthanSoundContract and as a Parcelable. The parcel writes id, name, an
 * optional description and rawRes, then the flag as 1 or 0, and createFromParcel reads them back
 * in that order.
 */
package com.caltavik.prayer.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import app.prayer.viewholders.AthanSoundContract

data class DaltaraSound(var id : Int, var name : Int, var description: Int? = null,
                      var rawRes: Int, var isSelected: Boolean = false) : ListItem,
    Parcelable {

    companion object CREATOR : Parcelable.Creator<DaltaraSound> {
        override fun createFromParcel(parcel: Parcel): DaltaraSound {
            val id = parcel.readInt()
            val name = parcel.readInt()
            // A leading 0 means no description. Otherwise the value is read next: writing
            // description 7 gives the ints 1 then 7.
            val description = if (parcel.readInt() == 0) null else parcel.readInt()
            val rawRes = parcel.readInt()
            val isSelected = parcel.readInt() != 0
            return DaltaraSound(id, name, description, rawRes, isSelected)  // Uses the primary constructor
        }

        override fun newArray(size: Int): Array<DaltaraSound?> {
            return arrayOfNulls(size)
        }
    }

    /** isSelected under the name the sound selector sets. */
    var selected: Boolean
        get() = isSelected
        /**
         * The JVM name keeps this setter from clashing with setSelected, which isSelected already
         * generates.
         */
        @JvmName("setSelectedFlag") set(value) {
            isSelected = value
        }

    override fun itemUniqueIdentifier(): String {
        // Items with the same id count as the same list entry even if other fields differ.
        return id.toString()
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        // Data-class equality compares all five constructor properties, so a change only to
        // isSelected still shows as changed content.
        return equals(newItem)
    }

    override val viewHolderContract: ViewHolderContract get() {
        return AthanSoundContract
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(name)
            // A leading flag marks whether a description follows
            val descriptionValue = this@DaltaraSound.description
            if (descriptionValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(descriptionValue)
            }
            writeInt(rawRes)
            writeInt(if (isSelected) 1 else 0)
        }
    }
}
