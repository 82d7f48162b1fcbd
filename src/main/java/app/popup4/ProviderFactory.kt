package app.popup4

import android.app.Activity
import android.os.Build
import com.caltavik.hisn.data.model.entity.GroupEntity

/**
 * A lazy value source of the Hisn host (written here: HisnMainActivity builds ProviderFactory(this, 11) for
 * its groupEntityLazy and nothing declared it). Kind 11 reads the group passed under EXTRA_HISN_GROUP_ENTITY,
 * null when none was passed (then the categories list opens). PendingPopupService's kind 0 (its popup
 * runnable) has no body anywhere in the tree and is not answered here.
 */
class ProviderFactory(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> {
            val intent = (owner as Activity).intent
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("EXTRA_HISN_GROUP_ENTITY", GroupEntity::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra<GroupEntity>("EXTRA_HISN_GROUP_ENTITY")
        }
        else -> throw IllegalArgumentException("ProviderFactory kind $kind")
    }
}
