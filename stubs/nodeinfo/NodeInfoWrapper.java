package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Stand-in for androidx AccessibilityNodeInfoCompat under its minified members: nodeInfo the wrapped
 * platform node, addActionId addAction(int), setDescription setContentDescription. It wraps the same
 * platform node as the compat object it is given.
 */
public class NodeInfoWrapper extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfoCompat node) {
        super(node.unwrap());
        this.nodeInfo = node.unwrap();
    }

    public void addActionId(int action) {
        addAction(action);
    }

    public void setDescription(CharSequence description) {
        setContentDescription(description);
    }
}
