/*
 * Abstract binding for a list row that shows a TasbihEntity. It holds the image, name, subtitle,
 * counter and reward views plus two variables, mTasbih and mCompleted. TasbihItemBindingImpl
 * implements the two setters by storing the value, marking it dirty and scheduling a rebind, and
 * that is how the views get refreshed.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.caltavik.tasbih.data.database.entity.TasbihEntity;

public abstract class TasbihItemBinding extends androidx.databinding.i {

    public TasbihEntity mTasbih;

    public boolean mCompleted;

    public final AppImageView imageView;

    public final AppTextView nameText;

    public final AppCompatTextView subtitleText;

    public final AppTextView counterText;

    public final AppTextView rewardText;

    public TasbihItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                             AppImageView imageView, AppTextView nameText, AppCompatTextView subtitleText, AppTextView counterText, AppTextView rewardText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.rewardText = rewardText;
    }

    public abstract void setCompleted(boolean completed);

    public abstract void setTasbih(TasbihEntity tasbih);
}
