package app.permission

import app.device2.DeviceUtils

// Permission denied state: carries the action that lets the user resolve it
public data class Denied(val action: (() -> Unit)?) : DeviceUtils()
