/*
 * Binds a duaa's details onto its screen: the main, pre and post texts, plus two included
 * titled-text blocks for the translation and the transliteration. Each setter stores its value,
 * sets its own dirtyFlags bit (0x4 translation visible, 0x8 transliteration visible, 0x10
 * expanded, 0x20 details) and requests a rebind, while invalidateAll sets 0x40. executeBindings
 * takes and clears the bits under the lock and derives values only for the groups whose mask
 * matches. It then writes just those views, so a change to expanded recomputes the three text
 * visibilities and leaves the included blocks' contents untouched.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.duas.data.model.entity.DuaaEntity;
import com.caltavik.duas.data.model.entity.DuaaTranslationEntity;
import com.caltavik.duas.data.model.entity.DuaaTransliterationEntity;
import com.caltavik.duas.data.model.relation.DuaaDetails;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DuaaDetailsBinding extends AppDataBinding {

    /**
     * Filled once in the static block and shared by every instance; it records both included
     * blocks, at slots 5 and 6, against index 1.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(16);

    /**
     * Maps view resource ids to binding slots 7 through 15, which follow the include slots 5 and
     * 6.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        // Both the translation and the transliteration blocks use the titled text layout.
        String[] layoutNames = new String[] {"layout_text_with_title", "layout_text_with_title"};
        int[] layoutIds = new int[] {5, 6};
        int[] layoutResources = new int[] {2131558564, 2131558564};
        INCLUDES.setIncludes(
            1, layoutNames, layoutIds, layoutResources);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362199, 7);
        VIEW_IDS.put(2131362200, 8);
        VIEW_IDS.put(2131362330, 9);
        VIEW_IDS.put(2131362282, 10);
        VIEW_IDS.put(2131362701, 11);
        VIEW_IDS.put(2131362276, 12);
        VIEW_IDS.put(2131362067, 13);
        VIEW_IDS.put(2131362724, 14);
        VIEW_IDS.put(2131362289, 15);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set by a setter in the middle of a pass
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean translationVisible = this.translationVisible;
        boolean transliterationVisible = this.transliterationVisible;
        boolean expanded = this.expanded;
        DuaaDetails details = this.details;
        // The translation block's visibility depends on its own bit 0x4 or on the full
        // invalidation 0x40; the mask 0x48 below does the same for the transliteration block.
        long translationFlags = dirtyFlags & 0x44L;
        int translationVisibility;
        if (translationFlags != 0L) {
            if (translationFlags != 0L) {
                dirtyFlags |= translationVisible ? 16384L : 8192L;
            }
            if (!translationVisible) {
                translationVisibility = View.GONE;
            } else {
                translationVisibility = View.VISIBLE;
            }
        } else {
            translationVisibility = 0;
        }
        long transliterationFlags = dirtyFlags & 0x48L;
        int transliterationVisibility;
        if (transliterationFlags != 0L) {
            if (transliterationFlags != 0L) {
                dirtyFlags |= transliterationVisible ? 256L : 128L;
            }
            if (!transliterationVisible) {
                transliterationVisibility = View.GONE;
            } else {
                transliterationVisibility = View.VISIBLE;
            }
        } else {
            transliterationVisibility = 0;
        }
        // Mask 0x70 includes the expanded bit because hiding depends on whether each text is
        // empty, so the duaa texts are read again even when only expanded changed.
        long detailsFlags = dirtyFlags & 0x70L;
        String text;
        String preText;
        String postText;
        boolean textEmpty;
        boolean preTextEmpty;
        boolean postTextEmpty;
        String translationDescription;
        String translationNote;
        String translationText;
        String transliterationDescription;
        String transliterationText;
        if (detailsFlags != 0L) {
            DuaaEntity duaa;
            if (details != null) {
                duaa = details.getDuaaEntity();
            } else {
                duaa = null;
            }
            // A null details object or a null duaa entity leaves all three texts null;
            // TextUtils.isEmpty counts null as empty, so all three end up hidden.
            if (duaa != null) {
                text = duaa.getText();
                preText = duaa.getPreText();
                postText = duaa.getPostText();
            } else {
                postText = null;
                text = null;
                preText = null;
            }
            textEmpty = TextUtils.isEmpty(text);
            preTextEmpty = TextUtils.isEmpty(preText);
            postTextEmpty = TextUtils.isEmpty(postText);
            if (detailsFlags != 0L) {
                // The non-empty bits set here and below (512, 32768, 2097152) add up to the mask
                // 0x208200 that is tested before collapsed is derived.
                dirtyFlags |= textEmpty ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                dirtyFlags |= preTextEmpty ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                dirtyFlags |= postTextEmpty ? 65536L : 32768L;
            }
            // The translation and transliteration strings change only with the details or a full
            // invalidation, so the expanded bit 0x10 is left out of 0x60.
            if ((dirtyFlags & 0x60L) != 0L) {
                DuaaTranslationEntity translation;
                DuaaTransliterationEntity transliteration;
                if (details != null) {
                    translation = details.getTranslationEntity();
                    transliteration = details.getTransliterationEntity();
                } else {
                    transliteration = null;
                    translation = null;
                }
                if (translation != null) {
                    translationDescription = translation.getPreText();
                    translationNote = translation.getVirtue();
                    translationText = translation.getText();
                } else {
                    translationText = null;
                    translationDescription = null;
                    translationNote = null;
                }
                if (transliteration != null) {
                    transliterationDescription = transliteration.getPreText();
                    transliterationText = transliteration.getText();
                } else {
                    transliterationText = null;
                    transliterationDescription = null;
                }
            } else {
                transliterationText = null;
                translationText = null;
                translationDescription = null;
                translationNote = null;
                transliterationDescription = null;
            }
        } else {
            postText = null;
            text = null;
            transliterationText = null;
            preText = null;
            translationText = null;
            translationDescription = null;
            translationNote = null;
            transliterationDescription = null;
            textEmpty = false;
            preTextEmpty = false;
            postTextEmpty = false;
        }
        // Starts hidden, so an empty main text stays GONE; only a non-empty text takes its value
        // from collapsed.
        boolean textHidden = true;
        boolean collapsed;
        // collapsed is derived only when at least one text is non-empty. When all three are empty
        // it stays false, which is harmless because emptiness already hides them all. Example:
        // preText "a", empty text and postText, expanded false gives GONE for all three, while
        // expanded true shows only the pre text.
        if ((dirtyFlags & 0x208200L) != 0L) {
            collapsed = !expanded;
        } else {
            collapsed = false;
        }
        long visibilityFlags = dirtyFlags & 0x70L;
        int postTextVisibility;
        int preTextVisibility;
        int textVisibility;
        if (visibilityFlags != 0L) {
            // A text is hidden when it is empty or the item is collapsed.
            boolean preTextHidden;
            if (preTextEmpty) {
                preTextHidden = true;
            } else {
                preTextHidden = collapsed;
            }
            boolean postTextHidden;
            if (postTextEmpty) {
                postTextHidden = true;
            } else {
                postTextHidden = collapsed;
            }
            if (!textEmpty) {
                textHidden = collapsed;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= preTextHidden ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                dirtyFlags |= postTextHidden ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                dirtyFlags |= textHidden ? 262144L : 131072L;
            }
            postTextVisibility = postTextHidden ? View.GONE : View.VISIBLE;
            preTextVisibility = preTextHidden ? View.GONE : View.VISIBLE;
            textVisibility = textHidden ? View.GONE : View.VISIBLE;
        } else {
            textVisibility = 0;
            postTextVisibility = 0;
            preTextVisibility = 0;
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // Only the block's root is hidden; its contents are still written under 0x60 while it
            // is GONE.
            translationLayout.getRoot().setVisibility(translationVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // The translation block gets the translation's virtue as note, its pre text as
            // description and its text through setPreText; the transliteration block gets that
            // same note along with its own description and text.
            translationLayout.setNote(translationNote);
            translationLayout.setDescription(translationDescription);
            translationLayout.setPreText(translationText);
            transliterationLayout.setNote(translationNote);
            transliterationLayout.setDescription(transliterationDescription);
            transliterationLayout.setPreText(transliterationText);
            TextViewBindingAdapter.setText(textView, text);
            TextViewBindingAdapter.setText(postTextView, postText);
            TextViewBindingAdapter.setText(preTextView, preText);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // The titles are constant strings, so they are written only under the
            // full-invalidation bit 0x40.
            translationLayout.setTitle("Translation");
            transliterationLayout.setTitle("Transliteration");
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            transliterationLayout.getRoot().setVisibility(transliterationVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            textView.setVisibility(textVisibility);
            postTextView.setVisibility(postTextVisibility);
            preTextView.setVisibility(preTextVisibility);
        }
        // Called on every pass whatever the dirty bits, after this binding has written its values
        // into both blocks.
        translationLayout.E();
        transliterationLayout.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding still has bits set, or if either included block answers true
        // through H.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.translationLayout.H()) {
            return true;
        }
        if (this.transliterationLayout.H()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 falls inside every mask (0x44, 0x48, 0x70, 0x60, 0x40), so the next pass
            // rewrites all views; both included blocks are invalidated too before the rebind is
            // requested.
            dirtyFlags = 0x40L;
        }
        translationLayout.K();
        transliterationLayout.K();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Rejects every variable id; values arrive only through the four typed setters.
        return false;
    }

    @Override
    public final void setDetails(DuaaDetails details) {
        this.details = details;
        synchronized (this) {
            // Bit 0x20 reaches masks 0x70 and 0x60, so new details refresh all texts and their
            // visibility, but not the block visibilities or titles.
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 0x10 reaches only mask 0x70: the three text visibilities are recomputed, but
            // their contents are not.
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTranslationVisible(boolean translationVisible) {
        this.translationVisible = translationVisible;
        synchronized (this) {
            // Bit 0x4 reaches only mask 0x44, the translation block's root visibility.
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTransliterationVisible(boolean transliterationVisible) {
        this.transliterationVisible = transliterationVisible;
        synchronized (this) {
            // Bit 0x8 reaches only mask 0x48, the transliteration block's root visibility.
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    public DuaaDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            LayoutTextWithTitleBinding translationLayout, LayoutTextWithTitleBinding transliterationLayout,
            AppImageView imageView1, AppImageView imageView2, AppImageView imageView3, AppImageView imageView4,
            LottieAnimationView animationView, AppTextView textView1, AppTextView textView2,
            AppTextView textView3, AppTextView textView4, AppTextView textView5) {
        super(bindingComponent, root, translationLayout, transliterationLayout, imageView1, imageView2,
                imageView3, imageView4, animationView, textView1, textView2, textView3, textView4, textView5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final IncludedLayouts includes = INCLUDES;
    /**
     * Refers to the same SparseIntArray as VIEW_IDS, so both names read one table.
     */
    public static final android.util.SparseIntArray viewsWithIds = VIEW_IDS;
}
