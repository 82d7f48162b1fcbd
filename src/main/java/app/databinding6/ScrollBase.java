/*
 * Holds an image view, a recycler view, a ScrollView and three text views, with no bound variable
 * or setter. The constructor keeps all six as final fields and passes 0 to super.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class ScrollBase extends i
{
	public ScrollBase(DataBindingComponent component, View root, AppImageView imageView, AppRecyclerView recyclerView, ScrollView scrollView, AppTextView titleView, AppTextView subtitleView, AppTextView detailView)
	{
		// Each field is final and set only here, so callers reach the same six views through this
		// object for its whole life.
		super(component, root, 0);
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
	}


	// Matrix ......................................................................................

	public final AppImageView imageView;

	public final AppRecyclerView recyclerView;

	public final ScrollView scrollView;

	public final AppTextView titleView;

	public final AppTextView subtitleView;

	public final AppTextView detailView;
}
