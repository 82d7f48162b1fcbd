package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * Stand-in for material's ClearTextEndIconDelegate under the app's minified name (its icon click is
 * DispatchingClickListener case 18, its tearDown lambda B_2 case 2). Minified members: i the edit
 * text, q() refreshIconState, t(boolean) animateIcon. Package-private in material 1.11.
 */
public abstract class c_2 {
    public EditText i;

    public abstract void q();

    public abstract void t(boolean show);
}
