/*
 * Data binding mapper for the data module. It declares no layouts, so both binding lookups return
 * null while layoutIds is empty. Tags are resolved to ids through ResourceCache.entries.
 */
package com.caltavik.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.cache3.ResourceCache;

public class DataBinderMapperImpl extends b_2 {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Chains four dependency mappers: base adapters, core, domain and network. The capacity of 4
    // matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltavik.core.DataBinderMapperImpl());
    result.add(new com.caltavik.domain.DataBinderMapperImpl());
    result.add(new com.caltavik.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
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
    // An empty array returns null before any lookup, so view[0] below is never read out of bounds.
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
    // Absent and null tags both give 0. Stored values must be Integer, or the cast throws.
    Integer tmpVal = (Integer) ResourceCache.entries.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
