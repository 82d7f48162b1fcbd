/*
 * Binds a footer with a title, a message and positive and negative buttons. It has no variables,
 * so its binding cycle only sets and clears a dirty flag. The static table maps four view ids to
 * slots 1 to 4 and is also exposed as viewsWithIds.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class FooterButtonsBinding extends FooterButtonsBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Ids are added in slot order 1, 2, 3, 4; the constructor receives the views ready-made and
    // does not read this table itself.
    sparseIntArray.put(2131362727, 1);
    sparseIntArray.put(2131362705, 2);
    sparseIntArray.put(2131362716, 3);
    sparseIntArray.put(2131362721, 4);
  }

  /**
   * Unlike ActionSheetBinding, this constructor does not call invalidateAll, so dirtyFlags stays 0
   * until a caller does.
   */
  public FooterButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppTextView titleText, AppButton positiveButton, AppButton negativeButton, AppTextView messageText) {
    super(bindingComponent, view, titleText, positiveButton, negativeButton, messageText);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0) {
          return false;
      }
      return true;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object obj) {
    // Accepts any variable id by returning true, and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
