/*
 * Maps layout resource ids to data-binding classes for shared views and dialogs. A static table
 * turns each of 23 layout resources into one of 16 case numbers. For a known layout, b checks the
 * root view's string tag against the single tag that case expects. It then builds the binding from
 * the array returned by i.N, sets every dirty bit and attaches the binding to the root. c handles
 * arrays of roots, getLayoutId turns a tag string into a layout id, and collectDependencies lists
 * the mappers of other modules. Layouts missing from the table yield null.
 */
package com.caltavik.sharedui;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.slider.Slider;
import com.caltavik.sharedui.views.other.AppSearchView;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.caltavik.sharedui.views.widgets.AppToolbar;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.ActionSheetBinding;
import app.ui.binding2.ActionSheetHeaderBinding;
import app.ui.binding2.AlertSheetBinding;
import app.ui.binding2.AlertViewBinding;
import app.ui.binding2.ButtonBinding;
import app.ui.binding2.FooterButtonsBinding;
import app.ui.binding2.FrameBinding;
import app.ui.binding2.HeaderTextBinding;
import app.ui.binding2.ImageEditBinding;
import app.ui.binding2.LottieBinding;
import bindings.RowOptionRadioBinding;
import app.ui.binding2.SearchBinding;
import app.ui.binding2.SliderImagesBinding;
import app.ui.binding2.TextViewBinding;
import app.ui.binding2.ToolbarBinding;
import app.ui.binding2.WebViewBinding;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Case numbers for the switch in b. They start at 1 because SparseIntArray.get returns 0 for a
   * missing key, and b treats 0 as unknown.
   */
  private static final int LAYOUT_APPBOTTOMSHEETHEADERVIEW = 1;
  private static final int LAYOUT_APPSEARCHBARVIEW = 2;
  private static final int LAYOUT_BOTTOMSHEETTEXT = 3;
  private static final int LAYOUT_DIALOGGENERAL = 4;
  private static final int LAYOUT_DIALOGLOADING = 5;
  private static final int LAYOUT_DIALOGSCREENALERT = 6;
  private static final int LAYOUT_DIVIDERVERTICAL = 7;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 8;
  private static final int LAYOUT_LAYOUTMENUAPPBUTTON = 9;
  private static final int LAYOUT_LAYOUTSCREENALERT = 10;
  private static final int LAYOUT_LAYOUTTOOLBARGENERAL = 11;
  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 12;
  private static final int LAYOUT_ROWALERT = 13;
  private static final int LAYOUT_ROWOPTIONRADIO = 14;
  private static final int LAYOUT_ROWSECTIONTEXT = 15;
  private static final int LAYOUT_VIEWTEXTSIZECHOOSER = 16;

  /**
   * Keyed by R.layout id and valued by case number. The 16 is only an initial size: the static
   * block puts 23 keys, several of which share one case number.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    // Each put binds one layout id to a case. For example, R.layout.bind_toolbar maps to 11, so b
    // takes the LAYOUT_LAYOUTTOOLBARGENERAL case and demands the tag
    // layout/layout_toolbar_general_0, exactly as for R.layout.layout_toolbar_general.
    layoutIds.put(R.layout.app_bottom_sheet_header_view, LAYOUT_APPBOTTOMSHEETHEADERVIEW);
    layoutIds.put(R.layout.app_search_bar_view, LAYOUT_APPSEARCHBARVIEW);
    layoutIds.put(R.layout.bind_image_edit, LAYOUT_APPSEARCHBARVIEW); // the repeat of app_search_bar_view that the code inflates
    layoutIds.put(R.layout.bottom_sheet_text, LAYOUT_BOTTOMSHEETTEXT);
    layoutIds.put(R.layout.dialog_general, LAYOUT_DIALOGGENERAL);
    layoutIds.put(R.layout.bind_footer_buttons, LAYOUT_DIALOGGENERAL); // the repeat of dialog_general that the code inflates
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.bind_header_text, LAYOUT_DIALOGLOADING); // the repeat of dialog_loading that the code inflates
    layoutIds.put(R.layout.dialog_screen_alert, LAYOUT_DIALOGSCREENALERT);
    layoutIds.put(R.layout.bind_alert_view, LAYOUT_DIALOGSCREENALERT); // the repeat of dialog_screen_alert that the code inflates
    layoutIds.put(R.layout.divider_vertical, LAYOUT_DIVIDERVERTICAL);
    layoutIds.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.layout_menu_app_button, LAYOUT_LAYOUTMENUAPPBUTTON);
    layoutIds.put(R.layout.layout_screen_alert, LAYOUT_LAYOUTSCREENALERT);
    layoutIds.put(R.layout.layout_toolbar_general, LAYOUT_LAYOUTTOOLBARGENERAL);
    layoutIds.put(R.layout.bind_toolbar, LAYOUT_LAYOUTTOOLBARGENERAL); // the repeat of layout_toolbar_general that the code inflates
    layoutIds.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
    layoutIds.put(R.layout.bind_search, LAYOUT_LAYOUTTOOLBARSEARCH); // the repeat of layout_toolbar_search that the code inflates
    layoutIds.put(R.layout.row_alert, LAYOUT_ROWALERT);
    layoutIds.put(R.layout.row_option_radio, LAYOUT_ROWOPTIONRADIO);
    layoutIds.put(R.layout.row_section_text, LAYOUT_ROWSECTIONTEXT);
    layoutIds.put(R.layout.view_text_size_chooser, LAYOUT_VIEWTEXTSIZECHOOSER);
    layoutIds.put(R.layout.layout_slider_images, LAYOUT_VIEWTEXTSIZECHOOSER); // the repeat of view_text_size_chooser that the code inflates
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns four mappers in a fixed order, building new instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
    result.add(new com.caltavik.core.DataBinderMapperImpl());
    result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(View view, int layoutId) {
    // A layout id missing from the table reads as 0, which skips the whole block so b returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before any setTag(null) below. A null tag throws RuntimeException
      // before any case is chosen, whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPBOTTOMSHEETHEADERVIEW: {
          // Each case accepts exactly one tag string. Any other tag throws
          // IllegalArgumentException, whose message is the result of c_2.h on the tag and the
          // layout's text.
          if("layout/app_bottom_sheet_header_view_0".equals(tag)) {
            // Element 0 of the array from i.N is cast to FrameLayout; i.N gets 1 and null where
            // the other cases pass a viewsWithIds array.
            FrameLayout layout = (FrameLayout) i.N(view, 1, null, null)[0];
            FrameBinding binding = new FrameBinding(null, view, layout);
            // -1L has all 64 bits set, so the binding starts with every dirty flag raised before
            // invalidateAll is called.
            binding.dirtyFlags = -1L;
            layout.setTag(null);
            // 2131362042 is the tag id under which a root view keeps its binding
            view.setTag(2131362042, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for app_bottom_sheet_header_view is invalid. Received: "));
        }
        case  LAYOUT_APPSEARCHBARVIEW: {
          if("layout/app_search_bar_view_0".equals(tag)) {
            Object viewsWithIds = ImageEditBinding.viewsWithIds;
            // i.N receives 3 here, and indices 0 to 2 of its result are read: the LinearLayout at
            // 0, the edit text at 1 and the image at 2.
            Object[] bindings = i.N(view, 3, null, ImageEditBinding.viewsWithIds);
            AppImageView imageView = (AppImageView) bindings[2];
            AppCompatEditText editText = (AppCompatEditText) bindings[1];
            ImageEditBinding binding = new ImageEditBinding(null, view, imageView, editText);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for app_search_bar_view is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETTEXT: {
          if("layout/bottom_sheet_text_0".equals(tag)) {
            // No array, dirty flags or tag clearing happen in this case; the binding is built from
            // the view alone, as also in the fragment_web_view and row_alert cases.
            return new ActionSheetBinding(view);
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for bottom_sheet_text is invalid. Received: "));
        }
        case  LAYOUT_DIALOGGENERAL: {
          if("layout/dialog_general_0".equals(tag)) {
            Object viewsWithIds = FooterButtonsBinding.viewsWithIds;
            // Five slots: the AppCardView at 0, the title at 1, the message at 2 and the two
            // buttons at 3 and 4. The constructor takes them as message, first button, second
            // button, title.
            Object[] bindings = i.N(view, 5, null, FooterButtonsBinding.viewsWithIds);
            AppTextView messageView = (AppTextView) bindings[2];
            AppButton firstButton = (AppButton) bindings[3];
            AppButton secondButton = (AppButton) bindings[4];
            AppTextView titleView = (AppTextView) bindings[1];
            FooterButtonsBinding binding = new FooterButtonsBinding(null, view, messageView, firstButton, secondButton, titleView);
            binding.dirtyFlags = -1L;
            ((AppCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for dialog_general is invalid. Received: "));
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            Object viewsWithIds = HeaderTextBinding.viewsWithIds;
            Object[] bindings = i.N(view, 2, null, HeaderTextBinding.viewsWithIds);
            AppTextView textView = (AppTextView) bindings[1];
            HeaderTextBinding binding = new HeaderTextBinding(null, view, textView);
            binding.dirtyFlags = -1L;
            ((AppCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for dialog_loading is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSCREENALERT: {
          if("layout/dialog_screen_alert_0".equals(tag)) {
            Object viewsWithIds = AlertViewBinding.viewsWithIds;
            Object[] bindings = i.N(view, 2, null, AlertViewBinding.viewsWithIds);
            ScreenAlertView alertView = (ScreenAlertView) bindings[1];
            AlertViewBinding binding = new AlertViewBinding(null, view, alertView);
            binding.dirtyFlags = -1L;
            ((AppCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for dialog_screen_alert is invalid. Received: "));
        }
        case  LAYOUT_DIVIDERVERTICAL: {
          if("layout/divider_vertical_0".equals(tag)) {
            Object[] bindings = i.N(view, 1, null, null);
            // Built with a literal 0 and no child views; only element 0, the MaterialDivider, is
            // read from the array, and only to clear its tag.
            ActionSheetHeaderBinding binding = new ActionSheetHeaderBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((MaterialDivider) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for divider_vertical is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new WebViewBinding(view);
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_web_view is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTMENUAPPBUTTON: {
          if("layout/layout_menu_app_button_0".equals(tag)) {
            // Like row_section_text, this single-view layout takes its view from element 0, clears
            // that view's tag through the binding's field, and stores the binding on view under
            // the same tag id as the FrameLayout case.
            AppButton button = (AppButton) i.N(view, 1, null, null)[0];
            ButtonBinding binding = new ButtonBinding(null, view, button);
            binding.dirtyFlags = -1L;
            binding.button.setTag(null);
            view.setTag(2131362042, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_menu_app_button is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTSCREENALERT: {
          if("layout/layout_screen_alert_0".equals(tag)) {
            Object viewsWithIds = LottieBinding.viewsWithIds;
            // The animation sits at 1, the title at 2, the message at 3 and the button at 4; the
            // constructor order is button, animation, message, title.
            Object[] bindings = i.N(view, 5, null, LottieBinding.viewsWithIds);
            AppButton button = (AppButton) bindings[4];
            LottieAnimationView animationView = (LottieAnimationView) bindings[1];
            AppTextView messageView = (AppTextView) bindings[3];
            AppTextView titleView = (AppTextView) bindings[2];
            LottieBinding binding = new LottieBinding(null, view, button, animationView, messageView, titleView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_screen_alert is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTTOOLBARGENERAL: {
          if("layout/layout_toolbar_general_0".equals(tag)) {
            Object viewsWithIds = ToolbarBinding.viewsWithIds;
            Object[] bindings = i.N(view, 3, null, ToolbarBinding.viewsWithIds);
            AppImageView imageView = (AppImageView) bindings[2];
            // In this case the toolbar is element 0 itself, so the tag cleared through
            // binding.toolbar belongs to element 0.
            AppToolbar toolbar = (AppToolbar) bindings[0];
            AppTextView titleView = (AppTextView) bindings[1];
            ToolbarBinding binding = new ToolbarBinding(null, view, imageView, toolbar, titleView);
            binding.dirtyFlags = -1L;
            binding.toolbar.setTag(null);
            view.setTag(2131362042, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_toolbar_general is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTTOOLBARSEARCH: {
          if("layout/layout_toolbar_search_0".equals(tag)) {
            Object viewsWithIds = SearchBinding.viewsWithIds;
            Object[] bindings = i.N(view, 2, null, SearchBinding.viewsWithIds);
            AppSearchView searchView = (AppSearchView) bindings[1];
            AppToolbar toolbar = (AppToolbar) bindings[0];
            SearchBinding binding = new SearchBinding(null, view, searchView, toolbar);
            binding.dirtyFlags = -1L;
            binding.toolbar.setTag(null);
            view.setTag(2131362042, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_toolbar_search is invalid. Received: "));
        }
        case  LAYOUT_ROWALERT: {
          if("layout/row_alert_0".equals(tag)) {
            return new AlertSheetBinding(view);
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for row_alert is invalid. Received: "));
        }
        case  LAYOUT_ROWOPTIONRADIO: {
          if("layout/row_option_radio_0".equals(tag)) {
            // No viewsWithIds array is passed here, and all four collected views have their tags
            // cleared, the three children through the binding's fields.
            Object[] bindings = i.N(view, 4, null, null);
            AppCompatRadioButton radioButton = (AppCompatRadioButton) bindings[3];
            AppTextView subtitleView = (AppTextView) bindings[2];
            AppTextView titleView = (AppTextView) bindings[1];
            RowOptionRadioBinding binding = new RowOptionRadioBinding(null, view, radioButton, subtitleView, titleView);
            binding.dirtyFlags = -1L;
            ((AppCardView) bindings[0]).setTag(null);
            binding.radioButton.setTag(null);
            binding.subtitleView.setTag(null);
            binding.titleView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for row_option_radio is invalid. Received: "));
        }
        case  LAYOUT_ROWSECTIONTEXT: {
          if("layout/row_section_text_0".equals(tag)) {
            AppTextView textView = (AppTextView) i.N(view, 1, null, null)[0];
            TextViewBinding binding = new TextViewBinding(null, view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(2131362042, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for row_section_text is invalid. Received: "));
        }
        case  LAYOUT_VIEWTEXTSIZECHOOSER: {
          if("layout/view_text_size_chooser_0".equals(tag)) {
            Object viewsWithIds = SliderImagesBinding.viewsWithIds;
            // The slider at index 2 lies between the start image at 1 and the end image at 3,
            // while the constructor takes the end image first.
            Object[] bindings = i.N(view, 4, null, SliderImagesBinding.viewsWithIds);
            AppImageView endImage = (AppImageView) bindings[3];
            AppImageView startImage = (AppImageView) bindings[1];
            Slider slider = (Slider) bindings[2];
            SliderImagesBinding binding = new SliderImagesBinding(null, view, endImage, startImage, slider);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(c_2.h(tag, "The tag for view_text_size_chooser is invalid. Received: "));
        }
      }
    }
    // Reached only for ids missing from the table, since every one of the 16 cases either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding c(View[] view, int layoutId) {
    // An empty array returns null before any table lookup.
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked. A null tag throws, and any other
    // tag falls through to null, so this mapper builds no binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup. An unknown tag also gives 0, because a missing entry
    // comes back as null and is mapped to 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = lookup.LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
