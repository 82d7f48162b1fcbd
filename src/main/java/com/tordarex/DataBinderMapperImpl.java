/*
 * Maps views and layout tags for data binding: a registers the base-adapters mapper as the single
 * delegate, b and c check that a view tied to a layout listed in layoutIdMap carries a tag and
 * then return null, and d looks a tag string up in LayoutIdLookup.keys.
 */
package com.tordarex;

import lookup.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.i;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    /**
     * Created with capacity 0; get returns 0 for absent ids, so only layouts stored with a
     * positive value trigger the tag check.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List a() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final i b(View view, int layoutId) {
        if (layoutIdMap.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final i c(View[] views, int layoutId) {
        // An empty array skips the check, and only the first view's tag is examined.
        if (views.length != 0) {
            if (layoutIdMap.get(layoutId) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public final int d(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0; the cast assumes the map stores Integer values.
        Integer layoutId = (Integer) LayoutIdLookup.keys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
