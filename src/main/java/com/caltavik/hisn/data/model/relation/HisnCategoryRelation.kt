/*
 * Pairs a category with an optional list of its groups for passing through a Parcel: the category
 * is written first, then the list. Reading is left to the shared RelationCreator built with 7,
 * which has to follow this same order.
 */
package com.caltavik.hisn.data.model.relation

import android.os.Parcel
import android.os.Parcelable
import com.caltavik.hisn.data.model.entity.CategoryEntity
import com.caltavik.hisn.data.model.entity.GroupEntity
import parcelers.RelationCreator

data class HisnCategoryRelation(val categoryEntity: CategoryEntity, val groupEntityList: List<GroupEntity>?) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        categoryEntity.writeToParcel(dest, flags)
        if (groupEntityList != null) {
            // 1 marks a list that is present and is followed by its size and each group; for a
            // null list only the 0 is written.
            dest.writeInt(1)
            dest.writeInt(groupEntityList.size)
            for (group in groupEntityList)
                group.writeToParcel(dest, flags)
        } else dest.writeInt(0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = RelationCreator(7) as Parcelable.Creator<HisnCategoryRelation>
    }
}
