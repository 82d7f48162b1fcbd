/*
 * Function0 whose kind chooses what invoke builds for a DuaaLandingFragment. Kind 0 returns a new
 * DuaaItemClickListener for the fragment, and any other kind returns a new GeneralListAdapter
 * built on the fragment's context. Every call creates a fresh object.
 */
package app.renveria.factory;

import app.adapter.GeneralListAdapter;
import app.ui.listener.ItemClickListener;
import com.caltavik.duas.ui.screens.duas.main.DuaaLandingFragment;

public final class LandingFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DuaaLandingFragment fragment;

    public LandingFactory(DuaaLandingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return new DuaaItemClickListener(fragment);
            }
            default: {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run while the fragment is attached.
                DuaaLandingFragment fragment = this.fragment;
                // The rows' click listener is the fragment's itemClickListener (kind 0 of this factory).
                return new GeneralListAdapter(fragment.requireContext(), new ItemClickListener[]{fragment.getItemClickListener()});
            }
        }
    }
}
