/*
 * Stand-in for navigation-compose's minified dispose step of a dialog entry (DialogHost's DisposableEffect: the
 * effect, LazyTranslationContent kind 0, adds the entry to the dialogs still to dispose and returns this as
 * q_2(dialogNavigator, entry, dialogsToDispose, 0)). On dispose the dialog navigator is told the entry's transition
 * is complete (an internal member of DialogNavigator, reached from Java under its compiled name) and the entry
 * leaves the list. Its only kind is 0.
 */
package app.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

public final class q_2 implements DisposableEffectResult {

    public final DialogNavigator navigator;
    public final NavBackStackEntry entry;
    public final SnapshotStateList<NavBackStackEntry> entries;
    public final int kind;

    public q_2(DialogNavigator navigator, NavBackStackEntry entry, SnapshotStateList<NavBackStackEntry> entries, int kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        navigator.onTransitionComplete$navigation_compose_release(entry);
        entries.remove(entry);
    }
}
