package app.deeplink2

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import controller.MainNavigationController as BottomNavHolder
import app.ui.compose.BackAction
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import com.caltavik.tasbih.ui.screen.main.TasbihFragment

/**
 * Back callback shared by several screens; [kind] selects what [owner] is:
 * 0 - the holder of the main bottom navigation, 1 - the duaa list,
 * anything else - the tasbih screen.
 */
class TabBackCallback(
    val owner: Any,
    val dispatcher: OnBackPressedDispatcher,
    val kind: Int,
) : OnBackPressedCallback(true) {

    /**
     * kind only chooses the cast. If the owner does not match it, a ClassCastException is thrown.
     */
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                val holder = owner as BottomNavHolder
                val selectedItemId = holder.bottomNavigation.selectedItemId
                if (holder.tabs[0].menuItemId != selectedItemId) {
                    // On a non-home tab Back returns to the first tab
                    holder.bottomNavigation.selectedItemId = holder.tabs[0].menuItemId
                } else {
                    // Disabled first so the dispatcher skips this callback and hands Back on,
                    // instead of calling back in here.
                    isEnabled = false
                    dispatcher.onBackPressed()
                }
            }
            1 -> {
                val fragment = owner as DuaaListFragment
                fragment.adLoader.show(fragment.requireActivity(), BackAction(1, this, dispatcher))
            }
            else -> {
                val fragment = owner as TasbihFragment
                fragment.adLoader.show(fragment.requireActivity(), BackAction(3, this, dispatcher))
            }
        }
    }
}
