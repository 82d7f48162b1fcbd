/*
 * Pairs a group with its category for passing through a Parcel: the group is written first, then
 * the category. Reading is left to the shared RelationCreator built with 9, which has to follow
 * that order.
 */
package com.caltavik.hisn.data.model.relation

import android.os.Parcel
import android.os.Parcelable
import com.caltavik.hisn.data.model.entity.CategoryEntity
import com.caltavik.hisn.data.model.entity.GroupEntity
import parcelers.RelationCreator

data class HisnGroupRelation(val groupEntity: GroupEntity, val categoryEntity: CategoryEntity) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        groupEntity.writeToParcel(dest, flags)
        categoryEntity.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = RelationCreator(9) as Parcelable.Creator<HisnGroupRelation>
    }
}
