/*
 * Resolves data-binding objects for this module's layouts and returns six mappers from other
 * packages for the library to consult as well. A layout id is turned into an internal key through
 * INTERNAL_LAYOUT_ID_LOOKUP. Only key 1 has a case; it checks the root view's tag and builds a
 * BannerScreenBinding from the numbered view slots. Unknown layouts and the view-array path return
 * null, and tag strings are turned into ids through LayoutIdLookup.keys.
 */
package com.caltavik.qibla;

import layouts.LayoutIdLookup;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;

import app.binding.screen.BannerScreenBinding;

import app.databinding.BannerBindingHolder;

import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not handled" and every handled
   * layout must map to a positive key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qibla, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_screen, 1); // the repeat of fragment_qibla that the code inflates
  }

  @Override
  public final List<DataBinderMapper> a() {
    // The capacity 6 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
    result.add(new com.caltavik.ads.DataBinderMapperImpl());
    result.add(new com.caltavik.core.DataBinderMapperImpl());
    result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
    result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id missing from the table gives 0, so no tag is checked and the method
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag string passes, so any view whose layout maps to key 1 must carry
          // it; any other tag throws.
          if (!"layout/fragment_qibla_0".equals(tag)) {
            throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_qibla is invalid. Received: "));
          }
          // Slots 0 through 19 of the returned array are read below, each cast to the view type
          // the binding expects; a slot of the wrong type throws ClassCastException.
          Object[] bindings = i.N(view, 20, BannerScreenBinding.includes, BannerScreenBinding.viewIds);
          AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[5];
          BannerBindingHolder banner = (BannerBindingHolder) bindings[1];
          Guideline guideline2 = (Guideline) bindings[2];
          Guideline guideline3 = (Guideline) bindings[3];
          AppImageView image11 = (AppImageView) bindings[11];
          AppImageView image7 = (AppImageView) bindings[7];
          AppImageView image9 = (AppImageView) bindings[9];
          AppImageView image8 = (AppImageView) bindings[8];
          AppImageView image13 = (AppImageView) bindings[13];
          AppImageView image4 = (AppImageView) bindings[4];
          ScreenAlertView alert = (ScreenAlertView) bindings[19];
          AppTextView text15 = (AppTextView) bindings[15];
          AppTextView text16 = (AppTextView) bindings[16];
          AppTextView text12 = (AppTextView) bindings[12];
          AppCompatTextView compatText17 = (AppCompatTextView) bindings[17];
          AppTextView text6 = (AppTextView) bindings[6];
          AppTextView text14 = (AppTextView) bindings[14];
          AppTextView text18 = (AppTextView) bindings[18];
          View child10 = (View) bindings[10];
          BannerScreenBinding binding = new BannerScreenBinding(null, view, banner, image11, image7, image4, alert,
                  text15, text16, text12, compatText17, text6, text14, child10);
          // -1L sets all 64 bits of dirtyFlags.
          binding.dirtyFlags = -1L;
          ViewDataBinding included = binding.layoutBannerAdContainer;
          if (included != null) {
            i.h(included, binding);
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.P(view);
          binding.K();
          return binding;
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null here, before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first view is only checked for a non-null tag; even when it has
      // one, the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int d(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
