/*
 * Data-binding mapper for two row layouts. It maps layout ids to local indices, then checks each
 * view's tag before building the matching binding class. Tag-to-id lookups use LayoutTagMap.tags,
 * and the base adapters mapper is declared as its only dependency.
 */
package com.caltavik.generaladapter;

import adapterlayouts.LayoutTagMap;

import bindings.RowLoadingBinding;
import bindings.RowNativeAdBinding;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    /**
     * Filled by the static block, where row_blank maps to 1 and row_loading to 2; a missing id
     * reads as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutTagMap.tags.get(tag);
        // An unknown or null tag yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // Throws only when views is non-empty, the layout is mapped, and the first view has no
        // tag; every other case returns null.
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: row_loading with the tag "layout/row_loading_0" gives index 2 and a
        // RowLoadingBinding; any other tag on that layout throws IllegalArgumentException.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/row_blank_0".equals(tag)) {
                    return new RowNativeAdBinding(view);
                }
                throw new IllegalArgumentException(c_2.h(tag, "The tag for row_blank is invalid. Received: "));
            case 2:
                if ("layout/row_loading_0".equals(tag)) {
                    return new RowLoadingBinding(view);
                }
                throw new IllegalArgumentException(c_2.h(tag, "The tag for row_loading is invalid. Received: "));
            default:
                return null;
        }
    }

    static {
        layoutIds.put(R.layout.row_blank, 1);
        layoutIds.put(R.layout.row_loading, 2);
    }
}
