/*
 * Maps this module's data-binding layouts to binding objects. A static table turns the five known
 * layout resource ids into case numbers 1 to 5. b looks up a root view's layout id, checks that
 * the view's tag names the expected layout, pulls the child views into the matching binding class
 * and returns it; layouts outside the table give null. a lists six mappers from other packages, c
 * only checks the first view's tag in a view array, and d turns a tag string into a layout id
 * through LayoutIdLookup.
 */
package com.caltavik.tasbih;

import lookup.LayoutIdLookup;

import app.databinding3.ButtonBindingImpl;
import app.databinding3.HomeBindingImpl;
import app.databinding3.InputDialogBindingImpl;
import app.databinding3.RecyclerBindingImpl;
import app.databinding3.TasbihItemBindingImpl;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.b_2;
import androidx.databinding.i;

import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.databinding.BannerBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {

    /**
     * Keys are layout resource ids and values are case numbers for b's switch; SparseIntArray.get
     * returns 0 for an absent key, which every caller treats as not handled here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        layoutIdMap.put(2131558470, 1);
        layoutIdMap.put(2131558521, 2);
        layoutIdMap.put(2131558522, 3);
        layoutIdMap.put(2131558668, 4);
        layoutIdMap.put(2131558699, 5);
    }

    @Override
    public final List a() {
        // The capacity of 6 matches the six mappers added; they are created anew on each call.
        ArrayList mappers = new ArrayList(6);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        mappers.add(new com.caltavik.ads.DataBinderMapperImpl());
        mappers.add(new com.caltavik.core.DataBinderMapperImpl());
        mappers.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        mappers.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final i b(View view, int layoutId) {
        // An id outside the table yields 0, skips the whole block and reaches the null return.
        int localizedLayoutIdentifier = layoutIdMap.get(layoutId);
        Object dependency;
        String message;
        if (localizedLayoutIdentifier > 0) {
            dependency = view.getTag();
            // Root views of these layouts must carry their layout tag; an untagged view fails with
            // RuntimeException before any case runs.
            if (dependency == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutIdentifier) {
                case 1:
                    // The tag must equal the exact string; calling equals on the literal also lets
                    // a tag that is not a string simply fail the match.
                    if ("layout/dialog_tasbih_0".equals(dependency)) {
                        // The count 5 matches the indices 0 to 4 read below, with index 0 the root
                        // card.
                        Object[] bindings = i.N(view, 5, null, InputDialogBindingImpl.viewsWithIds);
                        AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
                        AppButton button3 = (AppButton) bindings[3];
                        AppButton button4 = (AppButton) bindings[4];
                        AppTextView text1 = (AppTextView) bindings[1];
                        InputDialogBindingImpl binding = new InputDialogBindingImpl(null, view, editText2, button3, button4, text1);
                        // Marks every binding as dirty so the first pass binds all of them
                        binding.dirtyFlags = -1L;
                        ((AppCardView) bindings[0]).setTag(null);
                        binding.P(view);
                        // P and K run last, after the root's tag is cleared, in every case that
                        // builds from a view array.
                        binding.K();
                        return binding;
                    }

                    // A wrong tag produces an IllegalArgumentException whose message comes from
                    // c_2.h, given the received tag and this prefix.
                    message = c_2.h(dependency, "The tag for dialog_tasbih is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                case 2:
                    if ("layout/fragment_tasbih_0".equals(dependency)) {
                        // Sixteen views, indices 0 to 15, are read for this layout, and
                        // HomeBindingImpl.includes is passed as well, unlike the other cases,
                        // which pass null.
                        Object[] bindings = i.N(view, 16, HomeBindingImpl.includes, HomeBindingImpl.viewsWithIds);
                        AppToolbarGeneral toolbar2 = (AppToolbarGeneral) bindings[2];
                        BannerBindingHolder banner1 = (BannerBindingHolder) bindings[1];
                        CircularProgressBar progressBar14 = (CircularProgressBar) bindings[14];
                        FrameLayout frame11 = (FrameLayout) bindings[11];
                        Guideline guideline3 = (Guideline) bindings[3];
                        Guideline guideline4 = (Guideline) bindings[4];
                        AppImageView image13 = (AppImageView) bindings[13];
                        AppImageView image5 = (AppImageView) bindings[5];
                        AppImageView image6 = (AppImageView) bindings[6];
                        AppImageView image12 = (AppImageView) bindings[12];
                        AppImageView image8 = (AppImageView) bindings[8];
                        AppImageView image7 = (AppImageView) bindings[7];
                        AppTextView text10 = (AppTextView) bindings[10];
                        AppTextView text9 = (AppTextView) bindings[9];
                        AppTextView text15 = (AppTextView) bindings[15];
                        HomeBindingImpl binding = new HomeBindingImpl(null, view, banner1, progressBar14, frame11, image5, image6, image12, image8, image7, text10, text9, text15);
                        binding.dirtyFlags = -1L;
                        i included = binding.bannerAdContainer;
                        // The banner binding may be null, so the assignment to its h field happens
                        // only when it exists.
                        if (included != null) {
                            included.h = binding;
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }

                    message = c_2.h(dependency, "The tag for fragment_tasbih is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                case 3:
                    if ("layout/fragment_tasbih_list_0".equals(dependency)) {
                        // Three views, indices 0 to 2; the binding is built around the list at
                        // index 2.
                        Object[] bindings = i.N(view, 3, null, RecyclerBindingImpl.viewsWithIds);
                        AppToolbarGeneral toolbar1 = (AppToolbarGeneral) bindings[1];
                        AppRecyclerView list2 = (AppRecyclerView) bindings[2];
                        RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, list2);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }

                    message = c_2.h(dependency, "The tag for fragment_tasbih_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                case 4:
                    if ("layout/row_add_tasbih_0".equals(dependency)) {
                        // This layout's binding is built from the root view alone, with no view
                        // array, dirty flags or tag clearing here.
                        return new ButtonBindingImpl(view);
                    }

                    message = c_2.h(dependency, "The tag for row_add_tasbih is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                case 5:
                    if ("layout/row_tasbih_0".equals(dependency)) {
                        // Ten views, indices 0 to 9; the root and the five bound views have their
                        // tags cleared below, before P and K run.
                        Object[] bindings = i.N(view, 10, null, TasbihItemBindingImpl.viewsWithIds);
                        Guideline guideline6 = (Guideline) bindings[6];
                        Guideline guideline9 = (Guideline) bindings[9];
                        Guideline guideline7 = (Guideline) bindings[7];
                        Guideline guideline8 = (Guideline) bindings[8];
                        AppImageView image5 = (AppImageView) bindings[5];
                        AppTextView text1 = (AppTextView) bindings[1];
                        AppCompatTextView compatText4 = (AppCompatTextView) bindings[4];
                        AppTextView text3 = (AppTextView) bindings[3];
                        AppTextView text2 = (AppTextView) bindings[2];
                        TasbihItemBindingImpl binding = new TasbihItemBindingImpl(null, view, image5, text1, compatText4, text3, text2);
                        binding.dirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.nameText.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.counterText.setTag(null);
                        binding.rewardText.setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }

                    message = c_2.h(dependency, "The tag for row_tasbih is invalid. Received: ");
                    throw new IllegalArgumentException(message);
            }
        }

        dependency = null;
        // Unknown layout ids end here with null rather than an exception.
        return (i) dependency;
    }


    @Override
    public final i c(View[] views, int layoutId) {
        // Throws only when the array is non-empty, the layout is in the table and the first view
        // has no tag; in every other case, mapped or not, it returns null.
        if (views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public final int d(String tag) {
        // A null tag maps to 0, as does a tag missing from LayoutIdLookup.tagToLayoutId.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = (Integer) LayoutIdLookup.tagToLayoutId.get(tag);
            // Unboxes the stored Integer, so the result is the stored layout id or 0.
            return tmpVal == null ? 0 : tmpVal;
        }
    }
}
