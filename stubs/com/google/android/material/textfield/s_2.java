package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * Stand-in for material's PasswordToggleEndIconDelegate under the app's minified name (its icon click
 * is DispatchingClickListener case 20). Minified members: f the edit text, q() refreshIconState.
 * Package-private in material 1.11.
 */
public abstract class s_2 {
    public EditText f;

    public abstract void q();
}
