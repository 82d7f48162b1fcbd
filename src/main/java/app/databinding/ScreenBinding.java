/*
 * Abstract base that only forwards its three constructor arguments to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends androidx.databinding.i
{
    public ScreenBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
