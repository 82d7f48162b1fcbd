/*
 * Holds a surah page's views as public final fields: a ConstraintLayout, the nested
 * AyaHeaderBinding header, an AppImageView, and AppTextViews for the surah name, aya count and
 * page number, each set once in the constructor.
 */
package app.databinding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class SurahPageBinding extends androidx.databinding.i {

    public final AyaHeaderBinding header;
    public final ConstraintLayout layout;
    public final AppTextView ayaCountText;
    public final AppTextView pageNumberText;
    public final AppImageView imageView;
    public final AppTextView surahNameText;

    public SurahPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout layout,
            AppImageView imageView, AyaHeaderBinding header, AppTextView surahNameText,
            AppTextView ayaCountText, AppTextView pageNumberText) {
        // 1 is passed up for the one nested binding, header. The constructor takes layout first
        // and header third, unlike the field order.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.layout = layout;
        this.ayaCountText = ayaCountText;
        this.pageNumberText = pageNumberText;
        this.imageView = imageView;
        this.surahNameText = surahNameText;
    }

}
