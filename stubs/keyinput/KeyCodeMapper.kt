/*
 * Stand-in for Compose UI's key-code mapping as app/device2/DeviceUtils.keyCodeToId reaches it under this
 * readable name: an Android key code to Compose's Key value (androidx.compose.ui.input.key.Key(nativeKeyCode)).
 */
package keyinput

import androidx.compose.ui.input.key.Key

object KeyCodeMapper {
    @JvmStatic
    fun toId(keyCode: Int): Long = Key(keyCode).keyCode
}
