package nodeinfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/** Stand-in for androidx AccessibilityActionCompat's constants under the app's minified name. */
public final class NodeAction {
    public static final AccessibilityActionCompat SET_PROGRESS = AccessibilityActionCompat.ACTION_SET_PROGRESS;

    private NodeAction() {
    }
}
