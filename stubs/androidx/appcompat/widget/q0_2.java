/*
 * Stand-in for appcompat's DropDownListView (package-private in appcompat) under the minified name that
 * app/runner/TaskRunnable.kt reaches: its pending hover runnable (l) and a public drawableStateChanged().
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class q0_2 extends ListView {
    public Runnable l;

    public q0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
