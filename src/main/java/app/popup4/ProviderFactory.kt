package app.popup4

import android.app.Activity
import android.os.Build
import com.caltavik.hisn.data.model.entity.GroupEntity

/**
 * A lazy value source of the Hisn host (written here: HisnMainActivity builds ProviderFactory(this, 11) for
 * its groupEntityLazy and nothing declared it). Kind 11 reads the group passed under EXTRA_HISN_GROUP_ENTITY,
 * null when none was passed (then the categories list opens). Kind 0 is PendingPopupService's popup runnable,
 * the shared runnable's type 22 (material.internal.B_2): it waits while the screen is off or locked, else hands
 * over to PopupReceiver.
 */
class ProviderFactory(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> com.google.android.material.internal.B_2(owner, 22)
        11 -> {
            val intent = (owner as Activity).intent
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("EXTRA_HISN_GROUP_ENTITY", GroupEntity::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra<GroupEntity>("EXTRA_HISN_GROUP_ENTITY")
        }
        else -> throw IllegalArgumentException("ProviderFactory kind $kind")
    }
}
