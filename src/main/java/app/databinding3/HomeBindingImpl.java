/*
 * Binding for a layout that includes one nested banner layout plus many mapped views. It has no
 * variables of its own, so its job is to keep its dirty state in step with the included
 * bannerAdContainer binding. invalidateAll, hasPendingBindings and executeBindings each handle the
 * local flag word first and then call bannerAdContainer, so a pending change in either binding
 * counts as pending here. The static tables describe the include and the id-to-slot mapping, and
 * they are republished under second names.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.BannerBindingHolder;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class HomeBindingImpl extends TasbihBinding {

    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 16, which matches the highest slot, 15, used in
        // sViewsWithIds. Slot 0's entry places layout_banner_ad_container at index 1 together with
        // its layout id.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"layout_banner_ad_container"}
            , new int[] {1}
            , new int[] {2131558532});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361916, 2);
        sViewsWithIds.put(2131362196, 3);
        sViewsWithIds.put(2131362197, 4);
        sViewsWithIds.put(2131362299, 5);
        sViewsWithIds.put(2131362302, 6);
        sViewsWithIds.put(2131362307, 7);
        sViewsWithIds.put(2131362305, 8);
        sViewsWithIds.put(2131362759, 9);
        sViewsWithIds.put(2131362735, 10);
        sViewsWithIds.put(2131362033, 11);
        sViewsWithIds.put(2131362303, 12);
        sViewsWithIds.put(2131362287, 13);
        sViewsWithIds.put(2131361995, 14);
        sViewsWithIds.put(2131362768, 15);
    }

    public long mDirtyFlags;



    /**
     * Receives every view already resolved and hands them to the TasbihBinding parent. mDirtyFlags
     * stays 0 until invalidateAll is called.
     */
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, BannerBindingHolder bannerAdContainer,
            CircularProgressBar progressBar, FrameLayout frameLayout, AppImageView imageView1, AppImageView imageView2,
            AppImageView imageView3, AppImageView imageView4, AppImageView imageView5, AppTextView textView1,
            AppTextView textView2, AppTextView textView3) {
        super(bindingComponent, root, bannerAdContainer, progressBar, frameLayout, imageView1, imageView2, imageView3,
                imageView4, imageView5, textView1, textView2, textView3);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class sets, and any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x2L;
        }
        bannerAdContainer.K();

        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when there are no local changes, this binding reports pending work whenever
        // bannerAdContainer.H() returns true.
        if (bannerAdContainer.H()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, there is nothing local to bind, so the call on
        // bannerAdContainer is the only remaining step.
        bannerAdContainer.E();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final IncludedLayouts includes = sIncludes;
    /**
     * Refers to the same SparseIntArray object as sViewsWithIds, just as includes refers to
     * sIncludes.
     */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
