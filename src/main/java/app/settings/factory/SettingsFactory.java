/*
 * Function0 whose kind chooses what invoke gives a BaseSettingsListFragment. Kind 0 returns the
 * hosting activity cast to FragmentNavigator. Any other kind returns a new GeneralListAdapter
 * built on the fragment's context, with the fragment passed as the second argument.
 */
package app.settings.factory;

import app.adapter.GeneralListAdapter;
import screen.FragmentNavigator;
import com.caltavik.settings.ui.base.BaseSettingsListFragment;

public final class SettingsFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BaseSettingsListFragment fragment;

    public SettingsFactory(BaseSettingsListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Throws ClassCastException unless requireActivity() returns a SettingsHost.
                return (FragmentNavigator) this.fragment.requireActivity();
            }
            default: {
                BaseSettingsListFragment fragment = this.fragment;
                // requireContext throws IllegalStateException when the fragment is detached, so
                // invoke must run while it is attached.
                return new GeneralListAdapter(fragment.requireContext(), fragment);
            }
        }
    }
}
