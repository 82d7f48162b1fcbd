/*
 * Holds seven views of a slider row: an image view, a radio button, a seek bar, and title,
 * subtitle, value and unit text views. The constructor assigns each final field from the parameter
 * in the same position and passes a count of 0 to the superclass, so callers must supply the views
 * in exactly that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class SliderRowBinding extends androidx.databinding.i
{
    public final AppImageView imageView;
    public final AppCompatRadioButton radioButton;
    public final AppCompatSeekBar seekBar;
    public final AppTextView subtitleView;
    public final AppTextView titleView;
    public final AppTextView unitView;
    public final AppTextView valueView;
    
    public SliderRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppImageView imageView, final AppCompatRadioButton radioButton, final AppCompatSeekBar seekBar, final AppTextView titleView, final AppTextView subtitleView, final AppTextView valueView, final AppTextView unitView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.radioButton = radioButton;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
    }
}
