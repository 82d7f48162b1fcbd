/*
 * Data binding mapper for the domain module, chained to the base adapters and core mappers. It
 * registers no layouts, so its binding lookups return null while layoutIds is empty. It maps tags
 * to ids through DomainLayoutKeys.domainKeys.
 */
package com.caltavik.domain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;

import domaincache.DomainLayoutKeys;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltavik.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // Ids not in layoutIds read back as 0, which skips the tag check and falls through to null.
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
    // Returns 0 for a null tag or for one with no entry. Stored values must be Integer for the
    // cast to succeed.
    Integer tmpVal = (Integer) DomainLayoutKeys.domainKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
