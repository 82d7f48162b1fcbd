/*
 * The lifecycle observer each screen fragment (app.sync.BaseScreenFragment) adds, holding the
 * general Tracker the fragment hands it. Not in the first commit: written from that caller, which
 * only assigns the tracker; no screen-view logging of it is in the tree.
 */
package analytics

import androidx.lifecycle.DefaultLifecycleObserver

class GeneralAnalyticsObserver : DefaultLifecycleObserver {
    var analytics: Tracker? = null
}
