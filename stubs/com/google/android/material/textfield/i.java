package com.google.android.material.textfield;

import android.animation.ValueAnimator;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for material's DropdownMenuEndIconDelegate under the app's minified name (its icon click
 * is DispatchingClickListener case 19, its popup-dismiss lambda B_2 case 3, its fade-out end
 * TargetAnimatorListener). Minified members: h the AutoCompleteTextView, m isEndIconChecked,
 * r the fade-in animator, q() refreshIconState, t(boolean) setEndIconChecked, u() showHideDropdown.
 * Package-private in material 1.11.
 */
public abstract class i {
    public AutoCompleteTextView h;
    public boolean m;
    public ValueAnimator r;

    public abstract void q();

    public abstract void t(boolean checked);

    public abstract void u();
}
