package screen

import androidx.fragment.app.Fragment

/** An activity that shows a screen's fragment in its container (implemented by app/sync/BaseActivity). */
interface FragmentNavigator {
    fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean, animate: Boolean)
}
