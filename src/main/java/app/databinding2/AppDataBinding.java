package app.databinding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.duas.data.model.relation.DuaaDetails;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * A duaa row (row_duaa): the translation and transliteration blocks, the duaa texts, and the variables bound to them.
 */
public abstract class AppDataBinding extends androidx.databinding.i {

    public final LayoutTextWithTitleBinding translationLayout;
    public final LayoutTextWithTitleBinding transliterationLayout;
    public final AppImageView imageView1;
    public final AppImageView imageView2;
    public final AppImageView imageView3;
    public final AppImageView imageView4;
    public final LottieAnimationView animationView;
    public final AppTextView textView1;
    public final AppTextView postTextView;
    public final AppTextView preTextView;
    public final AppTextView textView;
    public final AppTextView textView5;
    protected DuaaDetails details;
    protected boolean expanded;
    protected boolean translationVisible;
    protected boolean transliterationVisible;

    public AppDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            LayoutTextWithTitleBinding translationLayout, LayoutTextWithTitleBinding transliterationLayout,
            AppImageView imageView1, AppImageView imageView2, AppImageView imageView3, AppImageView imageView4,
            LottieAnimationView animationView, AppTextView textView1, AppTextView postTextView,
            AppTextView preTextView, AppTextView textView, AppTextView textView5) {
        super(bindingComponent, root, 2);
        this.translationLayout = translationLayout;
        this.transliterationLayout = transliterationLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.animationView = animationView;
        this.textView1 = textView1;
        this.postTextView = postTextView;
        this.preTextView = preTextView;
        this.textView = textView;
        this.textView5 = textView5;
    }

    public abstract void setDetails(DuaaDetails details);

    public abstract void setExpanded(boolean expanded);

    public abstract void setTranslationVisible(boolean translationVisible);

    public abstract void setTransliterationVisible(boolean transliterationVisible);
}
