/*
 * Holds four text views and one AyaDetails value as the base of AyaImpl. The constructor keeps the
 * views as final fields and passes 0 to super, and a subclass implements setAyaDetails.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.quran.data.model.relations.AyaDetails;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class AyaBase extends i
{
	public AyaBase(DataBindingComponent component, View root, AppTextView suraView_, AppTextView textView, AppTextView numberView_, AppTextView pageView_)
	{
		super(component, root, 0);
		this.suraView = suraView_;
		this.textView = textView;
		this.numberView = numberView_;
		this.pageView = pageView_;
	}

	public abstract void setAyaDetails(AyaDetails details);


	// Matrix ......................................................................................

	public final AppTextView suraView;

	public final AppTextView textView;

	public final AppTextView numberView;

	public final AppTextView pageView;

	/**
	 * Last value given to setAyaDetails, or null; AyaImpl reads it anew on each executeBindings.
	 */
	public AyaDetails aya;
}
