/*
 * Maps layout ids and tag strings to binding objects for eight layouts. b() turns an incoming
 * layout id into a case number through layoutIdLookup. It then checks that the root view's tag
 * equals the expected "layout/<name>_0" string and builds the matching binding from the views
 * gathered for that root. d() goes the other way, from a tag string to the integer stored for it
 * in LayoutIdLookup.keys, and a() lists five other mappers in a fixed order. Ids and tags this
 * class does not know give null or 0 instead of an exception.
 */
package com.caltavik.popupreminder;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltavik.popupreminder.ui.views.IntervalSelectionView;
import com.caltavik.popupreminder.ui.views.PopupView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppCheckbox;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import layoutkeys.LayoutIdLookup;

import app.popupbinding.ButtonContainerBindingImpl;
import app.popupbinding.CardItemBindingImpl;
import app.popupbinding.EditDialogBindingImpl;
import app.popupbinding.ItemRowBindingImpl;
import app.popupbinding.PopupReminderBinding;
import app.popupbinding.PopupReminderBindingImpl;
import app.popupbinding.TextItemBinding;
import app.popupbinding.ThreeTextItemsBindingImpl;
import app.popupbinding.ToolbarScreenBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
   /**
    * Keys are layout ids and values are the case numbers 1 to 8 used by the switch in b(). A key
    * that is not present reads as 0 from SparseIntArray.get, and b() and c() treat that 0 as "not
    * handled here".
    */
   public static final SparseIntArray layoutIdLookup;

   static {
      // Initial capacity 8 matches the eight entries put below, so the array does not need to
      // grow.
      SparseIntArray lookup = new SparseIntArray(8);
      layoutIdLookup = lookup;
      lookup.put(2131558466, 1);
      layoutIdLookup.put(2131558510, 2);
      layoutIdLookup.put(2131558529, 3);
      layoutIdLookup.put(2131558536, 4);
      layoutIdLookup.put(2131558538, 5);
      layoutIdLookup.put(2131558667, 6);
      layoutIdLookup.put(2131558700, 7);
      layoutIdLookup.put(2131558709, 8);
   }

   /**
    * Builds a new list on every call, holding the data binding base-adapters mapper and four other
    * packages' mappers in this fixed order.
    */
   @Override
   public final List<DataBinderMapper> a() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(5);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.example.firebasehuawei.DataBinderMapperImpl());
      mappers.add(new com.caltavik.core.DataBinderMapperImpl());
      mappers.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
      mappers.add(new com.caltavik.sharedui.DataBinderMapperImpl());
      return mappers;
   }

   /**
    * Binds a single root view. An id absent from layoutIdLookup gives null, a known id whose view
    * has no tag throws RuntimeException, and a known id whose tag is not exactly the expected
    * string throws IllegalArgumentException.
    */
   @Override
   public final ViewDataBinding b(View view, int layoutId) {
      // For example, an id of 2131558529 gives case 3, while any unlisted id gives 0 and leaves at
      // the check below.
      int localId = layoutIdLookup.get(layoutId);
      if (localId <= 0) {
         return null;
      } else {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            String message;
            // Each case compares with equals, so another layout's tag, or a tag that is not a
            // String, falls through to the throw after the if.
            switch(localId) {
            case 1:
               if ("layout/dialog_popup_theker_0".equals(tag)) {
                  // The returned array is read by index. Here index 0 is the card view, 1 the
                  // title, 2 the edit text, and 3 and 4 the buttons, and the constructor takes
                  // them in a different order.
                  Object[] boundViews = i.N(view, 5, null, EditDialogBindingImpl.viewIds);
                  AppCompatEditText editText = (AppCompatEditText)boundViews[2];
                  AppButton firstButton = (AppButton)boundViews[3];
                  AppButton secondButton = (AppButton)boundViews[4];
                  AppTextView titleView = (AppTextView)boundViews[1];
                  EditDialogBindingImpl binding = new EditDialogBindingImpl(null, view, editText, firstButton, secondButton, titleView);
                  // -1L sets all 64 bits of dirtyFlags, so every flag tested against it reads as
                  // set.
                  binding.dirtyFlags = -1L;
                  ((AppCardView)boundViews[0]).setTag(null);
                  binding.P(view);
                  binding.K();
                  return binding;
               }

               // Reached only when the id matched case 1 but the tag did not. Every case ends this
               // way, so a known id never silently returns null.
               message = c_2.h(tag, "The tag for dialog_popup_theker is invalid. Received: ");
               throw new IllegalArgumentException(message);
            case 2:
               if ("layout/fragment_popup_list_0".equals(tag)) {
                  Object[] boundViews = i.N(view, 8, ToolbarScreenBindingImpl.includedLayouts, ToolbarScreenBindingImpl.viewIds);
                  AppBarLayout appBarLayout = (AppBarLayout)boundViews[5];
                  AppToolbarGeneral toolbar = (AppToolbarGeneral)boundViews[3];
                  FloatingActionButton addButton = (FloatingActionButton)boundViews[7];
                  CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)boundViews[1];
                  CoordinatorLayout coordinatorLayout = (CoordinatorLayout)boundViews[4];
                  // Slot 2 holds a nested binding rather than a View, hence the cast to
                  // PopupReminderBinding and the includedLayouts table passed above.
                  PopupReminderBinding includedBinding = (PopupReminderBinding)boundViews[2];
                  AppRecyclerView recyclerView = (AppRecyclerView)boundViews[6];
                  ToolbarScreenBindingImpl binding = new ToolbarScreenBindingImpl(null, view, toolbar, addButton, collapsingToolbar, includedBinding, recyclerView);
                  binding.dirtyFlags = -1L;
                  binding.collapsingToolbar.setTag(null);
                  ((LinearLayout)boundViews[0]).setTag(null);
                  // The included binding is linked to this outer binding only when the constructor
                  // left intervalInclude non-null.
                  ViewDataBinding included = binding.intervalInclude;
                  if (included != null) {
                     i.h(included, binding);
                  }

                  binding.P(view);
                  binding.K();
                  return binding;
               }

               message = c_2.h(tag, "The tag for fragment_popup_list is invalid. Received: ");
               throw new IllegalArgumentException(message);
            case 3:
               if ("layout/item_interval_selection_0".equals(tag)) {
                  // Both tables passed here are null, unlike the other cases. The three slots are
                  // the container (0), title (1) and value (2).
                  Object[] boundViews = i.N(view, 3, null, null);
                  LinearLayout container = (LinearLayout)boundViews[0];
                  AppTextView valueView = (AppTextView)boundViews[2];
                  AppTextView titleView = (AppTextView)boundViews[1];
                  TextItemBinding binding = new TextItemBinding(null, view, container, valueView, titleView);
                  binding.dirtyFlags = -1L;
                  binding.container.setTag(null);
                  binding.valueView.setTag(null);
                  binding.labelView.setTag(null);
                  // Instead of the call used in cases 1, 2, 5 and 7, this case stores the binding
                  // on the root under an integer tag key, which view.getTag(key) can read back
                  // later. Case 8 does the same.
                  view.setTag(2131362042, binding);
                  binding.K();
                  return binding;
               }

               message = c_2.h(tag, "The tag for item_interval_selection is invalid. Received: ");
               throw new IllegalArgumentException(message);
            case 4:
               if ("layout/layout_interval_selection_0".equals(tag)) {
                  // Cases 4 and 6 leave all view lookup to the binding's own single-argument
                  // constructor.
                  return new ThreeTextItemsBindingImpl(view);
               }

               message = c_2.h(tag, "The tag for layout_interval_selection is invalid. Received: ");
               throw new IllegalArgumentException(message);
            case 5:
               if ("layout/layout_popup_settings_0".equals(tag)) {
                  Object[] boundViews = i.N(view, 8, null, PopupReminderBindingImpl.viewIds);
                  Guideline firstGuideline = (Guideline)boundViews[1];
                  Guideline secondGuideline = (Guideline)boundViews[2];
                  Guideline thirdGuideline = (Guideline)boundViews[3];
                  IntervalSelectionView intervalSelectionView = (IntervalSelectionView)boundViews[7];
                  PopupView popupView = (PopupView)boundViews[5];
                  AppTextView firstLabel = (AppTextView)boundViews[4];
                  AppTextView secondLabel = (AppTextView)boundViews[6];
                  // The constructor receives only the interval selection view (slot 7) and the
                  // popup view (slot 5). Slot 0 is a ConstraintLayout whose tag is cleared.
                  PopupReminderBindingImpl binding = new PopupReminderBindingImpl(null, view, intervalSelectionView, popupView);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)boundViews[0]).setTag(null);
                  binding.P(view);
                  binding.K();
                  return binding;
               }

               message = c_2.h(tag, "The tag for layout_popup_settings is invalid. Received: ");
               throw new IllegalArgumentException(message);
            case 6:
               if ("layout/row_add_popup_0".equals(tag)) {
                  return new ButtonContainerBindingImpl(view);
               }

               message = c_2.h(tag, "The tag for row_add_popup is invalid. Received: ");
               throw new IllegalArgumentException(message);
            case 7:
               if ("layout/row_theker_popup_0".equals(tag)) {
                  Object[] boundViews = i.N(view, 10, null, ItemRowBindingImpl.viewIds);
                  AppCheckbox checkbox = (AppCheckbox)boundViews[1];
                  Guideline firstGuideline = (Guideline)boundViews[6];
                  Guideline secondGuideline = (Guideline)boundViews[9];
                  Guideline thirdGuideline = (Guideline)boundViews[7];
                  Guideline fourthGuideline = (Guideline)boundViews[8];
                  AppImageView imageView = (AppImageView)boundViews[5];
                  AppTextView titleView = (AppTextView)boundViews[2];
                  AppTextView subtitleView = (AppTextView)boundViews[4];
                  AppTextView infoView = (AppTextView)boundViews[3];
                  // The checkbox, texts and image at slots 1 to 5 go to the constructor, and the
                  // tags of slots 0 to 5 are cleared below. The guidelines at slots 6 to 9 are
                  // only cast.
                  ItemRowBindingImpl binding = new ItemRowBindingImpl(null, view, checkbox, imageView, titleView, subtitleView, infoView);
                  binding.dirtyFlags = -1L;
                  ((AppCheckbox) boundViews[1]).setTag(null);
                  ((AppImageView) boundViews[5]).setTag(null);
                  ((ConstraintLayout)boundViews[0]).setTag(null);
                  ((AppTextView) boundViews[2]).setTag(null);
                  ((AppTextView) boundViews[3]).setTag(null);
                  ((AppTextView) boundViews[4]).setTag(null);
                  binding.P(view);
                  binding.K();
                  return binding;
               }

               message = c_2.h(tag, "The tag for row_theker_popup is invalid. Received: ");
               throw new IllegalArgumentException(message);
            case 8:
               if ("layout/view_popup_0".equals(tag)) {
                  Object[] boundViews = i.N(view, 4, null, CardItemBindingImpl.viewIds);
                  CardView cardView = (CardView)boundViews[0];
                  TextView firstText = (TextView)boundViews[1];
                  TextView thirdText = (TextView)boundViews[3];
                  TextView secondText = (TextView)boundViews[2];
                  // The constructor takes the texts as slots 1, 3, 2, so swapping these arguments
                  // changes which TextView each parameter receives.
                  CardItemBindingImpl binding = new CardItemBindingImpl(null, view, cardView, firstText, thirdText, secondText);
                  binding.dirtyFlags = -1L;
                  binding.cardView.setTag(null);
                  view.setTag(2131362042, binding);
                  binding.K();
                  return binding;
               }

               message = c_2.h(tag, "The tag for view_popup is invalid. Received: ");
               throw new IllegalArgumentException(message);
            // Not reached for ids found in layoutIdLookup, which only holds values 1 to 8.
            default:
               return null;
            }
         }
      }
   }

   /**
    * Returns null on every path. The only effect beyond that is the RuntimeException thrown when
    * the first view of a known layout has no tag; an empty array or an unknown id returns null
    * before that check.
    */
   @Override
   public final ViewDataBinding c(View[] views, int layoutId) {
      if (views.length == 0) {
         return null;
      } else if (layoutIdLookup.get(layoutId) <= 0) {
         return null;
      } else {
         if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }

         return null;
      }
   }

   /**
    * Null and unmapped tags both give 0, the same "unknown" value that SparseIntArray.get yields
    * above.
    */
   @Override
   public final int d(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer layoutId = (Integer)LayoutIdLookup.keys.get(tag);
         return layoutId == null ? 0 : layoutId;
      }
   }
}
