/*
 * Data binding mapper for a module with no layouts of its own. layoutIds is empty, so while it
 * stays that way both binding lookups return null. Tag-to-id lookups go through SharedCache.cache,
 * and the only dependency is the base adapters mapper.
 */
package com.caltavik.core;

import app.cache2.SharedCache;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key. Only ids registered in layoutIds pass the > 0
    // test and reach the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] view, int layoutId) {
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the cache maps to 0, the same as a null tag. A non-Integer value would
    // fail the cast.
    Integer tmpVal = (Integer) SharedCache.cache.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
