/*
 * Fills an alert card's title, message and three buttons from an AlertListItem, and attaches one
 * click listener to each button. Views come from a ten-slot array built by mapBindings with no
 * included layouts. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings then reads the stored model. Text is written when bit 1 or bit 4 is set, and
 * listeners are attached only when bit 4 is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ActionClickListener;
import ui.listitems.AlertActionListener;
import ui.listitems.AlertListItem;
import ui.listitems.AlertType;

public final class AlertSheetBinding extends AlertSheetBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public final ActionClickListener secondaryClick;
  public final ActionClickListener primaryClick;
  public final ActionClickListener tertiaryClick;
  // bit 1: alertModel, bit 2: handler, bit 4: set by invalidateAll()
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Ids are mapped to slots 6, 9, 7 and 8 in that order.
    sparseIntArray.put(2131362192, 6);
    sparseIntArray.put(2131362193, 9);
    sparseIntArray.put(2131362194, 7);
    sparseIntArray.put(2131362195, 8);
  }

  public AlertSheetBinding(View view) {
    this(view, mapBindings(null, view, 10, null, sViewsWithIds));
  }

  private AlertSheetBinding(View view, Object[] bindings) {
    // Slot order differs from argument order: primary is slot 3, secondary slot 5, tertiary slot
    // 4, title slot 2 and message slot 1.
    super(null, view, (AppButton) bindings[3], (AppButton) bindings[5], (AppButton) bindings[4], (AppTextView) bindings[2], (AppTextView) bindings[1]);
    Guideline startGuideline = (Guideline) bindings[6];
    Guideline endGuideline = (Guideline) bindings[9];
    Guideline topGuideline = (Guideline) bindings[7];
    Guideline bottomGuideline = (Guideline) bindings[8];
    // Starts with all bits set; invalidateAll at the end narrows the flags to 4, so the first pass
    // attaches listeners and writes text.
    this.dirtyFlags = -1;
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    ((AppCardView) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    setRootTag(view);
    // Each listener gets the binding, a distinct first int (primary 1, tertiary 2, secondary 3)
    // and the same second int, 2. All three must exist before invalidateAll, because the bit-4
    // pass attaches these fields to the buttons.
    this.secondaryClick = new ActionClickListener(this, 3, 2);
    this.primaryClick = new ActionClickListener(this, 1, 2);
    this.tertiaryClick = new ActionClickListener(this, 2, 2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    String actionLabel;
    String title;
    String message;
    synchronized (this) {
      // Taking a snapshot and clearing the flags under the lock means a setter that runs during
      // this pass sets fresh bits for the next pass instead of losing them.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The model is read after the snapshot, so a model set after the clear is used now and its bit
    // triggers one more pass.
    AlertListItem alertListItem = this.alertModel;
    String positiveLabel = null;
    // 5 is bit 1 (model) together with bit 4 (invalidateAll); a null model, or a model whose
    // AlertType is null, leaves every string null.
    if ((flags & 5) != 0) {
      AlertType alertType = alertListItem != null ? alertListItem.getAlertType() : null;
      if (alertType != null) {
        positiveLabel = alertType.getPositiveLabel();
        title = alertType.getTitle();
        message = alertType.getMessage();
        actionLabel = alertType.getActionLabel();
      } else {
        actionLabel = null;
        title = null;
        message = null;
      }
    } else {
      actionLabel = null;
      title = null;
      message = null;
    }
    // Example: right after construction the flags are 4, so listeners are attached, and because 4
    // & 5 is non-zero the text is written too. A later setAlertModel leaves the flags at 1, which
    // rewrites the text but does not reattach the listeners.
    if ((flags & 4) != 0) {
      this.primaryButton.setOnClickListener(this.primaryClick);
      this.secondaryButton.setOnClickListener(this.secondaryClick);
      this.tertiaryButton.setOnClickListener(this.tertiaryClick);
    }
    if ((flags & 5) != 0) {
      // Every string, null included, goes through TextViewBindingAdapter.setText; the primary and
      // tertiary buttons both receive the positive label.
      TextViewBindingAdapter.setText(this.primaryButton, positiveLabel);
      TextViewBindingAdapter.setText(this.secondaryButton, actionLabel);
      TextViewBindingAdapter.setText(this.tertiaryButton, positiveLabel);
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.messageText, message);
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
      // Replaces the flags instead of OR-ing into them, so pending model or handler bits are
      // dropped, but bit 4 alone still triggers both the listener branch and the text branch.
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object obj) {
    return false;
  }

  @Override
  public final void setAlertModel(AlertListItem alertListItem) {
    this.alertModel = alertListItem;
    synchronized (this) {
      // The field is written before the bit is set, so any pass that sees bit 1 reads the new
      // model.
      this.dirtyFlags |= 1;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setHandler(AlertActionListener alertActionListener) {
    this.handler = alertActionListener;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
