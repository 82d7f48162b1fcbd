/*
 * A lazy initializer for the duaa list fragment, chosen by index. Index 0 reads the GroupEntity
 * parcel from the fragment's arguments. Any other index builds a ConcatenatedAdapter from the
 * fragment's context.
 */
package app.pelmevex.loader

import android.os.Build
import android.os.Parcelable
import com.caltavik.hisn.data.model.entity.GroupEntity
import com.caltavik.hisn.ui.screen.main.HisnDuaaListFragment
import com.caltavik.sharedui.views.other.ConcatenatedAdapter

class GroupEntityProvider(
    @JvmField val fragment: HisnDuaaListFragment,
    @JvmField val index: Int,
) : () -> Any {

    @Suppress("DEPRECATION")
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val bundle = fragment.requireArguments()
                var entity: GroupEntity? = null
                if (bundle.containsKey("EXTRA_HISN_GROUP_ENTITY")) {
                    // API 33 added the class-typed getParcelable; older versions use the
                    // deprecated untyped call followed by a safe cast.
                    entity = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("EXTRA_HISN_GROUP_ENTITY", GroupEntity::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("EXTRA_HISN_GROUP_ENTITY") as? GroupEntity
                    }
                }
                // Throws NullPointerException when the key is missing or holds another type;
                // requireArguments throws earlier if there are no arguments.
                return entity!!
            }
            else -> return ConcatenatedAdapter(fragment.requireContext())
        }
    }
}
