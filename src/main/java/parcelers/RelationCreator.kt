package parcelers

import android.os.Parcel
import android.os.Parcelable
import com.caltavik.hisn.data.model.entity.CategoryEntity
import com.caltavik.hisn.data.model.entity.GroupEntity
import com.caltavik.hisn.data.model.relation.HisnCategoryRelation
import com.caltavik.hisn.data.model.relation.HisnGroupRelation

/**
 * One Parcelable.Creator for the Hisn relation types (written here: the relations named it and nothing
 * declared it). kind 7 reads a HisnCategoryRelation, kind 9 a HisnGroupRelation, in the order their
 * writeToParcel writes them.
 */
class RelationCreator(val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        7 -> {
            val category = CategoryEntity.CREATOR.createFromParcel(parcel)
            val groups = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<GroupEntity>(size).also { list -> repeat(size) { list.add(GroupEntity.CREATOR.createFromParcel(parcel)) } }
            }
            HisnCategoryRelation(category, groups)
        }
        else -> {
            val group = GroupEntity.CREATOR.createFromParcel(parcel)
            HisnGroupRelation(group, CategoryEntity.CREATOR.createFromParcel(parcel))
        }
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        7 -> arrayOfNulls<HisnCategoryRelation>(size)
        else -> arrayOfNulls<HisnGroupRelation>(size)
    }
}
