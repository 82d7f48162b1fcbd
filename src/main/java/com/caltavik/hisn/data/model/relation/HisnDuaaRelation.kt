/*
 * Pairs a duaa with the group it belongs to so both can pass through a Parcel as one value. Each
 * entity writes itself in turn, and the creator rebuilds each one through that entity's own
 * createFromParcel.
 */
package com.caltavik.hisn.data.model.relation

import android.os.Parcel
import android.os.Parcelable
import com.caltavik.hisn.data.model.entity.GroupEntity
import com.caltavik.hisn.data.model.entity.HisnDuaaEntity

data class HisnDuaaRelation(val duaaEntity: HisnDuaaEntity, val groupEntity: GroupEntity) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        duaaEntity.writeToParcel(dest, flags)
        groupEntity.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HisnDuaaRelation> = object : Parcelable.Creator<HisnDuaaRelation> {
            // Reads duaa, then group, in the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): HisnDuaaRelation =
                HisnDuaaRelation(HisnDuaaEntity.createFromParcel(parcel), GroupEntity.createFromParcel(parcel))

            // Only allocates a null-filled array of the requested size, as Parcelable array
            // reading requires.
            override fun newArray(size: Int): Array<HisnDuaaRelation?> = arrayOfNulls(size)
        }
    }
}
