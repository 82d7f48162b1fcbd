/*
 * Handles clicks for a DravazaFragment, with the action picked by the mode fixed at construction.
 * Mode 0 shows all entries, 1 shows favorites only, and any other value opens the go-to-page
 * dialog. One class serves several views, each with its own listener.
 */
package app.dravaza;

import android.view.View;

import app.navigation3.FragmentUtils;

import com.caltavik.quran.ui.dialog.QuranGoToPageDialog;
import com.caltavik.quran.ui.screen.dravaza.DravazaFragment;

public final class DravazaClickListener implements View.OnClickListener {
    public final int mode;
    public final DravazaFragment fragment;

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final DravazaFilter f_1 = DravazaFilter.ALL;

                this.fragment.applyFilter(f_1);
                return;
            }
            case 1: {
                final DravazaFilter f_2 = DravazaFilter.FAVORITES;

                this.fragment.applyFilter(f_2);
                return;
            }
            default: {
                // Uses the fragment's context; requireContext throws if the fragment is not
                // attached.
                FragmentUtils.showDialog(new QuranGoToPageDialog(), this.fragment.requireContext());
                return;
            }
        }
    }

    public DravazaClickListener(final DravazaFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
