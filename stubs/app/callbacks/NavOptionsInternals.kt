/*
 * AndroidX Navigation (2.8.5) NavOptionsBuilder under the name the app's copy of the up-navigation options
 * (MultiActionLambda case 0: no animations, pop up to the graph's start destination inclusively) casts to, with the
 * members it sets: animations.enter/exit = the options' enter/exit animations, inclusive = the pop-up-to inclusive
 * flag. The library keeps the underlying NavOptions.Builder and the flag private: reached by reflection.
 */
package app.callbacks

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

typealias SdkCore = NavOptionsBuilder

private fun optionsField(name: String) = NavOptionsBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }

val NavOptionsBuilder.animations: NavAnimations
    get() = NavAnimations(optionsField("builder").get(this) as NavOptions.Builder)

var NavOptionsBuilder.inclusive: Boolean
    get() = optionsField("inclusive").getBoolean(this)
    set(value) = optionsField("inclusive").setBoolean(this, value)

/** The enter and exit animations of the options being built (-1: none set). */
class NavAnimations(private val builder: NavOptions.Builder) {
    var enter: Int = -1
        set(value) { field = value; builder.setEnterAnim(value) }
    var exit: Int = -1
        set(value) { field = value; builder.setExitAnim(value) }
}
