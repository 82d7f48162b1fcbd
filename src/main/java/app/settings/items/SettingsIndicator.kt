package app.settings.items

/**
 * The right-hand indicator of a settings row (ItemState.setIndicator), drawn by ItemRowBinding
 * (iconRes, clickable). An enabled indicator takes the row's clicks itself, and its type tells the
 * screen's onIndicatorClicked which picker to open (null: a plain arrow).
 */
class SettingsIndicator(
    @JvmField val iconRes: Int,
    val isEnable: Boolean,
    val type: Int?
) {
    @JvmField val clickable: Boolean = isEnable
}
