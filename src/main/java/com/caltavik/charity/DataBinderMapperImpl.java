/*
 * Maps one layout, fragment_charity, to its binding and lists five other mappers as dependencies.
 * b checks the root view's tag before building the binding, and c only checks that a tag is
 * present. d resolves layout key strings through LayoutIdMap.sKeys and returns 0 for null or
 * unknown keys.
 */
package com.caltavik.charity;

import charitylookup.LayoutIdMap;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.b_2;
import androidx.databinding.i;

import app.binding.button.ButtonLayoutBinding;

import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    // The single known layout resource id maps to case 1; any other id reads back as 0, which
    // makes b return null.
    LAYOUT_IDS.put(2131558488, 1);
  }

  @Override
  public final List a() {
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
    int mappedId;
    mappedId = LAYOUT_IDS.get(layoutId);
    if (mappedId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (mappedId == 1) {
        // A tag other than layout/fragment_charity_0 throws IllegalArgumentException instead of
        // building a binding.
        if ("layout/fragment_charity_0".equals(tag)) {
          Object viewsWithIds = ButtonLayoutBinding.sViewsWithIds;
          // Eight elements come back, indexed 0 to 7. Element 7, the AppButton, goes to the
          // constructor, and element 0 is cast to ScrollView only to clear its tag.
          Object[] views = i.N(view, 8, null, ButtonLayoutBinding.sViewsWithIds);
          AppToolbarGeneral toolbar = (AppToolbarGeneral) views[1];
          AppButton button = (AppButton) views[7];
          AppTextView textViewAtThree = (AppTextView) views[3];
          AppTextView textViewAtFour = (AppTextView) views[4];
          AppTextView textViewAtFive = (AppTextView) views[5];
          AppTextView textViewAtSix = (AppTextView) views[6];
          AppTextView textViewAtTwo = (AppTextView) views[2];
          ButtonLayoutBinding binding = new ButtonLayoutBinding(null, view, button);
          // Every bit of dirtyFlags is set before P and K run.
          binding.dirtyFlags = -1L;
          ((ScrollView) views[0]).setTag(null);
          // Unlike the ads mapper, this one stores no binding on the root view; instead the root
          // view is handed to P, and K runs last.
          binding.P(view);
          binding.K();
          return binding;
        } else {
          String message = c_2.h(tag, "The tag for fragment_charity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
      }
    }
    return null;
  }

  @Override
  public final i c(View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    }
    // This throws only for the known layout when the first view lacks a tag; every other non-empty
    // array also gives null.
    if (LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int d(String key) {
    Integer layoutId;
    if (key == null) {
      layoutId = 0;
    } else {
      layoutId = (Integer) LayoutIdMap.sKeys.get(key);
      if (layoutId == null) {
        layoutId = 0;
      }
    }
    return layoutId;
  }
}
