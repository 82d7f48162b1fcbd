/*
 * Holds a toolbar layout, a title, a position and an enabled flag, and on run hands them to the
 * static inflateMenu of AppSearchToolbar or AppToolbarGeneral, chosen by kind.
 */
package com.caltavik.sharedui.views.other;

import android.widget.FrameLayout;

public final class ToolbarUpdateRunnable implements Runnable {
    public final boolean enabled;
    public final int position;
    public final FrameLayout layout;
    public final String title;
    // 0 targets an AppSearchToolbar, anything else an AppToolbarGeneral
    public final int kind;

    public ToolbarUpdateRunnable(boolean enabled, int position, FrameLayout layout, String title, int kind) {
        this.kind = kind;

        this.enabled = enabled;
        this.position = position;
        this.layout = layout;
        this.title = title;

    }

    @Override
    public final void run() {

        // layout must be an instance of the class that kind selects, otherwise the cast throws
        // ClassCastException when run.
        switch (kind) {
            case 0:
                AppSearchToolbar.inflateMenu(this.enabled, this.position, (AppSearchToolbar) this.layout, this.title);
                break;
            default:
                AppToolbarGeneral.inflateMenu(this.enabled, this.position, (AppToolbarGeneral) this.layout, this.title);
                break;
        }

    }

}
