/*
 * Maps data-binding layouts for this module and lists the mappers of the modules it depends on.
 * Binding lookups check an empty tag table and return null. Layout ids come from LayoutIdLookup by
 * tag, and a() returns six child mappers.
 */
package com.caltavik.quranmedia;

import quranmediabinding.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.i;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.b_2 {

  /**
   * Created empty; SparseIntArray.get returns 0 for a missing key, so the tag checks below pass
   * for any id not added to it.
   */
  public static final SparseIntArray layoutIdsByTag = new SparseIntArray(0);

  @Override
  public i b(View view, int layoutId) {
    if (layoutIdsByTag.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  
  @Override
  public i c(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw.
    if (views.length == 0) {
      return null;
    }
    if (layoutIdsByTag.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public int d(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = (Integer) LayoutIdLookup.ids.get(tag);
    // A tag missing from LayoutIdLookup.ids gives 0, the same result as a null tag.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public List a() {
    // Capacity 6 matches the six mappers added below.
    ArrayList result = new ArrayList(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
    result.add(new com.caltavik.core.DataBinderMapperImpl());
    result.add(new com.caltavik.domain.DataBinderMapperImpl());
    result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
    result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
    return result;
  }
}
