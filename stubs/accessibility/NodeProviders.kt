/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * androidx.core's AccessibilityNodeProviderCompat (TaggedHolder tag 3): its node info is the public
 * AccessibilityNodeInfoCompat; its framework providers for API 26+ and older (AccessibilityNodeProviderApi26/19) are
 * package-private in androidx.core, so these are plain framework providers that create no nodes and perform no
 * actions, as TaggedHolder's findSlot/onCommand answer.
 */
package accessibility

import android.view.accessibility.AccessibilityNodeProvider

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ModernNodeProvider(@JvmField val owner: Any?) : AccessibilityNodeProvider()

class LegacyNodeProvider(@JvmField val owner: Any?) : AccessibilityNodeProvider()
