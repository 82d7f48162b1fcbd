package launcher

import androidx.fragment.app.Fragment
import screen.FragmentNavigator

/**
 * Opens a settings sub-screen in the host activity: the lazy holds the activity as a
 * FragmentNavigator (SettingsFactory kind 0), which replaces its container with the fragment,
 * animated, optionally on the back stack.
 */
fun Lazy<Any?>.launch(fragment: Fragment, addToBackStack: Boolean = false) =
    (value as FragmentNavigator).showFragment(fragment, null, addToBackStack, true)
