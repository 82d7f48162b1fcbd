package factories;

import adapters.MainListAdapter;

import com.caltavik.mimetra.ui.mimetra.MainListFragment;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of MainListFragment's adapter lazy (kind 25): builds the list's adapter on first use.
 * Not in the tree: written from its one caller.
 */
public final class AdapterFactory implements Function0 {
    public final Object target;
    public final int kind;

    public AdapterFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new MainListAdapter((MainListFragment) target);
    }
}
