/*
 * Row binding that copies a TasbihEntity and a completed flag into five views. setTasbih and
 * setCompleted store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, while
 * invalidateAll sets 0x4. executeBindings takes a snapshot of the flags and clears them under the
 * lock, then works out texts and visibilities. It writes texts only when the entity bit or the 0x4
 * bit is set, and writes visibilities when any of the three bits is set.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.caltavik.tasbih.data.database.entity.TasbihEntity;

public final class TasbihItemBindingImpl extends TasbihItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362192, 6);
        sViewsWithIds.put(2131362194, 7);
        sViewsWithIds.put(2131362195, 8);
        sViewsWithIds.put(2131362193, 9);
    }

    public long mDirtyFlags;



    public TasbihItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppImageView imageView,
            AppTextView nameText, AppCompatTextView subtitleText, AppTextView counterText, AppTextView rewardText) {
        super(bindingComponent, root, imageView, nameText, subtitleText, counterText, rewardText);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id and stores nothing, so values reach this binding through the
        // two typed setters.
        return false;
    }

    @Override
    public final void setCompleted(boolean Completed) {
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTasbih(TasbihEntity Tasbih) {
        this.mTasbih = Tasbih;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Starts as hidden and becomes false only when the caption has text and the row is
        // completed.
        boolean hideCaption = true;
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TasbihEntity tasbih = mTasbih;
        boolean completed = mCompleted;
        String countLabel = null;
        String completion = null;
        String body = null;
        String caption = null;
        // 0 and 8 are View.VISIBLE and View.GONE.
        int imageVisibility = 0;
        boolean completionEmpty = false;
        boolean captionEmpty = false;

        // 0x7 covers the tasbih bit 0x1, the completed bit 0x2 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means the entity or everything changed. For example, after only
            // setCompleted(true) the flags are 0x2, so this block is skipped and the name and
            // count texts are not recomputed.
            long tasbihDirty = dirtyFlags & 0x5L;
            if (tasbihDirty != 0) {
                boolean enabled = false;
                int count = 0;
                // A null entity leaves enabled false and count 0, so the image is hidden and the
                // subtitle shows the formatted 0.
                if (tasbih != null) {
                    enabled = tasbih.isPersonal();
                    body = tasbih.getText();
                    count = tasbih.getTotalCount();
                }
                if (tasbihDirty != 0) {
                    dirtyFlags |= enabled ? 0x10L : 0x8L;
                }
                imageVisibility = enabled ? 0 : 8;
                // The count is formatted through the subtitle view's own resources.
                countLabel = subtitleText.getResources().getString(2131952131, Integer.valueOf(count));
            }
            // Translation and transliteration are read again on every pass through the outer
            // block, including a pass caused only by setCompleted.
            if (tasbih != null) {
                completion = tasbih.getTranslation();
                caption = tasbih.getTransliteration();
            }
            // TextUtils.isEmpty treats null and zero-length text alike, so a null entity makes
            // both texts count as empty.
            completionEmpty = TextUtils.isEmpty(completion);
            captionEmpty = TextUtils.isEmpty(caption);
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x80 records that the completion is non-empty, and 0x200 below records that the
                // caption is. These two bits are checked by the 0x280 test that decides
                // notCompleted.
                dirtyFlags |= completionEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= captionEmpty ? 0x400L : 0x200L;
            }
        }

        // Only needed when the completion or the caption has text.
        boolean notCompleted;
        // Example: completion has text, caption is empty, completed is false. The flags gain 0x80
        // and 0x400, the 0x280 test matches, and notCompleted becomes true.
        if ((dirtyFlags & 0x280L) != 0) {
            notCompleted = !completed;
        } else {
            notCompleted = false;
        }

        long bindDirty = dirtyFlags & 0x7L;
        int completionVisibility;
        int captionVisibility;
        if (bindDirty != 0) {
            boolean hideCompletion;
            // An empty completion is always hidden, whatever completed is. In the example, the
            // non-empty completion is hidden because notCompleted is true, and the empty caption
            // keeps its hidden default, so both views get 8.
            if (completionEmpty) {
                hideCompletion = true;
            } else {
                hideCompletion = notCompleted;
            }
            if (!captionEmpty) {
                hideCaption = notCompleted;
            }
            if (bindDirty != 0) {
                dirtyFlags |= hideCompletion ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hideCaption ? 0x40L : 0x20L;
            }
            completionVisibility = hideCompletion ? 8 : 0;
            captionVisibility = hideCaption ? 8 : 0;
        } else {
            completionVisibility = 0;
            captionVisibility = 0;
        }

        // A change to completed alone skips this block, so the texts stay as they were while the
        // visibilities are still refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            imageView.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, body);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, countLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(counterText, completion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rewardText, caption);
        }
        // Visibilities depend on both the entity texts and completed, so any of the three bits
        // causes them to be rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            counterText.setVisibility(completionVisibility);
            rewardText.setVisibility(captionVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
