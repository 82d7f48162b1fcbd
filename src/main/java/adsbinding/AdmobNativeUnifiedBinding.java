package adsbinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of admob_native_unified, the native ad card, built by the ads mapper. Its child views carry
 * binding tags and no ids; the binding keeps the NativeAdView root and binds no variables.
 */
public final class AdmobNativeUnifiedBinding extends androidx.databinding.i {
    /** The layout's views carry binding tags and no ids. */
    public static final SparseIntArray sViewsWithIds = null;

    public final NativeAdView nativeAdView;

    public AdmobNativeUnifiedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, NativeAdView nativeAdView) {
        super(bindingComponent, root, 0);
        this.nativeAdView = nativeAdView;
    }
}
