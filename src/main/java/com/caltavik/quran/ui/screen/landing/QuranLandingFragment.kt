/*
 * Shows the landing screen: a search toolbar, a three-tab pager and a "continue reading" card. On
 * each resume it reads JSON stored under "LAST_OPENED_PAGE_DETAILS_1" and parses it with Gson into
 * PageDetails. If that works, it fills the card with the first sura's name, the localized page
 * number and the juz label, and makes the card clickable. onViewCreated attaches MainTabsAdapter
 * and titles each tab from tabItems by position. onInsetsApplied turns the search field into a
 * button for ReadingRedirect.openMain and opens the page carried in the redirection extras, if
 * there is one.
 */
package com.caltavik.quran.ui.screen.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.caltavik.quran.R
import com.caltavik.quran.data.model.relations.PageDetails
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.SearchToolbarBinding
import app.databinding6.NavigationBinding
import fonts.FontHelper
import formatting.StringFormatter
import navigation.ReadingRedirect
import app.settings2.QuranSettings
import tabs.LastPageClickListener
import app.ui.tabs.MainTabsAdapter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class QuranLandingFragment : Hilt_QuranLandingFragment() {

    @Inject
    lateinit var quranSettingsManager: QuranSettings

    private lateinit var binding: SearchToolbarBinding

    /**
     * Each pair holds a tab title string resource and an icon drawable resource, and 0 means no
     * icon. The mediator below indexes this list by pager position, so it needs an entry for every
     * page the adapter reports; position 3 or more would throw.
     */
    private val tabItems = listOf(
        Pair(R.string.sura_surat, 0),
        Pair(R.string.page_pages, 0),
        Pair(R.string.juz_juz, R.drawable.ic_bookmark_outlined_24)
    )

    /**
     * Lazy, so the arguments are read on first access only; the value is null when there are no
     * arguments or no parcelable under the key.
     */
    private val redirectionExtras: QuranRedirectionExtras? by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "QURAN_EXTRAS", QuranRedirectionExtras::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!insetsApplied) {
            binding = DataBindingUtil.inflate(inflater, R.layout.m_search_toolbar, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter created in onViewCreated, so the pager being destroyed no longer
        // references it.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The empty default stands for "nothing saved". Gson returns null for empty input, so in
        // that case the card is left untouched.
        val pageDetailsWrapperString = quranSettingsManager.sharedPreferences.get()
            .getString("LAST_OPENED_PAGE_DETAILS_1", "")
        // Malformed JSON makes Gson throw; the exception is logged and treated like a missing
        // page.
        val pageDetailsWrapper = try {
            Gson().fromJson(pageDetailsWrapperString, PageDetails::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (pageDetailsWrapper != null) {
            // Only the first sura of the saved page is shown, and first() throws if suraEntityList
            // is empty.
            val sura = pageDetailsWrapper.suraEntityList.first()
            val pageNum = pageDetailsWrapper.pageNumber
            val juz = pageDetailsWrapper.juzEntity
            with(binding.navigation) {
                root.isVisible = true
                val name = sura.name
                suraName.text = name
                suraName.text = FontHelper.applyFont(requireContext(), name)
                // Formats R.string.page_d with the page number for the device's current language,
                // so page 5 is rendered in that language's form.
                pageNumber.text = StringFormatter.formatLocalized(
                    requireContext(), R.string.page_d,
                    arrayOf(pageNum), Locale.getDefault().language
                )
                val context = requireContext()
                // Juz labels are looked up by resource name, e.g. label_juz_1
                juzName.text = StringFormatter.formatString(
                    context,
                    context.resources.getIdentifier("label_juz_${juz.id}", "string", context.packageName),
                    emptyArray()
                )
                // The listener gets the parsed details and page number from this resume, so it
                // always opens the page shown on the card.
                root.setOnClickListener(LastPageClickListener(this@QuranLandingFragment, pageDetailsWrapper, pageNum))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MainTabsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        with(binding.pager) {
            // Keeps one neighbouring tab alive off screen. Because user input is disabled, tabs
            // change only through taps on the tab layout, not by swiping.
            offscreenPageLimit = 1
            this.adapter = adapter
            isUserInputEnabled = false
        }
        // The mediator calls this lambda once per pager position. An icon resource of 0 gives a
        // text-only tab.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val (titleStringId, iconResId) = tabItems[position]
            tab.text = StringFormatter.formatString(requireContext(), titleStringId, emptyArray())
            tab.icon = if (iconResId == 0) null else AppCompatResources.getDrawable(requireContext(), iconResId)
        }.attach()
    }

    /**
     * The search field is made clickable but not focusable and has no cursor, so a tap never
     * brings up the keyboard and goes straight to openMain.
     */
    override fun onInsetsApplied(view: View) {
        with(binding.toolbar.searchView.editText) {
            val clickListener = View.OnClickListener {
                ReadingRedirect.openMain(requireActivity())
            }
            isClickable = true
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            this.setOnClickListener(clickListener)
        }
        // Opens a page only when the "QURAN_EXTRAS" argument was supplied with a non-null page.
        redirectionExtras?.page?.let { page ->
            ReadingRedirect.openPage(requireContext(), page, "redirection")
        }
    }
}

// layout_quran_continue_read's binding (NavigationBinding) holds its three texts, in the id order
// of the layout, as textView1 (juzName), textView2 (pageNumber) and textView3 (suraName).
private val NavigationBinding.juzName get() = textView1
private val NavigationBinding.pageNumber get() = textView2
private val NavigationBinding.suraName get() = textView3
