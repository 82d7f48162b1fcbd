/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. An accessibility action performed on a view (the drawer close and swipe-dismiss actions).
 */
package accessibility

import android.view.View

interface SelectionHandle { fun perform(with: View): Boolean }
