/*
 * Top-level data-binding mapper that owns no layouts of its own and leaves binding to the six
 * module mappers listed in collectDependencies. Tag-to-id lookups go through
 * applayouts.LayoutTagMap.tags.
 */
package com.caltavik.mimetra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;

import applayouts.LayoutTagMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    /**
     * Nothing in this class adds an entry, so each lookup here reads as 0 and both binding methods
     * return null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.aurora.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.core.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutTagMap.tags.get(tag);
        // Null or unknown tags give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // The throw is reached only for a mapped layout whose view has no tag.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
