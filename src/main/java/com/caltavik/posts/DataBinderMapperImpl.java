/*
 * Turns the root view of an inflated layout into the typed binding object for one of ten layouts.
 * b looks the layout id up in layoutIdToCode. A code of 0 means the layout is not handled here,
 * and b returns null. Otherwise the root's tag must equal the expected "layout/<name>_0" string,
 * or b throws. Each case reads child views by fixed index from the array that i.N returns and
 * builds the binding. It then sets dirtyFlags, clears the tags of the bound views, and attaches
 * the binding to the root before it calls K. getLayoutId turns tag strings into ids through
 * LayoutNameToIdMap, and collectDependencies returns the mappers of six other packages.
 */
package com.caltavik.posts;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppCircleImageView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import app.ui.databinding.AuthorBinding;
import app.ui.databinding.AuthorBindingImpl;
import app.ui.databinding.CommentInputBindingImpl;
import app.ui.databinding.MediaFooterBinding;
import app.ui.databinding.MediaFooterBindingImpl;
import app.ui.databinding.PostBindingImpl;
import app.ui.databinding.PostBodyBindingImpl;
import app.ui.databinding.PostHeaderBindingImpl;
import app.ui.databinding.PostMediaBindingImpl;
import app.ui.databinding.RowImageBinding;
import app.ui.databinding.ScreenListBindingImpl;
import app.ui.databinding.VideoBindingImpl;

import java.util.ArrayList;
import java.util.List;

import layoutids.LayoutNameToIdMap;

import viewstub.StubProxy;

/**
 * Extends b_2 and overrides b, c, getLayoutId and collectDependencies. Its only state is the
 * static table, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends b_2 {
    /**
     * SparseIntArray.get returns 0 for a key that was never put, and every code stored below is 1
     * to 10, so 0 always means not handled here.
     */
    public static final SparseIntArray layoutIdToCode;

    // Maps each layout resource id to the code used by the switch in b()
    static {
        // The initial capacity of 10 matches the ten entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        layoutIdToCode = sparseIntArray;
        sparseIntArray.put(2131558467, 1);
        layoutIdToCode.put(2131558494, 2);
        layoutIdToCode.put(2131558539, 3);
        layoutIdToCode.put(2131558540, 4);
        layoutIdToCode.put(2131558541, 5);
        layoutIdToCode.put(2131558542, 6);
        layoutIdToCode.put(2131558543, 7);
        layoutIdToCode.put(2131558544, 8);
        layoutIdToCode.put(2131558545, 9);
        layoutIdToCode.put(2131558684, 10);
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // For a layoutId outside the table, code is 0, the switch is skipped and the method falls
        // through to return null.
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            // The layout name is checked against this tag, so a mapped layout inflated without a
            // tag fails with a RuntimeException instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the one tag string for its layout ending in _0. Any other tag
            // throws an IllegalArgumentException whose message includes the tag that was received.
            switch (code) {
                case 1: {
                    if ("layout/dialog_post_report_0".equals(tag)) {
                        // The count passed to i.N equals the number of slots read back: 7 here,
                        // with indices 0 to 6.
                        Object[] mapBindings = i.N(view, 7, null, CommentInputBindingImpl.viewIds);
                        AppCompatEditText editText = (AppCompatEditText) mapBindings[3];
                        AppTextView textView2 = (AppTextView) mapBindings[2];
                        AppTextView textView5 = (AppTextView) mapBindings[5];
                        AppTextView textView6 = (AppTextView) mapBindings[6];
                        AppTextView textView1 = (AppTextView) mapBindings[1];
                        View view4 = (View) mapBindings[4];
                        CommentInputBindingImpl binding = new CommentInputBindingImpl(null, view, editText, textView5, textView6, view4);
                        // The value -1L sets all 64 bits of dirtyFlags. Every case that builds its
                        // binding here does this before calling K.
                        binding.dirtyFlags = -1L;
                        ((AppCardView) mapBindings[0]).setTag(null);
                        // P receives the root view in cases 1, 2, 5, 6 and 10. Cases 3, 4, 7 and 8
                        // instead store the binding on the root with setTag under a fixed key.
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for dialog_post_report is invalid. Received: "));
                }
                case 2: {
                    if ("layout/fragment_favorite_posts_0".equals(tag)) {
                        // Five slots: the root LinearLayout at 0, the toolbar at 1, the refresh
                        // layout at 2, the recycler at 3 and the alert view at 4.
                        Object[] mapBindings = i.N(view, 5, null, ScreenListBindingImpl.viewIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) mapBindings[1];
                        AppRecyclerView recyclerView = (AppRecyclerView) mapBindings[3];
                        ScreenAlertView alertView = (ScreenAlertView) mapBindings[4];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) mapBindings[2];
                        ScreenListBindingImpl binding = new ScreenListBindingImpl(null, view, recyclerView, alertView, refreshLayout);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) mapBindings[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_favorite_posts is invalid. Received: "));
                }
                case 3: {
                    if ("layout/layout_post_0".equals(tag)) {
                        // Eleven slots. Only this case passes an includes table, and slots 5 and 6
                        // come back as the AuthorBinding and MediaFooterBinding objects, not plain
                        // views.
                        Object[] mapBindings = i.N(view, 11, PostBindingImpl.includes, PostBindingImpl.viewIds);
                        FrameLayout frameLayout = (FrameLayout) mapBindings[10];
                        MediaFooterBinding footer = (MediaFooterBinding) mapBindings[6];
                        Guideline guideline7 = (Guideline) mapBindings[7];
                        Guideline guideline8 = (Guideline) mapBindings[8];
                        AuthorBinding author = (AuthorBinding) mapBindings[5];
                        View view9 = (View) mapBindings[9];
                        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
                        // Slots 1 to 4 hold ViewStub instances, each wrapped in a StubProxy. The
                        // constructor takes them in the order 2, 3, 1, 4.
                        StubProxy stubProxy2 = new StubProxy((ViewStub) mapBindings[2]);
                        StubProxy stubProxy3 = new StubProxy((ViewStub) mapBindings[3]);
                        StubProxy stubProxy1 = new StubProxy((ViewStub) mapBindings[1]);
                        StubProxy stubProxy4 = new StubProxy((ViewStub) mapBindings[4]);
                        PostBindingImpl binding = new PostBindingImpl(null, view, frameLayout, footer, author, view9, rootLayout, stubProxy2, stubProxy3, stubProxy1, stubProxy4);
                        binding.dirtyFlags = -1L;
                        // Included layouts point back to the binding that contains them
                        ViewDataBinding footerBinding = binding.footer;
                        // An include slot may be empty, so each included binding is passed to i.h
                        // together with this binding only when it is non-null.
                        if (footerBinding != null) {
                            i.h(footerBinding, binding);
                        }
                        ViewDataBinding authorBinding = binding.header;
                        if (authorBinding != null) {
                            i.h(authorBinding, binding);
                        }
                        // The layout tag is cleared on the container, and each of the four stub
                        // proxies is given this binding as its containing binding.
                        binding.container.setTag(null);
                        binding.headerInclude.setContainingBinding(binding);
                        binding.mediaInclude.setContainingBinding(binding);
                        binding.footerInclude.setContainingBinding(binding);
                        binding.extraInclude.setContainingBinding(binding);
                        // The binding is stored on the root under a resource key instead of being
                        // passed to P.
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_post is invalid. Received: "));
                }
                case 4: {
                    if ("layout/layout_post_album_0".equals(tag)) {
                        // Four slots: the root ConstraintLayout at 0, a text view at 1, the
                        // recycler at 2 and a text view at 3.
                        Object[] mapBindings = i.N(view, 4, null, PostHeaderBindingImpl.viewIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
                        AppRecyclerView recyclerView = (AppRecyclerView) mapBindings[2];
                        AppTextView textView1 = (AppTextView) mapBindings[1];
                        AppTextView textView3 = (AppTextView) mapBindings[3];
                        PostHeaderBindingImpl binding = new PostHeaderBindingImpl(null, view, rootLayout, recyclerView, textView1, textView3);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) mapBindings[0]).setTag(null);
                        // Only the root and titleText lose their tags here, so the other slots
                        // keep whatever tag they were inflated with.
                        binding.titleText.setTag(null);
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_post_album is invalid. Received: "));
                }
                case 5: {
                    if ("layout/layout_post_footer_0".equals(tag)) {
                        // Eight slots. Slots 1, 2 and 0 have their tags cleared after the binding
                        // is built.
                        Object[] mapBindings = i.N(view, 8, null, MediaFooterBindingImpl.viewIds);
                        View view5 = (View) mapBindings[5];
                        Guideline guideline3 = (Guideline) mapBindings[3];
                        Guideline guideline4 = (Guideline) mapBindings[4];
                        AppTextView textView1 = (AppTextView) mapBindings[1];
                        AppImageView imageView7 = (AppImageView) mapBindings[7];
                        AppImageView imageView6 = (AppImageView) mapBindings[6];
                        AppImageView imageView2 = (AppImageView) mapBindings[2];
                        // The constructor receives slots 5, 1, 7 and 2, in that order.
                        MediaFooterBindingImpl binding = new MediaFooterBindingImpl(null, view, view5, textView1, imageView7, imageView2);
                        binding.dirtyFlags = -1L;
                        ((AppTextView) mapBindings[1]).setTag(null);
                        ((AppImageView) mapBindings[2]).setTag(null);
                        ((ConstraintLayout) mapBindings[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_post_footer is invalid. Received: "));
                }
                case 6: {
                    if ("layout/layout_post_header_0".equals(tag)) {
                        // Eight slots. The constructor receives slots 7, 6 and 1, and afterwards
                        // the root at 0 and nameText have their tags cleared.
                        Object[] mapBindings = i.N(view, 8, null, AuthorBindingImpl.viewIds);
                        Guideline guideline2 = (Guideline) mapBindings[2];
                        Guideline guideline3 = (Guideline) mapBindings[3];
                        AppCircleImageView circleImage = (AppCircleImageView) mapBindings[4];
                        AppImageView imageView7 = (AppImageView) mapBindings[7];
                        AppCompatTextView textView6 = (AppCompatTextView) mapBindings[6];
                        AppCompatTextView textView1 = (AppCompatTextView) mapBindings[1];
                        AppCompatTextView textView5 = (AppCompatTextView) mapBindings[5];
                        AuthorBindingImpl binding = new AuthorBindingImpl(null, view, imageView7, textView6, textView1);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) mapBindings[0]).setTag(null);
                        binding.nameText.setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_post_header is invalid. Received: "));
                }
                case 7: {
                    if ("layout/layout_post_image_0".equals(tag)) {
                        // No includes table and no id table are passed here, and three slots are
                        // read back.
                        Object[] mapBindings = i.N(view, 3, null, null);
                        AppImageView imageView = (AppImageView) mapBindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
                        AppTextView textView = (AppTextView) mapBindings[1];
                        PostMediaBindingImpl binding = new PostMediaBindingImpl(null, view, imageView, rootLayout, textView);
                        binding.dirtyFlags = -1L;
                        ((AppTextView) mapBindings[1]).setTag(null);
                        ((ConstraintLayout) mapBindings[0]).setTag(null);
                        ((AppImageView) mapBindings[2]).setTag(null);
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_post_image is invalid. Received: "));
                }
                case 8: {
                    if ("layout/layout_post_text_0".equals(tag)) {
                        // One slot. Index 0 is the text view, which is passed to the constructor
                        // and then has its tag cleared.
                        AppTextView textView = (AppTextView) i.N(view, 1, null, null)[0];
                        PostBodyBindingImpl binding = new PostBodyBindingImpl(null, view, textView);
                        binding.dirtyFlags = -1L;
                        textView.setTag(null);
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_post_text is invalid. Received: "));
                }
                case 9: {
                    if ("layout/layout_post_video_0".equals(tag)) {
                        // The binding is built from the root view alone: this case reads no slot
                        // array, sets no dirtyFlags and makes no K call.
                        return new VideoBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_post_video is invalid. Received: "));
                }
                case 10: {
                    if ("layout/row_image_0".equals(tag)) {
                        // Two slots: the AppCardView root at 0 and the image at 1. Both have their
                        // tags cleared.
                        Object[] mapBindings = i.N(view, 2, null, null);
                        AppImageView imageView = (AppImageView) mapBindings[1];
                        RowImageBinding binding = new RowImageBinding(null, view, imageView);
                        binding.dirtyFlags = -1L;
                        binding.image.setTag(null);
                        ((AppCardView) mapBindings[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_image is invalid. Received: "));
                }
            }
        }
        // Reached only for an unmapped layoutId, because every mapped code returns or throws
        // inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array or a layout id missing from the table both give null.
        if (views.length == 0 || layoutIdToCode.get(layoutId) <= 0) {
            return null;
        }
        // A tagged first view also gives null. Only a mapped layout whose first view has no tag
        // throws.
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer code;
        // A null tag short-circuits before the lookup, and a tag absent from LayoutNameToIdMap.map
        // also gives 0. A present value must be an Integer for the cast.
        if (tag == null || (code = (Integer) LayoutNameToIdMap.map.get(tag)) == null) {
            return 0;
        }
        return code.intValue();
    }

    @Override
    public final List collectDependencies() {
        // The capacity of 6 matches the six mappers added, and a new list with new mapper
        // instances is built on each call.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.core.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.domain.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        return arrayList;
    }
}
