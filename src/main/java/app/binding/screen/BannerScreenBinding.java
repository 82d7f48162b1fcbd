/*
 * Binding for the banner screen. It has no variables of its own and wraps an included banner ad
 * container binding. executeBindings, hasPendingBindings and invalidateAll each work on this
 * screen's own dirty flag under the instance lock and also call into layoutBannerAdContainer, so
 * the nested binding takes part in every step. Static tables record the included layout and the
 * ids of the other views.
 */
package app.binding.screen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.caltavik.duas.R;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import app.databinding.BannerBindingHolder;

public final class BannerScreenBinding extends BaseScreenBinding
{

public long mDirtyFlags;

public static final SparseIntArray sViewsWithIds = new SparseIntArray();

/**
 * Sized for 20 slots: slot 0 is the root, slot 1 holds the included layout, and slots 2 to 19 hold
 * the id'd views below.
 */
public static final IncludedLayouts sIncludes = new IncludedLayouts(20);

static {
    // In the root view (slot 0), the layout_banner_ad_container layout is included as slot 1.
    sIncludes.setIncludes(0, new String[]{"layout_banner_ad_container"}, new int[]{1}, new int[]{R.layout.layout_banner_ad_container});
    sViewsWithIds.put(R.id.ad_background_view, 2);
    sViewsWithIds.put(R.id.ad_card_view, 3);
    sViewsWithIds.put(R.id.ad_content_layout, 4);
    sViewsWithIds.put(R.id.ad_icon_image_view, 5);
    sViewsWithIds.put(R.id.text_view_ad_title, 6);
    sViewsWithIds.put(R.id.ad_command_linear_layout, 7);
    sViewsWithIds.put(R.id.text_view_ad_info, 8);
    sViewsWithIds.put(R.id.ad_install_button_layout, 9);
    sViewsWithIds.put(R.id.layout_close_button, 10);
    sViewsWithIds.put(R.id.text_view_ad_install_button, 11);
    sViewsWithIds.put(R.id.frame_layout_ad_ticker_container, 12);
    sViewsWithIds.put(R.id.text_view_ad_ticker, 13);
    sViewsWithIds.put(R.id.layout_screen, 14);
    sViewsWithIds.put(R.id.progress_bar, 15);
    sViewsWithIds.put(R.id.layout_background_particles, 16);
    sViewsWithIds.put(R.id.image_view_decor, 17);
    sViewsWithIds.put(R.id.frame_screen_container, 18);
    sViewsWithIds.put(R.id.content_layout, 19);
}

@Override
public final void executeBindings() {
    synchronized (this) {
        this.mDirtyFlags = 0L;
    }
    // The nested binding's E runs after the lock is released, so the lock is never held across the
    // nested call.
    this.layoutBannerAdContainer.E();
}

@Override
public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Its own flag is checked first under the lock. Only if that flag is zero is the nested
    // binding's H asked, outside the lock.
    if (this.layoutBannerAdContainer.H()) {
        return true;
    }
    return false;
}

@Override
public final void invalidateAll() {
    synchronized (this) {
        // Set to 2 here rather than 1. It is only compared with zero, so any nonzero value marks
        // the binding as pending.
        this.mDirtyFlags = 2L;
    }
    // The nested binding's K is called before requestRebind, so both layouts are marked before a
    // rebind is scheduled.
    this.layoutBannerAdContainer.K();
    requestRebind();
}

@Override
public final boolean setVariable(int variableId, Object lifecycleOwner) {
    return true;
}

public BannerScreenBinding(DataBindingComponent bindingComponent, View root, BannerBindingHolder bannerScreenBinding, AppImageView imageView, AppImageView imageView2, AppImageView imageView3, ScreenAlertView screenAlertView, AppTextView appTextView, AppTextView appTextView2, AppTextView appTextView3, AppCompatTextView appCompatTextView, AppTextView appTextView4, AppTextView appTextView5, View view)
{
    // All views go straight to BaseScreenBinding, which holds them.
    super(bindingComponent, root, bannerScreenBinding, imageView, imageView2, imageView3, screenAlertView, appTextView, appTextView2, appTextView3, appCompatTextView, appTextView4, appTextView5, view);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

    /** The name the module mapper reads this table under. */
    public static final IncludedLayouts includes = sIncludes;
    /**
     * The same table object as sViewsWithIds, reachable under a second name.
     */
    public static final android.util.SparseIntArray viewIds = sViewsWithIds;
}
