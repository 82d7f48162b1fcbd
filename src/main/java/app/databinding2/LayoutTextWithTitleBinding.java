package app.databinding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Binding base of layout_text_with_title, the titled text block that row_duaa includes twice
 * (translationLayout and transliterationLayout of AppDataBinding). DuaaDetailsBinding sets its four
 * string variables; the duas mapper passes its four text views (slots 4, 2, 3 and 1, in that order).
 */
public abstract class LayoutTextWithTitleBinding extends androidx.databinding.i {

    public final AppTextView firstLine;
    public final AppTextView secondLine;
    public final AppTextView thirdLine;
    public final AppTextView fourthLine;

    protected String mTitle;
    protected String mPreText;
    protected String mDescription;
    protected String mNote;

    protected LayoutTextWithTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppTextView firstLine, AppTextView secondLine, AppTextView thirdLine, AppTextView fourthLine) {
        super(bindingComponent, root, localFieldCount);
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
    }

    // The block's lines as the athkar row holder reads them (DuaaViewHolder.updateTextSizesForTranslations).
    public AppTextView getTvTranslationTitle() { return fourthLine; }
    public AppTextView getTvTransliteration() { return secondLine; }
    public AppTextView getTvTranslation() { return thirdLine; }

    public abstract void setTitle(String title);

    public abstract void setPreText(String preText);

    public abstract void setDescription(String description);

    public abstract void setNote(String note);
}
