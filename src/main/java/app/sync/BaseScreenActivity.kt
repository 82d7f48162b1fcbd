package app.sync

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The activities that show one screen: BaseActivity whose container holds the fragment the screen gives,
 * added once (a recreated activity keeps the one the fragment manager restores). A screen gives its fragment
 * under one of the two names, createFragment() or screenFragment.
 */
abstract class BaseScreenActivity : BaseActivity() {
    open fun createFragment(): Fragment = screenFragment

    open val screenFragment: Fragment
        get() = createFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            showFragment(createFragment(), null, false, false)
        }
    }
}
