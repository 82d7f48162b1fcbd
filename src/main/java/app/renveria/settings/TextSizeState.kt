package app.renveria.settings

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The duaa cards' Arabic text size in sp, shared by the list's holders: DuaaListFragment's slider
 * emits each new size (saveTextSize, which also stores it as DUAA_CARD_TEXT_SIZE), and each
 * DuaaViewHolder reads the current value and collects changes. Starts at 21, the stored default.
 */
object TextSizeState {
    val arabicTextSize = MutableStateFlow(21f)

    /** The same flow under the name saveTextSize emits to. */
    val flow get() = arabicTextSize
}
