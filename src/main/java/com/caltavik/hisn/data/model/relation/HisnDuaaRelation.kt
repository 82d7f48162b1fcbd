package com.caltavik.hisn.data.model.relation

import android.os.Parcel
import android.os.Parcelable
import com.caltavik.hisn.data.model.entity.GroupEntity
import com.caltavik.hisn.data.model.entity.HisnDuaaEntity
import parcelers.RelationCreator

data class HisnDuaaRelation(val duaaEntity: HisnDuaaEntity, val groupEntity: GroupEntity) : Parcelable {
    override fun describeContents() = 0
    /**
     * Duaa is written before group; a parcel carries no field names, so reading must follow this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        duaaEntity.writeToParcel(dest, flags)
        groupEntity.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = RelationCreator(8) as Parcelable.Creator<HisnDuaaRelation>
    }
}
