/*
 * Abstract base that forwards its three constructor arguments unchanged and adds no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PrayerTimesBinding extends androidx.databinding.i
{
    public PrayerTimesBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
