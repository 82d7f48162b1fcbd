package items

import app.quran.callbacks.PageCallback
import app.quran.viewholders.JuzPageExtras
import app.quran.viewholders.JuzPageViewHolder
import app.quran.viewholders.SuraHeaderExtras
import app.quran.viewholders.SuraHeaderViewHolder
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.quran.R

/**
 * Row types of the mushaf page list (QuranPagesFragment): a page row and the sura blocks nested in it. Kept
 * apart from ViewHolderContracts (the bookmark, search and juz rows) so the page rows need only the reader's
 * holders; layouts, holders, callbacks and extras as ViewHolderContracts had them.
 */
object PageViewHolderContracts {
    val PAGE_DETAILS = ViewHolderContract(R.layout.row_quran_page, JuzPageViewHolder::class.java, PageCallback::class.java, JuzPageExtras::class.java)
    val SURA = ViewHolderContract(R.layout.row_surah_in_page, SuraHeaderViewHolder::class.java, null, SuraHeaderExtras::class.java)
}
