package helpers

import androidx.fragment.app.FragmentActivity

/** Helper bound to the activity that creates it (MainNavigationActivity keeps one per instance). */
class ActivityHelper(val activity: FragmentActivity)
