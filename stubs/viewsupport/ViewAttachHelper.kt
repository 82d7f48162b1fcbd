package viewsupport

import android.view.View

/** Stand-in for the input service's helper tied to its view (Compose internal); holds the view. */
class ViewAttachHelper(@JvmField val view: View)
