package com.caltavik.duas.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caltavik.duas.R

data class DuaaCategory(val categoryType: String, @JvmField val title: String?, val iconRes: Int?, val count: Int) :
    Parcelable {
    /**
     * With this constructor the icon defaults to ic_find and the count to 0.
     */
    constructor(categoryType: String, title: String?) : this(categoryType, title, R.drawable.ic_find, 0)

    /** iconRes and count under the names the category row binding (DuaaCategoryBindingImpl) reads. */
    @JvmField val drawableResId: Int = iconRes ?: 0
    @JvmField val duaasCount: Int = count

    /** categoryType under the name the category rows and the landing click (DispatchingClickListener 12) read. */
    val id: String get() = categoryType

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryType)
        dest.writeString(title)
        // A leading flag marks whether iconRes is present
        if (iconRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconRes)
        }
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DuaaCategory> = object : Parcelable.Creator<DuaaCategory> {
            override fun createFromParcel(parcel: Parcel): DuaaCategory {
                // Reads must follow the write order. A 0 flag means no icon int was written, so
                // nothing is read for it; a 1 means the icon int comes next.
                return DuaaCategory(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt()
                )
            }


            override fun newArray(size: Int): Array<DuaaCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
