/*
 * Stand-in for androidx.browser's CustomTabsIntent as the custom-tabs builder branch of
 * app/app/util/NetworkStateHolder builds it (kind 23 of a multi-role holder; the library's constructor is
 * package-private): the intent to launch and the start-animation bundle.
 */
package launch

import android.content.Intent
import android.os.Bundle

class LaunchRequest(@JvmField val kind: Int, @JvmField val intent: Intent, @JvmField val startAnimationBundle: Bundle?)
