/*
 * Holds three text views and one PageBookmarkDetails value as the base of PageBookmarkImpl. The
 * constructor keeps the views as final fields and passes 0 to super, and PageBookmarkImpl
 * implements setPageBookmarkDetails.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.quran.data.model.relations.PageBookmarkDetails;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class PageBookmarkBase extends i
{
	public PageBookmarkBase(DataBindingComponent component, View root, AppTextView nameView, AppTextView subtitleView, AppTextView detailView)
	{
		super(component, root, 0);
		this.nameView = nameView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
	}

	public abstract void setPageBookmarkDetails(PageBookmarkDetails details);


	// Matrix ......................................................................................

	public final AppTextView nameView;

	public final AppTextView subtitleView;

	public final AppTextView detailView;

	/**
	 * Last value given to setPageBookmarkDetails, or null; it is read again on each
	 * executeBindings.
	 */
	public PageBookmarkDetails pageBookmark;
}
