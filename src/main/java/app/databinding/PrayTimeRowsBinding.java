/*
 * Groups six PrayTimeRowBinding children named fajr through isha (sunrise included), a banner
 * image, and text views for Hijri date, Gregorian date and location. All fields are final and
 * assigned from the constructor. Its parameter order runs fajr, sunrise, dhuhr, asr, banner,
 * maghrib, isha, Hijri, Gregorian, location, and it passes a count of 6 to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppImageView;

public abstract class PrayTimeRowsBinding extends androidx.databinding.i
{
    public final AppImageView bannerImage;
    public final PrayTimeRowBinding asrRow;
    public final PrayTimeRowBinding dhuhrRow;
    public final PrayTimeRowBinding fajrRow;
    public final AppCompatTextView gregorianDateView;
    public final AppCompatTextView hijriDateView;
    public final PrayTimeRowBinding ishaRow;
    public final AppCompatTextView locationView;
    public final PrayTimeRowBinding maghribRow;
    public final PrayTimeRowBinding sunriseRow;
    
    public PrayTimeRowsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final PrayTimeRowBinding fajrRow, final PrayTimeRowBinding sunriseRow, final PrayTimeRowBinding dhuhrRow, final PrayTimeRowBinding asrRow, final AppImageView bannerImage, final PrayTimeRowBinding maghribRow, final PrayTimeRowBinding ishaRow, final AppCompatTextView hijriDateView, final AppCompatTextView gregorianDateView, final AppCompatTextView locationView) {
        super(bindingComponent, view, 6);
        this.fajrRow = fajrRow;
        this.sunriseRow = sunriseRow;
        this.dhuhrRow = dhuhrRow;
        this.asrRow = asrRow;
        this.bannerImage = bannerImage;
        this.maghribRow = maghribRow;
        this.ishaRow = ishaRow;
        this.hijriDateView = hijriDateView;
        this.gregorianDateView = gregorianDateView;
        this.locationView = locationView;
    }
}
