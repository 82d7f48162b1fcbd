package items

import app.bookmark.ui.AyaBookmarkViewHolder
import app.bookmark.ui.PageBookmarkViewHolder
import app.bookmarks.BookmarksItemClickCallback
import app.bookmarks.BookmarksItemClickListener
import app.listeners.DravazaItemActions
import app.quran.viewholders.DravazaViewHolder
import app.quran.viewholders.JuzViewHolder
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.quran.R
import ui.clicks.QuranAyaViewHolder

/**
 * Row types of the Quran lists (written here: the wrappers of this package name them and the
 * tree declared none): each is the row layout of the quran module's binder (DataBinderMapperImpl)
 * with the holder that binds it and the callback it takes from the adapter.
 * (The mushaf page rows are in PageViewHolderContracts.)
 */
object ViewHolderContracts {
    val AYA_DETAILS = ViewHolderContract(R.layout.row_juz, JuzViewHolder::class.java, ItemClickListener::class.java)
    val BOOKMARK_AYAH = ViewHolderContract(R.layout.row_bookmark_ayah, AyaBookmarkViewHolder::class.java, BookmarksItemClickListener::class.java)
    val BOOKMARK_PAGE = ViewHolderContract(R.layout.row_bookmark_page, PageBookmarkViewHolder::class.java, BookmarksItemClickCallback::class.java)
    val DRAVAZA_DETAILS = ViewHolderContract(R.layout.row_dravaza_sura, DravazaViewHolder::class.java, DravazaItemActions::class.java)
    val SEARCH_RESULT = ViewHolderContract(R.layout.row_search_result, QuranAyaViewHolder::class.java, ItemClickListener::class.java)
}
