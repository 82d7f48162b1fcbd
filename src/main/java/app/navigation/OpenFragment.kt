package app.navigation

import androidx.fragment.app.Fragment
import screen.FragmentNavigator

/**
 * Opens a screen in the host activity's fragment container (written here: the account settings row
 * named it and nothing declared it). A modal screen is added to the back stack, so back returns to
 * the screen that opened it.
 */
fun FragmentNavigator.openFragment(screen: Fragment, isModal: Boolean = false) =
    showFragment(screen, null, isModal, true)
