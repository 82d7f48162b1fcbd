/*
 * Maps layout ids to binding objects for three ad layouts and lists five other mappers as
 * dependencies. b looks a layout id up in LAYOUT_IDS, checks the root view's tag against the
 * expected layout tag, then builds the matching binding. d resolves a layout key string to an id
 * through LayoutIdMap.sKeys. c checks tags only and returns no binding, and unknown ids or keys
 * give null or 0 rather than an error.
 */
package com.caltavik.ads;

import adsrow.RowNativeAdBinding;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.b_2;
import androidx.databinding.i;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caltavik.ads.views.widget.AppNativeAdView;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import java.util.ArrayList;
import java.util.List;

import adsbinding.AdmobNativeUnifiedBinding;
import adsbinding.LayoutBannerAdContainerBinding;
import adslookup.LayoutIdMap;

public class DataBinderMapperImpl extends b_2 {
    /**
     * Each known layout resource id maps to a case number from 1 to 3 that b switches on;
     * SparseIntArray.get returns 0 for an id never put here, which b treats as unknown.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    static {
        LAYOUT_IDS.put(2131558434, 1);
        LAYOUT_IDS.put(2131558532, 2);
        LAYOUT_IDS.put(2131558688, 3);
    }

    @Override
    public final List a() {
        // The capacity matches the five mappers added below, in this order.
        ArrayList dependencies = new ArrayList(5);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        dependencies.add(new com.caltavik.core.DataBinderMapperImpl());
        dependencies.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        dependencies.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final i b(View view, int layoutId) {
        int mappedId = LAYOUT_IDS.get(layoutId);
        if (mappedId > 0) {
            // A known layout cannot be verified without its tag, so a missing tag fails with
            // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if (mappedId != 1) {
                if (mappedId != 2) {
                    // Case 3 expects the row_native_ad tag; a mapped value outside 1 to 3 returns
                    // null.
                    if (mappedId != 3) {
                        return null;
                    }

                    if (!"layout/row_native_ad_0".equals(tag)) {
                        String message = c_2.h(tag, "The tag for row_native_ad is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }

                    // Element 0 of the array from i.N is cast to AppNativeAdView and passed to the
                    // constructor, then read back through rowBinding.adView to clear its tag.
                    AppNativeAdView adView = (AppNativeAdView) i.N(view, 1, null, null)[0];
                    RowNativeAdBinding rowBinding = new RowNativeAdBinding(null, view, adView);
                    // Every bit of dirtyFlags is set before K runs.
                    rowBinding.dirtyFlags = -1L;
                    ((AppNativeAdView) rowBinding.adView).setTag(null);
                    // store the binding on its root view
                    view.setTag(2131362042, rowBinding);
                    rowBinding.K();
                    return rowBinding;
                }

                if (!"layout/layout_banner_ad_container_0".equals(tag)) {
                    String message = c_2.h(tag, "The tag for layout_banner_ad_container is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }

                // Case 2 builds the banner binding from the root view alone; no flags are set and
                // no tag is cleared or stored here.
                return new LayoutBannerAdContainerBinding(view);
            }

            if (!"layout/admob_native_unified_0".equals(tag)) {
                String message = c_2.h(tag, "The tag for admob_native_unified is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }

            Object viewsWithIds = AdmobNativeUnifiedBinding.sViewsWithIds;
            // Eleven elements come back, indexed 0 to 10, and each is cast to its widget type;
            // only element 0, the NativeAdView, reaches the constructor.
            Object[] views = i.N(view, 11, null, AdmobNativeUnifiedBinding.sViewsWithIds);
            AppTextView textViewAtFive = (AppTextView) views[5];
            AppTextView textViewAtNine = (AppTextView) views[9];
            AppButton actionButton = (AppButton) views[10];
            AppTextView textViewAtFour = (AppTextView) views[4];
            AppImageView imageView = (AppImageView) views[3];
            MediaView mediaView = (MediaView) views[8];
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) views[6];
            Guideline firstGuideline = (Guideline) views[1];
            Guideline secondGuideline = (Guideline) views[2];
            NativeAdView nativeAdView = (NativeAdView) views[0];
            AppTextView textViewAtSeven = (AppTextView) views[7];
            AdmobNativeUnifiedBinding nativeBinding = new AdmobNativeUnifiedBinding(null, view, nativeAdView);
            nativeBinding.dirtyFlags = -1L;
            nativeBinding.nativeAdView.setTag(null);
            // store the binding on its root view
            view.setTag(2131362042, nativeBinding);
            nativeBinding.K();
            return nativeBinding;
        } else {
            return null;
        }
    }

    @Override
    public final i c(View[] views, int layoutId) {
        // Length is tested first, so views[0] is read only when the array is not empty. The call
        // throws only for a known layout whose first view lacks a tag, and otherwise returns null.
        if (views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public final int d(String key) {
        if (key == null) {
            return 0;
        } else {
            // A key absent from sKeys maps to 0, the same result as a null key.
            Integer layoutId = (Integer) LayoutIdMap.sKeys.get(key);
            return layoutId == null ? 0 : layoutId;
        }
    }
}
