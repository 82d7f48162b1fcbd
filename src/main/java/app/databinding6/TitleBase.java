/*
 * Holds a ConstraintLayout, one title text view and a String text as the base of TitleImpl, which
 * implements setTitle to store the text.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class TitleBase extends i
{
	public TitleBase(DataBindingComponent component, View root, ConstraintLayout root_, AppTextView titleView)
	{
		super(component, root, 0);
		// The constructor's root goes to super and root_ to this field, so the two may be
		// different views.
		this.root = root_;
		this.titleView = titleView;
	}

	public abstract void setTitle(String text);


	// Matrix ......................................................................................

	public final ConstraintLayout root;

	public final AppTextView titleView;

	public String text;
}
