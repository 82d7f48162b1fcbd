/*
 * Holds three text views and one BookmarkDetails value as the base of BookmarkImpl. The
 * constructor keeps the views as final fields and passes 0 to super, and BookmarkImpl implements
 * setBookmarkDetails.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.quran.data.model.relations.BookmarkDetails;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class BookmarkBase extends i
{
	public BookmarkBase(DataBindingComponent component, View root, AppTextView nameView, AppTextView subtitleView, AppTextView detailView)
	{
		super(component, root, 0);
		this.nameView = nameView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
	}

	public abstract void setBookmarkDetails(BookmarkDetails details);


	// Matrix ......................................................................................

	public final AppTextView nameView;

	public final AppTextView subtitleView;

	public final AppTextView detailView;

	/**
	 * Last value given to setBookmarkDetails, or null; it is read again on each executeBindings.
	 */
	public BookmarkDetails bookmark;
}
