/*
 * Data-binding mapper whose layout table has no entries. Lookups on it read 0, so both
 * getDataBinder overloads return null. collectDependencies names the base-adapters and core
 * mappers, and getLayoutId resolves tags through NetworkLayoutLookup.keys.
 */
package com.caltavik.network;

import app.networklayouts.NetworkLayoutLookup;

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
    public final List collectDependencies() {
        // Builds two dependencies, creating new instances on every call.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.caltavik.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // With the table empty this check fails for every id, so the tag is never read and null is
        // returned.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Returns on empty input before views[0] is touched.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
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
        // A null tag, or one not in NetworkLayoutLookup.keys, gives 0.
        Integer tmpVal = (Integer) NetworkLayoutLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
