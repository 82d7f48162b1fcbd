/*
 * Stand-in for appcompat's ToolbarActionBar (package-private in appcompat) under the minified name that
 * app/runner/TaskRunnable.kt reaches: its window callback (d) and its menu (C(), the toolbar's menu).
 */
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public class E_2 {
    public final Window.Callback d;
    private final Toolbar toolbar;

    public E_2(Toolbar toolbar, Window.Callback callback) {
        this.toolbar = toolbar;
        this.d = callback;
    }

    public Menu C() {
        return toolbar.getMenu();
    }
}
