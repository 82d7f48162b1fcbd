/*
 * Holds six TimeValueBinding children named fajr through isha and an AppTextView header, all final
 * and assigned from the constructor. Its parameters run fajr, sunrise, dhuhr, asr, maghrib, isha,
 * header, and the superclass receives a count of 6.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class TimeRowsBinding extends androidx.databinding.i
{
    public final AppTextView headerView;
    public final TimeValueBinding asrTime;
    public final TimeValueBinding dhuhrTime;
    public final TimeValueBinding fajrTime;
    public final TimeValueBinding ishaTime;
    public final TimeValueBinding maghribTime;
    public final TimeValueBinding sunriseTime;
    
    public TimeRowsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final TimeValueBinding fajrTime, final TimeValueBinding sunriseTime, final TimeValueBinding dhuhrTime, final TimeValueBinding asrTime, final TimeValueBinding maghribTime, final TimeValueBinding ishaTime, final AppTextView headerView) {
        super(bindingComponent, view, 6);
        this.fajrTime = fajrTime;
        this.sunriseTime = sunriseTime;
        this.dhuhrTime = dhuhrTime;
        this.asrTime = asrTime;
        this.maghribTime = maghribTime;
        this.ishaTime = ishaTime;
        this.headerView = headerView;
    }
}
