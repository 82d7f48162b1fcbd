/*
 * Data binding mapper for the duas module, which maps ten layout resource ids onto nine local
 * constants. For a tagged root view, b looks the resource id up in layoutIds and checks the root's
 * tag against that layout's expected tag. It then casts fixed positions of the views array from
 * i.N to typed views, builds the binding, sets its flags and returns it. c handles multi-root
 * lookups and collectDependencies chains seven other mappers behind this one. getLayoutId resolves
 * tags to ids through DuasLayoutKeys.
 */
package com.caltavik.duas;

import duascache.DuasLayoutKeys;

import app.databinding2.DuaaSettingsBindingImpl;
import app.databinding2.DuaaCategoryBindingImpl;
import app.databinding2.DuaaDetailsBinding;
import app.databinding2.DuaaListBindingImpl;
import bindings.FragmentDuaaLandingBinding;
import bindings.FragmentDuaaListBinding;
import bindings.FragmentQuranCompletionBinding;
import app.databinding2.LayoutTextWithTitleBinding;
import app.databinding2.LayoutTextWithTitleBindingImpl;
import app.databinding2.SettingsTextSizeBindingImpl;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.caltavik.duas.ui.views.AthkarReadingToolbar;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.other.TextSizeChooserView;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.caltavik.sharedui.views.widgets.AppToolbar;

import app.databinding.BannerBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown id, and b
   * treats any value above 0 as registered. New constants must stay positive and distinct.
   */
  private static final int LAYOUT_BOTTOMSHEETSHAREDUAA = 1;

  private static final int LAYOUT_FRAGMENTDUAALANDING = 2;

  private static final int LAYOUT_FRAGMENTDUAALIST = 3;

  private static final int LAYOUT_FRAGMENTQURANCOMPLETION = 4;

  private static final int LAYOUT_LAYOUTTEXTWITHTITLE = 5;

  private static final int LAYOUT_ROWDUAA = 6;

  private static final int LAYOUT_ROWDUAACATEGORY = 7;

  private static final int LAYOUT_ROWMAINDUAACATEGORIES = 8;

  private static final int LAYOUT_TOOLBARREADING = 9;

  /**
   * Sized for nine entries, but the static block adds ten keys; SparseIntArray grows as needed.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.bottom_sheet_share_duaa, LAYOUT_BOTTOMSHEETSHAREDUAA);
    layoutIds.put(R.layout.fragment_duaa_landing, LAYOUT_FRAGMENTDUAALANDING);
    layoutIds.put(R.layout.fragment_duaa_list, LAYOUT_FRAGMENTDUAALIST);
    layoutIds.put(R.layout.fragment_quran_completion, LAYOUT_FRAGMENTQURANCOMPLETION);
    layoutIds.put(R.layout.layout_text_with_title, LAYOUT_LAYOUTTEXTWITHTITLE);
    layoutIds.put(R.layout.row_duaa, LAYOUT_ROWDUAA);
    layoutIds.put(R.layout.row_duaa_category, LAYOUT_ROWDUAACATEGORY);
    layoutIds.put(R.layout.row_main_duaa_categories, LAYOUT_ROWMAINDUAACATEGORIES);
    layoutIds.put(R.layout.toolbar_reading, LAYOUT_TOOLBARREADING);
    // Both resource ids share constant 9, so b handles them in one case with the same expected
    // tag.
    layoutIds.put(R.layout.settings_text_size, LAYOUT_TOOLBARREADING); // the repeat of toolbar_reading that the code inflates
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Seven dependency mappers are chained, matching the initial capacity of 7.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
    result.add(new com.caltavik.ads.DataBinderMapperImpl());
    result.add(new com.caltavik.aurora.DataBinderMapperImpl());
    result.add(new com.caltavik.core.DataBinderMapperImpl());
    result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
    result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // An id not put in the static block reads as 0 and skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's literal through equals. A tag of another type
      // or value never matches, and the case throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETSHAREDUAA: {
          if ("layout/bottom_sheet_share_duaa_0".equals(tag)) {
            // This layout's binding is built from the root view alone, with no views array.
            return new DuaaSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for bottom_sheet_share_duaa is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDUAALANDING: {
          if ("layout/fragment_duaa_landing_0".equals(tag)) {
            // Position 0 is cast to LinearLayout, 1 to AppToolbarGeneral and 2 to AppRecyclerView.
            // A view of another type at any of these indices makes the cast throw
            // ClassCastException.
            Object[] views = i.N(view, 3, null, FragmentDuaaLandingBinding.viewsWithIds);
            AppToolbarGeneral toolbar = (AppToolbarGeneral) views[1];
            AppRecyclerView recyclerView = (AppRecyclerView) views[2];
            FragmentDuaaLandingBinding binding = new FragmentDuaaLandingBinding(null, view, recyclerView);
            // -1L sets all 64 bits of dirtyFlags, so every flag the binding tests starts out set.
            binding.dirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_duaa_landing is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDUAALIST: {
          if ("layout/fragment_duaa_list_0".equals(tag)) {
            // Eight positions, with FragmentDuaaListBinding.includes passed as well. Position 1
            // holds the BannerBindingHolder and the other seven hold views.
            Object[] views = i.N(view, 8, FragmentDuaaListBinding.includes, FragmentDuaaListBinding.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) views[3];
            AthkarReadingToolbar readingToolbar = (AthkarReadingToolbar) views[6];
            BannerBindingHolder banner = (BannerBindingHolder) views[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[2];
            LinearLayout rootLayout = (LinearLayout) views[0];
            AppRecyclerView recyclerView = (AppRecyclerView) views[7];
            AppToolbar appToolbar = (AppToolbar) views[5];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[4];
            FragmentDuaaListBinding binding = new FragmentDuaaListBinding(null, view, appBarLayout, readingToolbar, banner, rootLayout, recyclerView, appToolbar, collapsingToolbar);
            binding.dirtyFlags = -1L;
            ViewDataBinding included = binding.includedBanner;
            // The included banner binding is handed to i.h along with this binding only when it
            // exists.
            if (included != null) {
              i.h(included, binding);
            }
            // Unlike most cases here, this one clears the tag through the binding's rootLayout
            // field. It also stores the binding under a keyed tag instead of calling P.
            binding.rootLayout.setTag(null);
            // keep the binding on its root view
            view.setTag(2131362042, binding);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_duaa_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTQURANCOMPLETION: {
          if ("layout/fragment_quran_completion_0".equals(tag)) {
            // Same shape as the landing case: 0 is the ScrollView root, 1 the toolbar and 2 the
            // AppTextView passed to the constructor.
            Object[] views = i.N(view, 3, null, FragmentQuranCompletionBinding.viewsWithIds);
            AppToolbarGeneral toolbar = (AppToolbarGeneral) views[1];
            AppTextView textView = (AppTextView) views[2];
            FragmentQuranCompletionBinding binding = new FragmentQuranCompletionBinding(null, view, textView);
            binding.dirtyFlags = -1L;
            ((ScrollView) views[0]).setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_quran_completion is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTTEXTWITHTITLE: {
          if ("layout/layout_text_with_title_0".equals(tag)) {
            // The constructor's first to fourth line fields take positions 4, 2, 3 and 1 in that
            // order. Field names do not follow array order, so keep this mapping if the positions
            // change.
            Object[] views = i.N(view, 5, null, null);
            AppTextView firstLine = (AppTextView) views[4];
            AppTextView secondLine = (AppTextView) views[2];
            AppTextView thirdLine = (AppTextView) views[3];
            AppTextView fourthLine = (AppTextView) views[1];
            LayoutTextWithTitleBindingImpl binding = new LayoutTextWithTitleBindingImpl(null, view, firstLine, secondLine, thirdLine, fourthLine);
            binding.dirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            // Every position of this layout gets its tag cleared: the root at 0 and the four text
            // fields.
            binding.firstLine.setTag(null);
            binding.secondLine.setTag(null);
            binding.thirdLine.setTag(null);
            binding.fourthLine.setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_text_with_title is invalid. Received: "));
        }
        case  LAYOUT_ROWDUAA: {
          if ("layout/row_duaa_0".equals(tag)) {
            // Sixteen positions. 0 and 1 are the card and constraint containers, 5 and 6 are the
            // included LayoutTextWithTitleBinding objects, and the rest are images, an animation,
            // a divider and text views.
            Object[] views = i.N(view, 16, DuaaDetailsBinding.includes, DuaaDetailsBinding.viewsWithIds);
            LayoutTextWithTitleBinding firstIncluded = (LayoutTextWithTitleBinding) views[5];
            LayoutTextWithTitleBinding secondIncluded = (LayoutTextWithTitleBinding) views[6];
            MaterialDivider divider = (MaterialDivider) views[13];
            AppImageView firstImage = (AppImageView) views[7];
            AppImageView secondImage = (AppImageView) views[8];
            AppImageView thirdImage = (AppImageView) views[15];
            AppImageView fourthImage = (AppImageView) views[12];
            AppImageView fifthImage = (AppImageView) views[10];
            LottieAnimationView animation = (LottieAnimationView) views[9];
            AppTextView firstText = (AppTextView) views[11];
            AppTextView secondText = (AppTextView) views[3];
            AppTextView thirdText = (AppTextView) views[4];
            AppTextView fourthText = (AppTextView) views[2];
            AppTextView fifthText = (AppTextView) views[14];
            DuaaDetailsBinding binding = new DuaaDetailsBinding(null, view, firstIncluded, secondIncluded, firstImage, secondImage, thirdImage, fifthImage, animation, firstText, secondText, thirdText, fourthText, fifthText);
            binding.dirtyFlags = -1L;
            // Each included layout binding, read back from the translationLayout and
            // transliterationLayout fields, is passed to i.h only when it is non-null.
            ViewDataBinding firstBinding = binding.translationLayout;
            if (firstBinding != null) {
              i.h(firstBinding, binding);
            }
            ViewDataBinding secondBinding = binding.transliterationLayout;
            if (secondBinding != null) {
              i.h(secondBinding, binding);
            }
            ((AppCardView) views[0]).setTag(null);
            ((ConstraintLayout) views[1]).setTag(null);
            ((AppTextView) views[2]).setTag(null);
            ((AppTextView) views[3]).setTag(null);
            ((AppTextView) views[4]).setTag(null);
            // Only positions 0 to 4 have their tags cleared; the other views keep theirs.
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for row_duaa is invalid. Received: "));
        }
        case  LAYOUT_ROWDUAACATEGORY: {
          if ("layout/row_duaa_category_0".equals(tag)) {
            Object[] views = i.N(view, 4, null, null);
            // The two text fields take positions 3 and 2, the reverse of the order their names
            // suggest.
            ShapeableImageView categoryImage = (ShapeableImageView) views[1];
            AppCompatTextView firstCategoryText = (AppCompatTextView) views[3];
            AppCompatTextView secondCategoryText = (AppCompatTextView) views[2];
            DuaaCategoryBindingImpl binding = new DuaaCategoryBindingImpl(null, view, categoryImage, firstCategoryText, secondCategoryText);
            binding.dirtyFlags = -1L;
            ((ShapeableImageView) views[1]).setTag(null);
            ((AppCardView) views[0]).setTag(null);
            ((AppCompatTextView) views[3]).setTag(null);
            ((AppCompatTextView) views[2]).setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for row_duaa_category is invalid. Received: "));
        }
        case  LAYOUT_ROWMAINDUAACATEGORIES: {
          if ("layout/row_main_duaa_categories_0".equals(tag)) {
            // Two positions: the LinearLayout root at 0 and the AppRecyclerView at 1, which goes
            // to DuaaListBindingImpl.
            Object[] views = i.N(view, 2, null, DuaaListBindingImpl.viewsWithIds);
            AppRecyclerView recyclerView = (AppRecyclerView) views[1];
            DuaaListBindingImpl binding = new DuaaListBindingImpl(null, view, recyclerView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.P(view);
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for row_main_duaa_categories is invalid. Received: "));
        }
        case  LAYOUT_TOOLBARREADING: {
          if ("layout/toolbar_reading_0".equals(tag)) {
            // This case builds a SettingsTextSizeBindingImpl from the container at 0, the image at
            // 1 and the text size chooser at 2, using that class's id table.
            Object[] views = i.N(view, 3, null, SettingsTextSizeBindingImpl.viewsWithIds);
            ConstraintLayout container = (ConstraintLayout) views[0];
            AppImageView image = (AppImageView) views[1];
            TextSizeChooserView textSizeChooser = (TextSizeChooserView) views[2];
            SettingsTextSizeBindingImpl binding = new SettingsTextSizeBindingImpl(null, view, container, image, textSizeChooser);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            // keep the binding on its root view
            view.setTag(2131362042, binding);
            // As in the fragment_duaa_list case, the binding is attached by keyed tag, and P is
            // not called before K.
            binding.K();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for toolbar_reading is invalid. Received: "));
        }
      }
    }
    // Reached when layoutIds has no entry for the id; each of the nine cases either returns or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] view, int layoutId) {
    if(view.length == 0) {
      return null;
    }
    // Unlike b, no switch follows: even a registered layout whose first view is tagged yields
    // null.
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
    // A null tag and an unknown tag both give 0. The stored value must be an Integer for the cast.
    Integer tmpVal = (Integer) DuasLayoutKeys.duasKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
