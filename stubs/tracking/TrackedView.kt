/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * A view tracked by the session recorder (TaggedHolder's isViewInTree): a weak reference to the view.
 */
package tracking

import java.lang.ref.WeakReference

interface TrackedView {
    val viewReference: WeakReference<*>
}

class TrackedViewEntry(override val viewReference: WeakReference<*>) : TrackedView
