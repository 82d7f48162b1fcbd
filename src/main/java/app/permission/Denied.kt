package app.permission

import app.permission.ItemAction as DeviceUtils

// Permission denied state: carries the action that lets the user resolve it
public data class Denied(val action: (() -> Unit)?) : DeviceUtils()
