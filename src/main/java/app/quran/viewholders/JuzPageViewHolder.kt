/*
 * Binds one page entry: a nested list of the page's suras, a bookmark icon, the name of the last
 * sura on the page, the juz title and the page number. The inner GeneralListAdapter is built
 * lazily from the optional callback. It gets SuraHeaderExtras in init, before it is attached to
 * the recycler view, so each bind only submits new items. onBind wraps every sura entity of the
 * page in a SuraEntityWrapper and passes the page's highlight only to the sura that the
 * highlighted aya belongs to.
 */
package app.quran.viewholders

import android.util.TypedValue
import app.adapter.GeneralListAdapter
import app.databinding6.ScrollBase
import app.quran.callbacks.PageCallback
import fonts.FontHelper.applyFont as prepareText
import app.ui.recycler.setupList
import androidx.core.content.ContextCompat.getString as stringFromRes
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import items.PageDetailsWrapper
import items.SuraEntityWrapper
import java.text.NumberFormat
import java.util.Locale

/**
 * ViewHolder showing a page with its suras, juz and page number
 */
class JuzPageViewHolder(private val binding: ScrollBase,
                        val callback: PageCallback?,
                        private val extras: JuzPageExtras) :
    ListItemViewHolder<PageDetailsWrapper>(binding, callback) {

    private val adapter by lazy {
        // listOfNotNull turns a null callback into an empty vararg, so the adapter gets zero or
        // one callback.
        GeneralListAdapter(context, *listOfNotNull(callback).toTypedArray())
    }

    init {
        adapter.extras = listOf(SuraHeaderExtras(extras.quranSettings))
        binding.recyclerView.apply {
            setupList()
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // holder's field is reached through the qualified this.
            adapter = this@JuzPageViewHolder.adapter
        }
    }

    override fun onBind(listItem: PageDetailsWrapper) {
        // sura details
        adapter.submitItems(this.listItem.pageDetails.suraEntityList.map { suraEntity ->
            SuraEntityWrapper(suraEntity = suraEntity,
                highlightAyahDetails =
                this.listItem.highlightAyahDetails?.takeIf { it.ayaEntity.sura == suraEntity.id })
        }, commitCallback = { })

        // Bookmark image
        val isBookmarked = this.listItem.pageDetails.bookmark != null
        // The activated state mirrors whether the page has a bookmark, and the click handler is
        // set again on every bind.
        binding.imageView.isActivated = isBookmarked
        binding.imageView.setOnClickListener(app.update.ClickHandler(this, 4))

        // page/sura detail
        this.listItem.pageDetails.suraEntityList.last().let { suraEntity ->
            val suraName = suraEntity.name
            prepareText(context, suraName)
            // The detail line shows the name of the last sura on the page, and last() requires the
            // page to hold at least one sura.
            binding.detailView.text = suraName
        }

        // juz details
        val juzDetails = this.listItem.pageDetails.juzEntity.id
        // The juz title is a string resource looked up by name, e.g. juz id 3 resolves
        // label_juz_3. A resource must exist for every juz id, because getIdentifier yields 0 for
        // a missing name and getString then throws.
        val juzText = stringFromRes(context, context.resources
            .getIdentifier("label_juz_$juzDetails",
                "string", context.packageName))
        binding.titleView.text = juzText

        //page details
        val number = NumberFormat.getNumberInstance(Locale("ar")).format(this.listItem.pageDetails.pageNumber)
        val subtitle = "${number}"
        binding.subtitleView.apply {
            text = subtitle
            // The page number is drawn 4 sp smaller than the Quran text, e.g. 24 sp text gives a
            // 20 sp subtitle.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, extras.quranSettings.quranTextSize - 4f)
        }
    }
}
