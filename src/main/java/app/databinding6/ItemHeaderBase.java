/*
 * Holds eight views with no bound variable: a divider, a ConstraintLayout, two image views and
 * four text views. The constructor keeps them as final fields and passes 0 to super.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class ItemHeaderBase extends i
{
	public ItemHeaderBase(DataBindingComponent component, View root, View divider_, ConstraintLayout root_, AppImageView iconOne_, AppImageView iconTwo_, AppTextView titleView_, AppCompatTextView labelOne_, AppCompatTextView labelTwo_, AppCompatTextView labelThree_)
	{
		super(component, root, 0);
		this.divider = divider_;
		this.root = root_;
		this.iconOne = iconOne_;
		this.iconTwo = iconTwo_;
		this.titleView = titleView_;
		this.labelOne = labelOne_;
		this.labelTwo = labelTwo_;
		this.labelThree = labelThree_;
	}


	// Matrix ......................................................................................

	public final View divider;

	/**
	 * Set from the constructor's root_ argument, while its root argument goes only to super, so
	 * this field and the view given to super may differ.
	 */
	public final ConstraintLayout root;

	public final AppImageView iconOne;

	public final AppImageView iconTwo;

	public final AppTextView titleView;

	public final AppCompatTextView labelOne;

	public final AppCompatTextView labelTwo;

	public final AppCompatTextView labelThree;
}
