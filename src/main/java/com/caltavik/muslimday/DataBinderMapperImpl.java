/*
 * Data-binding mapper with an empty layout table, so both getDataBinder overloads return null. The
 * null-tag check sits on a path that runs only for a mapped id. The main work is in
 * collectDependencies, which lists the mappers of twenty-five modules, and in getLayoutId, which
 * maps a layout tag to its id through ClassCache.cache.
 */
package com.caltavik.muslimday;

import app.di.ClassCache;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {

    /**
     * Created with capacity 0 and given no entries here. While it stays empty, get returns 0 for
     * every id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // Builds a fresh instance of each of the twenty-five mappers on every call. One of them is
        // com.caltavik.main's mapper, whose own collectDependencies names eleven more.
        ArrayList result = new ArrayList(25);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tordarex.DataBinderMapperImpl());
        result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        result.add(new com.caltavik.ads.DataBinderMapperImpl());
        result.add(new com.caltavik.charity.DataBinderMapperImpl());
        result.add(new com.caltavik.core.DataBinderMapperImpl());
        result.add(new com.caltavik.data.DataBinderMapperImpl());
        result.add(new com.caltavik.domain.DataBinderMapperImpl());
        result.add(new com.caltavik.duas.DataBinderMapperImpl());
        result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        result.add(new com.caltavik.mimetra.DataBinderMapperImpl());
        result.add(new com.caltavik.hisn.DataBinderMapperImpl());
        result.add(new com.caltavik.main.DataBinderMapperImpl());
        result.add(new com.caltavik.network.DataBinderMapperImpl());
        result.add(new com.caltavik.onboarding.DataBinderMapperImpl());
        result.add(new com.caltavik.popupreminder.DataBinderMapperImpl());
        result.add(new com.caltavik.posts.DataBinderMapperImpl());
        result.add(new com.caltavik.prayer.DataBinderMapperImpl());
        result.add(new com.caltavik.qibla.DataBinderMapperImpl());
        result.add(new com.caltavik.quran.DataBinderMapperImpl());
        result.add(new com.caltavik.quranmedia.DataBinderMapperImpl());
        result.add(new com.caltavik.sample.DataBinderMapperImpl());
        result.add(new com.caltavik.settings.DataBinderMapperImpl());
        result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        result.add(new com.caltavik.tasbih.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // With an empty table this branch is skipped, and the method returns null whatever the
        // view's tag is.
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
        // Returns early so that the views[0] read below cannot go out of bounds.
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
        // Null tags and tags missing from ClassCache.cache both map to 0.
        Integer tmpVal = (Integer) ClassCache.cache.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
