/*
 * Turns inflated onboarding-module views into typed data-binding objects. The static layoutIds
 * table maps six layout resource ids to indexes 1 to 6. b() looks an id up, checks that the view's
 * tag names the expected layout, builds the matching binding from the array returned by i.N, and
 * prepares it with the same four steps in every case. collectDependencies lists nine other module
 * mappers, and getLayoutId resolves a tag string through LayoutIdMap. Ids missing from the table
 * make both b() and c() return null.
 */
package com.caltavik.onboarding;

import app.layout.LayoutIdMap;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding5.ButtonRecyclerBindingImpl;
import app.databinding5.ButtonTextBindingImpl;
import app.databinding5.SingleButtonBaseBindingImpl;
import app.databinding5.SingleButtonBindingImpl;
import app.databinding5.SingleViewBindingImpl;
import app.databinding5.StepsPagerBindingImpl;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.other.StepsIndicatorView;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    /**
     * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key. b() and c() treat
     * any value above 0 as one of this module's layouts, so 0 must stay free to mean a miss.
     */
    private static final int LAYOUT_ACTIVITYONBOARDING = 1;
    private static final int LAYOUT_FRAGMENTGUESTAUTH = 2;
    private static final int LAYOUT_FRAGMENTONBOARDINGLANGUAGE = 3;
    private static final int LAYOUT_FRAGMENTONBOARDINGSTEP2 = 4;
    private static final int LAYOUT_FRAGMENTONBOARDINGSTEP3 = 5;
    private static final int LAYOUT_FRAGMENTONBOARDINGSTEP4 = 6;

    // Maps layout resource ids to the binding index used in b().
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // Each resource id may appear only once. Putting an id in a second time would overwrite
        // its earlier index instead of adding another entry.
        layoutIds.put(2131558432, LAYOUT_ACTIVITYONBOARDING);
        layoutIds.put(2131558496, LAYOUT_FRAGMENTGUESTAUTH);
        layoutIds.put(2131558506, LAYOUT_FRAGMENTONBOARDINGLANGUAGE);
        layoutIds.put(2131558507, LAYOUT_FRAGMENTONBOARDINGSTEP2);
        layoutIds.put(2131558508, LAYOUT_FRAGMENTONBOARDINGSTEP3);
        layoutIds.put(2131558509, LAYOUT_FRAGMENTONBOARDINGSTEP4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below. The list and every mapper in it
        // are created fresh on each call, and nothing is cached in this class.
        ArrayList result = new ArrayList(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tordarex.DataBinderMapperImpl());
        result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        result.add(new com.caltavik.core.DataBinderMapperImpl());
        result.add(new com.caltavik.domain.DataBinderMapperImpl());
        result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        result.add(new com.caltavik.prayer.DataBinderMapperImpl());
        result.add(new com.caltavik.settings.DataBinderMapperImpl());
        result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // Worked example: 2131558507 gives 4 and selects the step2 case. An id not in the table
        // gives 0, so the tag is never read and the method falls through to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with no tag is treated as an error, not a miss: the else branch
            // throws instead of returning null.
            if (tag != null) {
                switch (localizedLayoutId) {
                    case 1:
                        // Only this exact string passes. Any other tag on a known layout throws
                        // IllegalArgumentException rather than returning null.
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            // The array is read at indexes 0 to 3, one below the count of 4 passed
                            // here. The constructor takes indexes 1, 3 and 2 in that order, so the
                            // argument order, not the array order, decides which view becomes
                            // which field.
                            Object[] bindings = i.N(view, 4, null, StepsPagerBindingImpl.viewsWithIds);
                            StepsIndicatorView indicator = (StepsIndicatorView) bindings[1];
                            AppTextView textView = (AppTextView) bindings[3];
                            ViewPager2 pager = (ViewPager2) bindings[2];
                            StepsPagerBindingImpl binding = new StepsPagerBindingImpl(null, view, indicator, textView, pager);
                            // -1L sets every bit of dirtyFlags. This assignment, clearing the tag
                            // on the element at index 0, setRootTag and invalidateAll form the
                            // same tail in every case, always run in this order.
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            // A new binding is returned on every call, so two calls for the same
                            // view build two separate bindings.
                            return binding;
                        }
                        throw new IllegalArgumentException(c_2.h(tag, "The tag for activity_onboarding is invalid. Received: "));
                    case 2:
                        if ("layout/fragment_guest_auth_0".equals(tag)) {
                            Object[] bindings = i.N(view, 2, null, SingleViewBindingImpl.viewsWithIds);
                            ScreenAlertView alertView = (ScreenAlertView) bindings[1];
                            SingleViewBindingImpl binding = new SingleViewBindingImpl(null, view, 0);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_guest_auth is invalid. Received: "));
                    case 3:
                        if ("layout/fragment_on_boarding_language_0".equals(tag)) {
                            // The array again spans indexes 0 to 3. The constructor receives the
                            // button at 3 before the recycler at 2, the reverse of their array
                            // order.
                            Object[] bindings = i.N(view, 4, null, ButtonRecyclerBindingImpl.viewsWithIds);
                            AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[1];
                            AppButton button = (AppButton) bindings[3];
                            AppRecyclerView recyclerView = (AppRecyclerView) bindings[2];
                            ButtonRecyclerBindingImpl binding = new ButtonRecyclerBindingImpl(null, view, button, recyclerView);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_on_boarding_language is invalid. Received: "));
                    case 4:
                        if ("layout/fragment_on_boarding_step2_0".equals(tag)) {
                            // There are ten slots, 0 to 9. Each of indexes 1 to 9 is cast, so a
                            // view of an unexpected type at any of them throws ClassCastException
                            // here. The constructor receives the button at 9 and the text at 8.
                            Object[] bindings = i.N(view, 10, null, ButtonTextBindingImpl.viewsWithIds);
                            AppButton button = (AppButton) bindings[9];
                            Guideline firstGuideline = (Guideline) bindings[1];
                            Guideline secondGuideline = (Guideline) bindings[3];
                            Guideline thirdGuideline = (Guideline) bindings[2];
                            AppImageView imageView = (AppImageView) bindings[6];
                            LottieAnimationView animationView = (LottieAnimationView) bindings[7];
                            AppTextView firstText = (AppTextView) bindings[5];
                            AppTextView secondText = (AppTextView) bindings[8];
                            AppTextView thirdText = (AppTextView) bindings[4];
                            ButtonTextBindingImpl binding = new ButtonTextBindingImpl(null, view, button, secondText);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_on_boarding_step2 is invalid. Received: "));
                    case 5:
                        if ("layout/fragment_on_boarding_step3_0".equals(tag)) {
                            // There are seven slots, 0 to 6: guidelines at 1 to 3, texts at 4 and
                            // 5, and the button at 6, which is the only view the constructor
                            // takes.
                            Object[] bindings = i.N(view, 7, null, SingleButtonBindingImpl.viewsWithIds);
                            AppButton button = (AppButton) bindings[6];
                            Guideline firstGuideline = (Guideline) bindings[1];
                            Guideline secondGuideline = (Guideline) bindings[3];
                            Guideline thirdGuideline = (Guideline) bindings[2];
                            AppTextView firstText = (AppTextView) bindings[5];
                            AppTextView secondText = (AppTextView) bindings[4];
                            SingleButtonBindingImpl binding = new SingleButtonBindingImpl(null, view, button);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_on_boarding_step3 is invalid. Received: "));
                    case 6:
                        if ("layout/fragment_on_boarding_step4_0".equals(tag)) {
                            // This case uses the same count and index layout as the step3 case,
                            // with ConstraintLayout at 0; only the tag string and the binding
                            // class differ.
                            Object[] bindings = i.N(view, 7, null, SingleButtonBaseBindingImpl.viewsWithIds);
                            AppButton button = (AppButton) bindings[6];
                            Guideline firstGuideline = (Guideline) bindings[1];
                            Guideline secondGuideline = (Guideline) bindings[3];
                            Guideline thirdGuideline = (Guideline) bindings[2];
                            AppTextView firstText = (AppTextView) bindings[5];
                            AppTextView secondText = (AppTextView) bindings[4];
                            SingleButtonBaseBindingImpl binding = new SingleButtonBaseBindingImpl(null, view, button);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_on_boarding_step4 is invalid. Received: "));
                    default:
                        break;
                }
            } else {
                // This is reached only after the table lookup succeeds, so an untagged view for an
                // unknown id still returns null instead.
                throw new RuntimeException("view must have a tag");
            }
        }
        // This is the result for ids missing from the table and for the default branch.
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // c() never builds a binding for a view array; it only validates and then returns null. It
        // throws when the array is non-empty, the id is in the table and the first view has no
        // tag. Because && short-circuits, an empty array never reaches views[0].
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition runs only for a non-null tag, because ||
        // short-circuits. A null tag and a tag missing from LayoutIdMap both return 0, the same
        // value layoutIds gives for a miss.
        if (tag == null || (tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
