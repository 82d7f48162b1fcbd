/*
 * Base binding of one duaa row: the constructor stores each view once in a final field, and four
 * protected variables hold the row's current details and visibility flags. Every variable is
 * written only through an abstract setter, so a subclass decides how a change reaches the views. A
 * second set of accessors gives the same views and variables other names, and each alias setter
 * forwards to the matching abstract setter instead of writing the field itself.
 */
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
    /**
     * This class never assigns these four fields. Only a subclass's setters can store them, so the
     * getters below read null and false until one of those setters has run.
     */
    protected DuaaDetails details;
    protected boolean expanded;
    protected boolean translationVisible;
    protected boolean transliterationVisible;

    public AppDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            LayoutTextWithTitleBinding translationLayout, LayoutTextWithTitleBinding transliterationLayout,
            AppImageView imageView1, AppImageView imageView2, AppImageView imageView3, AppImageView imageView4,
            LottieAnimationView animationView, AppTextView textView1, AppTextView postTextView,
            AppTextView preTextView, AppTextView textView, AppTextView textView5) {
        // The 2 is the local field count passed to the base binding. Here it is fixed, not taken
        // from the caller, unlike in the share sheet binding.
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

    // The row's view and variable names as the athkar row holder (app/renveria/ui2/DuaaViewHolder) reads them.
    public AppImageView getHeader1() { return imageView1; }
    public AppImageView getHeader2() { return imageView2; }
    public AppImageView getIvCheck() { return imageView3; }
    public AppImageView getIvSettings() { return imageView4; }
    /** The fifth image (view id 2131362276): the mapper reads it but this binding keeps no field for it. */
    public AppImageView getIvFootnotes() { return (AppImageView) getRoot().findViewById(2131362276); }
    public LottieAnimationView getLottieDone() { return animationView; }
    public AppTextView getTvCount() { return textView1; }
    /**
     * The Arabic text is textView, its note is postTextView, and the transliteration is
     * preTextView. textView5 and the two text-with-title layouts have no alias here.
     */
    public AppTextView getTvArabic() { return textView; }
    public AppTextView getTvArabicNote() { return postTextView; }
    public AppTextView getTvTransliteration() { return preTextView; }
    public DuaaDetails getDuaaDetails() { return details; }
    public void setDuaaDetails(DuaaDetails duaaDetails) { setDetails(duaaDetails); }
    /**
     * "Show Arabic" and "expanded" are one variable: the getter reads expanded and the setter goes
     * through setExpanded.
     */
    public boolean getShowArabic() { return expanded; }
    public void setShowArabic(boolean showArabic) { setExpanded(showArabic); }
    public boolean getShowTranslation() { return translationVisible; }
    public void setShowTranslation(boolean showTranslation) { setTranslationVisible(showTranslation); }
    public boolean getShowTransliteration() { return transliterationVisible; }
    public void setShowTransliteration(boolean showTransliteration) { setTransliterationVisible(showTransliteration); }

    /**
     * The three flag setters below are the only paths that change what the alias getters report.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setTranslationVisible(boolean translationVisible);

    public abstract void setTransliterationVisible(boolean transliterationVisible);
}
