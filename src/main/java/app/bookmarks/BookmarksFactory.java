/*
 * Lazily built parts of the bookmarks screen, chosen by variant. Variant 0 joins the fragment's
 * empty-state and header components into one ConcatenatedAdapter. Variant 1 makes a
 * BookmarksItemClickCallback, and any other value makes a BookmarksItemClickListener; each is
 * bound to the same fragment.
 */
package app.bookmarks;

import android.content.Context;

import app.ui.listener.ItemClickListener;

import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment;
import com.caltavik.sharedui.views.other.ConcatenatedAdapter;

public final class BookmarksFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final BookmarksFragment fragment;

    public BookmarksFactory(BookmarksFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                BookmarksFragment fragment = this.fragment;
                // requireContext throws if the fragment is not attached, so variant 0 must run
                // only while it is.
                Context context = fragment.requireContext();
                BookmarksItemClickCallback emptyState = (BookmarksItemClickCallback) fragment.getEmptyStateLazy();
                BookmarksItemClickListener header = (BookmarksItemClickListener) fragment.getHeaderLazy();
                // The array order is the order handed to the adapter: empty state first, header
                // second.
                ItemClickListener[] wrappers = new ItemClickListener[2];
                wrappers[0] = emptyState;
                wrappers[1] = header;
                return new ConcatenatedAdapter(context, wrappers);
            }
            case 1: {
                return new BookmarksItemClickCallback(this.fragment);
            }
            default: {
                return new BookmarksItemClickListener(this.fragment);
            }
        }
    }
}
