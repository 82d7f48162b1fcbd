package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.hisn.data.model.entity.HisnDuaaEntity;
import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Assign duaa and favorite only through the setters. Writing the fields directly marks nothing
 * dirty, so the views would not update.
 */
public abstract class DuaaDetailBinding extends androidx.databinding.i {

  public final AppTextView arabicText;

  public final AppTextView translationText;

  public final AppTextView transliterationText;

  /**
   * May be null. Every text is then null and empty, so translation and transliteration end up
   * hidden.
   */
  public HisnDuaaEntity duaa;

  public abstract void setFavorite(boolean favorite);

  public abstract void setDuaa(HisnDuaaEntity duaa);

  public boolean favorite;

  /**
   * The localeLanguage variable DuaaViewHolder sets on each bind (the app's language code, e.g.
   * "ar"); this version of the row's layout reads no expression from it, so it is only kept.
   */
  public String localeLanguage;

  public void setLocaleLanguage(String localeLanguage) {
    this.localeLanguage = localeLanguage;
  }

  public DuaaDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppTextView arabicText, AppTextView translationText, AppTextView transliterationText) {
    super(_bindingComponent, _root, 0);
    this.arabicText = arabicText;
    this.translationText = translationText;
    this.transliterationText = transliterationText;
  }
}
