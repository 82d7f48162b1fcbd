/*
 * Maps this module's layout resource ids to their generated binding classes and builds those
 * bindings from inflated root views. The static table turns a resource id into a local case number
 * from 1 to 4. b switches on that number, checks the root view's tag string and builds one of four
 * binding types. d turns a tag string into a layout id through HisnLayoutRegistry, and a returns
 * the mappers of six other modules. The table is filled once in the static block and only read
 * afterwards.
 */
package com.caltavik.hisn;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;

import app.databinding.BannerBindingHolder;

import app.ui.binding3.DuaaDetailBindingImpl;
import app.ui.binding3.GeneralToolbarAdBindingImpl;
import app.ui.binding3.SearchListBindingImpl;
import app.ui.binding3.SingleTextBindingImpl;

import com.caltavik.sharedui.views.other.AppSearchToolbar;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import app.pritania.HisnLayoutRegistry;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean a layout this module does not know.
   */
  private static final int LAYOUT_FRAGMENTHISNCATEGORIES = 1;

  private static final int LAYOUT_FRAGMENTHISNDUAALIST = 2;

  private static final int LAYOUT_ROWHISNDUAA = 3;

  private static final int LAYOUT_ROWHISNGROUP = 4;

  /**
   * Keyed by R.layout id and valued 1 to 4. Six entries go in, so the initial capacity of 4 is
   * exceeded and the array grows. Two ids share case 1 and two share case 2, so either id of a
   * pair reaches the same branch and the same tag check.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltavik.hisn.R.layout.fragment_hisn_categories, LAYOUT_FRAGMENTHISNCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltavik.hisn.R.layout.search_list, LAYOUT_FRAGMENTHISNCATEGORIES); // the repeat of fragment_hisn_categories that the code inflates
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltavik.hisn.R.layout.fragment_hisn_duaa_list, LAYOUT_FRAGMENTHISNDUAALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltavik.hisn.R.layout.general_toolbar_ad, LAYOUT_FRAGMENTHISNDUAALIST); // the repeat of fragment_hisn_duaa_list that the code inflates
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltavik.hisn.R.layout.row_hisn_duaa, LAYOUT_ROWHISNDUAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltavik.hisn.R.layout.row_hisn_group, LAYOUT_ROWHISNGROUP);
  }

  @Override
  public final List<DataBinderMapper> a() {
    // The capacity of 6 matches the six mappers added below, and the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
    result.add(new com.caltavik.ads.DataBinderMapperImpl());
    result.add(new com.caltavik.core.DataBinderMapperImpl());
    result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
    result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
    return result;
  }

  // Builds the binding for a layout from its root view, checked against the view's tag.
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // Example: the id of general_toolbar_ad gives 2 and reaches the fragment_hisn_duaa_list
    // branch. An id not in the table gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required only for layouts in the table; a known layout whose root has no tag
      // throws before any branch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHISNCATEGORIES: {
          if ("layout/fragment_hisn_categories_0".equals(tag)) {
            // The array is read by fixed index, so the casts must match its order: 0 is the root
            // LinearLayout, 1 the AppSearchToolbar and 2 the AppRecyclerView.
            Object[] boundViews = i.N(view, 3, null, SearchListBindingImpl.viewsWithIds);
            AppSearchToolbar toolbar = (AppSearchToolbar) boundViews[1];
            AppRecyclerView recyclerView = (AppRecyclerView) boundViews[2];
            SearchListBindingImpl binding = new SearchListBindingImpl(null, view, toolbar, recyclerView);
            // -1L sets all 64 bits of dirtyFlags, and this is done before P and K are called on
            // the new binding.
            binding.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          // Any tag other than the exact string checked above throws IllegalArgumentException;
          // every branch below follows the same rule.
          throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_hisn_categories is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHISNDUAALIST: {
          if ("layout/fragment_hisn_duaa_list_0".equals(tag)) {
            // This branch passes GeneralToolbarAdBindingImpl.includes as well. Index 1 holds the
            // included BannerBindingHolder, 2 the toolbar and 4 the recycler view.
            Object[] boundViews = i.N(view, 5, GeneralToolbarAdBindingImpl.includes, GeneralToolbarAdBindingImpl.viewsWithIds);
            AppToolbarGeneral toolbar = (AppToolbarGeneral) boundViews[2];
            BannerBindingHolder banner = (BannerBindingHolder) boundViews[1];
            AppRecyclerView recyclerView = (AppRecyclerView) boundViews[4];
            AppTextView textView = (AppTextView) boundViews[3];
            GeneralToolbarAdBindingImpl binding = new GeneralToolbarAdBindingImpl(null, view, toolbar, banner, recyclerView);
            binding.dirtyFlags = -1L;
            // The banner at index 1 is read again as a ViewDataBinding and handed with the parent
            // binding to i.h; a null entry skips that call.
            ViewDataBinding includedBinding = (BannerBindingHolder) boundViews[1];
            if (includedBinding != null) {
              i.h(includedBinding, binding);
            }
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_hisn_duaa_list is invalid. Received: "));
        }
        case  LAYOUT_ROWHISNDUAA: {
          if ("layout/row_hisn_duaa_0".equals(tag)) {
            // Indexes 4 to 7 hold four Guidelines. Only the text views go into the constructor, in
            // the order 1, 3, 2, so the constructor order differs from the index order.
            Object[] boundViews = i.N(view, 8, null, DuaaDetailBindingImpl.viewsWithIds);
            Guideline guideline = (Guideline) boundViews[4];
            Guideline secondGuideline = (Guideline) boundViews[7];
            Guideline thirdGuideline = (Guideline) boundViews[5];
            Guideline fourthGuideline = (Guideline) boundViews[6];
            AppTextView primaryText = (AppTextView) boundViews[1];
            AppTextView secondaryText = (AppTextView) boundViews[3];
            AppTextView tertiaryText = (AppTextView) boundViews[2];
            DuaaDetailBindingImpl binding = new DuaaDetailBindingImpl(null, view, primaryText, secondaryText, tertiaryText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            ((AppTextView) boundViews[1]).setTag(null);
            ((AppTextView) boundViews[3]).setTag(null);
            ((AppTextView) boundViews[2]).setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for row_hisn_duaa is invalid. Received: "));
        }
        case  LAYOUT_ROWHISNGROUP: {
          if ("layout/row_hisn_group_0".equals(tag)) {
            // A two-slot array: 0 is the AppCardView root and 1 is the single text view.
            Object[] boundViews = i.N(view, 2, null, SingleTextBindingImpl.viewsWithIds);
            AppCompatTextView textView = (AppCompatTextView) boundViews[1];
            SingleTextBindingImpl binding = new SingleTextBindingImpl(null, view, textView);
            binding.dirtyFlags = -1L;
            ((AppCardView) boundViews[0]).setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for row_hisn_group is invalid. Received: "));
        }
      }
    }
    // Reached only when the layout id is not in this module's table.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // No multi-root layout is built here, so every call that does not throw returns null. It
    // throws only for a non-empty array whose layout id is in the table and whose first view has
    // no tag.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int d(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is null or missing from HisnLayoutRegistry.layoutNames gives 0; otherwise the
    // stored Integer is unboxed.
    Integer tmpVal = (Integer) HisnLayoutRegistry.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
