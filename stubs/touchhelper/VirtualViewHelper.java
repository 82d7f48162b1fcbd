package touchhelper;

import android.os.Bundle;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;
import java.util.ArrayList;
import java.util.List;
import nodeinfo.NodeInfoWrapper;

/**
 * Stand-in for androidx ExploreByTouchHelper under the minified member names that material's slider
 * helper (slider.b_2) overrides: n getVirtualViewAt, o getVisibleVirtualViews, s
 * onPerformActionForVirtualView, u onPopulateNodeForVirtualView. It is the real helper; each hook
 * forwards to the minified one.
 */
public abstract class VirtualViewHelper extends ExploreByTouchHelper {
    public VirtualViewHelper(View host) {
        super(host);
    }

    public abstract int n(float x, float y);

    public abstract void o(ArrayList virtualViewIds);

    public abstract boolean s(int virtualViewId, int action, Bundle arguments);

    public abstract void u(int virtualViewId, NodeInfoWrapper node);

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return n(x, y);
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList ids = new ArrayList();
        o(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return s(virtualViewId, action, arguments);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        u(virtualViewId, new NodeInfoWrapper(node));
    }
}
