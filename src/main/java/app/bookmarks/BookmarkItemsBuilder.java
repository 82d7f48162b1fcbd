/*
 * Turns a list of page bookmarks and a list of ayah bookmarks into one flat list of list items.
 * invoke builds a fresh instance per call, stores both lists in its fields and runs invokeSuspend
 * at once, which returns without suspending. Page bookmarks keep their input order and ayah
 * bookmarks are sorted first. Each group gets its own section header, and only when it has
 * entries.
 */
package app.bookmarks;

import app.util3.AppUtils;

import com.caltavik.quran.R;
import com.caltavik.quran.data.model.relations.BookmarkDetails;
import com.caltavik.quran.data.model.relations.PageBookmarkDetails;

import items.BookmarkAyahWrapper;
import items.BookmarkPageWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;

import sorting.Sorter;

import ui.listitems.SectionTextListItem;

public final class BookmarkItemsBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List pages;
    public List bookmarks;

    public BookmarkItemsBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Object invoke(Object pages, Object bookmarks, Object continuation) {
        // A new instance per call keeps the lists of separate calls apart; arity 3 matches the
        // pages, bookmarks and continuation arguments.
        BookmarkItemsBuilder builder = new BookmarkItemsBuilder(3, (Continuation) continuation);
        builder.pages = (List) pages;
        builder.bookmarks = (List) bookmarks;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke passes Unit.
        ResultKt.throwOnFailure(result);
        Iterable pages = this.pages;
        List bookmarks = this.bookmarks;
        ArrayList items = new ArrayList<>();

        // Map pages
        ArrayList pageWrappers = new ArrayList(CollectionsKt.collectionSizeOrDefault(pages, 10));
        for (Object page : pages) {
            pageWrappers.add(new BookmarkPageWrapper((PageBookmarkDetails) page));
        }

        // Sort and map bookmarks
        Iterable sorted = CollectionsKt.sortedWith(bookmarks, new Sorter(18));
        // Presized to the collection's size, or to 10 when the size isn't known.
        ArrayList ayahWrappers = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Object bookmark : sorted) {
            ayahWrappers.add(new BookmarkAyahWrapper((BookmarkDetails) bookmark));
        }

        int marginStart = AppUtils.dpToPx(16);
        int marginBottom = AppUtils.dpToPx(12);

        // Example: two pages and no bookmarks give [page header, page, page]; two empty lists give
        // an empty list.
        if (!pageWrappers.isEmpty()) {
            items.add(new SectionTextListItem(R.string.page_bookmarks, marginStart, marginBottom, marginBottom));
            items.addAll(pageWrappers);
        }
        if (!ayahWrappers.isEmpty()) {
            // Uses the same first two margins as the page header, but 8 dp in place of 12 dp for
            // the last one.
            items.add(new SectionTextListItem(R.string.bookmarked_ayahs, marginStart, marginBottom, AppUtils.dpToPx(8)));
            items.addAll(ayahWrappers);
        }

        return items;
    }
}
