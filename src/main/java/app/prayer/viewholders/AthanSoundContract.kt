package app.prayer.viewholders

import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.prayer.R

/**
 * Row type of DaltaraSound: the row_daltara_sound layout (DaltaraSoundBinding) shown by
 * DaltaraSoundViewHolder (written here: DaltaraSound named it viewholders.AthanSoundContract and
 * nothing declared it).
 */
object AthanSoundContract :
    ViewHolderContract(R.layout.row_daltara_sound, DaltaraSoundViewHolder::class.java, DaltaraCallback::class.java)
