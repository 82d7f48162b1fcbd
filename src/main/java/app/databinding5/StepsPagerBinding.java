/*
 * Abstract binding for a screen built from a StepsIndicatorView, an AppTextView and a ViewPager2.
 * The constructor stores the single AppTextView argument in two fields, so both refer to one view.
 * inflate takes only the inflater and passes a null root, attachToRoot false and DataBindingUtil's
 * default component.
 */
package app.databinding5;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.sharedui.views.other.StepsIndicatorView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class StepsPagerBinding extends androidx.databinding.i {
    public static final int LOCAL_FIELD_COUNT;
    public final StepsIndicatorView stepsIndicator;
    public final AppTextView titleView;
    public final ViewPager2 pager;
    /** OnboardingActivity's name for the title view, which it uses as the next button. */
    public final AppTextView button;

    static {
        // Zero, the same value the constructor passes literally as the third superclass argument.
        LOCAL_FIELD_COUNT = 0;
    }

    public StepsPagerBinding(androidx.databinding.DataBindingComponent cVar, View view, StepsIndicatorView stepsIndicatorView, AppTextView AppTextView, ViewPager2 viewPager2) {
        super(cVar, view, 0);
        this.stepsIndicator = stepsIndicatorView;
        this.titleView = AppTextView;
        this.pager = viewPager2;
        this.button = AppTextView;
    }

    public static StepsPagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, 2131558432, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
