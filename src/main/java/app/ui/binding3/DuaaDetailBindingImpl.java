/*
 * Binds a HisnDuaaEntity and a favorite flag to three text views. setDuaa and setFavorite store
 * the value, set a dirty bit and request a rebind. executeBindings later takes a snapshot of the
 * bits and clears them under the lock, then refreshes text and visibility only for the groups
 * those bits cover.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.hisn.data.model.entity.HisnDuaaEntity;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DuaaDetailBindingImpl extends DuaaDetailBinding {
  // Bit 1: duaa changed, bit 2: favorite changed, bit 4: full rebind
  public long dirtyFlags;

  /**
   * Keyed by view resource id, with each entry pointing to a binding index from 4 to 7.
   * viewsWithIds exposes the same table.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362192, 4);
    viewIdMap.put(2131362194, 5);
    viewIdMap.put(2131362195, 6);
    viewIdMap.put(2131362193, 7);
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      j = dirtyFlags;
      dirtyFlags = 0;
    }
    HisnDuaaEntity duaa = this.duaa;
    boolean favorite = this.favorite;
    boolean transliterationEmpty = false;
    boolean translationEmpty = false;
    String arText = null;
    String enTranslation = null;
    String transliteration = null;
    int translationVisibility = 0;
    int transliterationVisibility = 0;
    // Text and visibility both need the duaa's strings, so they are read whenever any of the three
    // bits is set. With a null duaa, the strings stay null and count as empty.
    long j2 = j & 7;
    if (j2 != 0) {
      if (duaa != null) {
        transliteration = duaa.getTransliteration();
        enTranslation = duaa.getEnTranslation();
      }
      transliterationEmpty = TextUtils.isEmpty(transliteration);
      translationEmpty = TextUtils.isEmpty(enTranslation);
      // Bits 128 to 1024 record which emptiness case was taken. The mask 640 is 512 | 128, so it
      // tests whether at least one string has text.
      if (j2 != 0) {
        j |= transliterationEmpty ? 256L : 128L;
      }
      if ((j & 7) != 0) {
        j |= translationEmpty ? 1024L : 512L;
      }
      if ((j & 5) != 0 && duaa != null) {
        arText = duaa.getArText();
      }
    }
    boolean hideTranslation = true;
    boolean notFavorite = false;
    // If both strings are empty, both views hide whatever favorite is, so notFavorite can stay
    // false. Example: transliteration set, translation empty and favorite true give notFavorite
    // false, so transliteration is VISIBLE (0) and translation is GONE (8).
    if ((j & 640) != 0) {
      notFavorite = !favorite;
    }
    long l = j & 7;
    if (l != 0) {
      // A text view is hidden when its text is empty or favorite is off
      boolean hideTransliteration = transliterationEmpty ? true : notFavorite;
      if (!translationEmpty) {
          hideTranslation = notFavorite;
      }
      if (l != 0) {
        j |= hideTransliteration ? 16L : 8L;
      }
      if ((j & 7) != 0) {
        j |= hideTranslation ? 64L : 32L;
      }
      transliterationVisibility = hideTransliteration ? 8 : 0;
      if (hideTranslation) {
          translationVisibility = 8;
      }
    }
    // Text is rewritten only when the duaa changed or a full rebind was requested. A change to
    // favorite alone (j == 2) skips this block and only updates visibility below.
    if ((j & 5) != 0) {
      TextViewBindingAdapter.setText(arabicText, arText);
      TextViewBindingAdapter.setText(translationText, enTranslation);
      TextViewBindingAdapter.setText(transliterationText, transliteration);
    }
    if ((j & 7) != 0) {
      translationText.setVisibility(translationVisibility);
      transliterationText.setVisibility(transliterationVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0
      ) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // Bit 4 alone passes both the j & 5 and the j & 7 tests, so the next pass redoes both text and
    // visibility.
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable) {

    return false;
  }

  @Override
  public final void setDuaa(HisnDuaaEntity Duaa) {
    // The field is written before the bit is set, so the pass that the rebind triggers reads the
    // new entity.
    this.duaa = Duaa;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setFavorite(boolean Favorite) {
    this.favorite = Favorite;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  public DuaaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppTextView arabicText,
      AppTextView translationText, AppTextView transliterationText) {
    super(bindingComponent, root, arabicText, translationText, transliterationText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = viewIdMap;
}
