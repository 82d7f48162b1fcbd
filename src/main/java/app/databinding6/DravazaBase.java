/*
 * Holds one image view, three text views and one DravazaDetails value as the base of DravazaImpl.
 * The constructor keeps the views as final fields and passes 0 to super.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.quran.data.model.relations.DravazaDetails;
import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Holds an image and three text views. dravaza keeps the value last set and may be null. DravazaImpl
 * never writes imageView.
 */
public abstract class DravazaBase extends i
{
	public DravazaBase(DataBindingComponent component, View root, AppCompatImageView imageView, AppTextView nameView, AppTextView subtitleView, AppTextView detailView)
	{
		super(component, root, 0);
		this.imageView = imageView;
		this.nameView = nameView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
	}

	/**
	 * DravazaImpl implements this by storing the value in dravaza and setting bit 0x1 of its
	 * flags, then calling notifyChange and requestRebind.
	 */
	public abstract void setDravazaDetails(DravazaDetails details);


	// Matrix ......................................................................................

	public final AppCompatImageView imageView;

	public final AppTextView nameView;

	public final AppTextView subtitleView;

	public final AppTextView detailView;

	public DravazaDetails dravaza;
}
