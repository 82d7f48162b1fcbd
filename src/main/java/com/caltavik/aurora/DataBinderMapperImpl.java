/*
 * Follows the same shape as the other layout mappers but maps no layouts of its own. LAYOUT_IDS is
 * created empty, so while it stays empty b and c return null without reading any tag, and d
 * resolves keys through InnerLayoutIdLookup.sKeys.
 */
package com.caltavik.aurora;

import auroralookup.InnerLayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.i;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public final List a() {
    // These are the same five dependency mappers, in the same order, as in the ads and charity
    // mappers.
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
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final i c(View[] views, int layoutId) {
    // An empty array returns before views[0] is read.
    if (views.length == 0) {
      return null;
    }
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
      // A key missing from the map yields null, which becomes 0 just as a null key does.
      layoutId = (Integer) InnerLayoutIdLookup.sKeys.get(key);
      if (layoutId == null) {
        layoutId = 0;
      }
    }
    return layoutId;
  }
}
