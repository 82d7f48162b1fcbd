package app.quickaccess

import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.main.R

/**
 * Row type of QuickAccessListItem: the layout_quick_access layout (QuickAccessBinding) shown by
 * QuickAccessViewHolder (written here: QuickAccessListItem read it as
 * TasbihSyncer.viewHolderContract, which holds no such member).
 */
object QuickAccessContract :
    ViewHolderContract(R.layout.layout_quick_access, QuickAccessViewHolder::class.java, QuickAccessItem::class.java)
