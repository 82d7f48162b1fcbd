package com.google.android.material.datepicker;

import android.widget.Button;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for material's MaterialDatePicker under the minified name the app's R8 build gave it (its
 * header-toggle click was merged into DispatchingClickListener case 17). Minified members: s1 the
 * confirm button, q1 the header toggle button, f1 the input mode, u0() the date selector (d0() =
 * isSelectionComplete), y0 updateToggleContentDescription, x0 startPickerFragment. The real members
 * are private in material 1.11, so the app's code cannot reach them there.
 */
public abstract class t_2 extends DialogFragment {
    public Button s1;
    public CheckableImageButton q1;
    public int f1;

    public abstract Selector u0();

    public abstract void y0(CheckableImageButton toggle);

    public abstract void x0();

    /** The date selector as the picker uses it: d0() is isSelectionComplete. */
    public interface Selector {
        boolean d0();
    }
}
