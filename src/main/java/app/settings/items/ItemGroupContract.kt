package app.settings.items

import app.settings.callback.ItemData
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.settings.R

/**
 * Row type of ItemGroup: the row_settings_group layout (RecyclerFrameBinding) shown by
 * ItemGroupViewHolder, which lists the group's ItemStates (written here: ItemGroup named it and
 * nothing declared it).
 */
object ItemGroupContract :
    ViewHolderContract(R.layout.row_settings_group, ItemGroupViewHolder::class.java, ItemData::class.java)
