package app.prayer.viewholders

import app.ui.listener.ItemClickListener

/**
 * The row callback of the adhan sound list (written here: DaltaraSoundViewHolder and
 * AthanSoundContract name it and nothing declared it). The sound settings screen's listener
 * (SoundSelectionListener, read back as AthanSoundSettingsCallback by DispatchingClickListener
 * kind 10) is the one to implement it, so the adapter hands it to these rows.
 */
interface DaltaraCallback : ItemClickListener
