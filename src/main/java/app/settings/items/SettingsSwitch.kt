package app.settings.items

/**
 * The switch of a settings row (ItemState.setSwitch), drawn by ItemRowBinding (checked, visible).
 * id tells the screen's onSwitchChanged which switch changed (some screens read it as kind); type is
 * the row's second number (8 or 10 in the callers); isEnable keeps ItemState from showing a redirect
 * indicator beside the switch. The no-argument form is a row without a switch.
 */
class SettingsSwitch private constructor(
    @JvmField val id: Int,
    @JvmField val type: Int,
    val isEnable: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val visible: Boolean
) {
    constructor(id: Int, type: Int, isEnable: Boolean, checked: Boolean) : this(id, type, isEnable, checked, true)

    constructor() : this(0, 0, false, false, false)

    val kind: Int
        get() = id
}
