/*
 * Lists the Juz entries through a ConcatenatedAdapter that reports taps back to this fragment.
 * onViewCreated attaches the adapter and hands JuzListCoroutine to LifecycleLaunchers with the
 * STARTED state. A tap on an AyaDetailsWrapper logs its juz id, then opens
 * MainQuranReadingActivity at that aya's page, with the aya marked for DIM highlighting and the
 * source "juz".
 */
package com.caltavik.quran.ui.screen.juz

import app.quran.analytics.SurahEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.caltavik.quran.R
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import coroutineutils.LifecycleLaunchers
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.RecyclerBinding
import highlight.HighlightType
import inject.Provider2
import items.AyaDetailsWrapper
import javax.inject.Inject
import juzlist.JuzListCoroutine
import app.juz.JuzListViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem
import app.ui.recycler.ListDefaults as ViewHelpers

/**
 * The list of Juz options.
 */
@AndroidEntryPoint
class JuzListFragment : Hilt_JuzListFragment(), ItemClickListener {

    val viewModel: JuzListViewModel by viewModels()
    /**
     * The fragment itself is passed as the ItemClickListener, so taps on rows arrive in
     * onItemClicked.
     */
    val adapter by lazy { ConcatenatedAdapter(requireContext(), this) }
    lateinit var binding: RecyclerBinding

    @Inject
    lateinit var quranAnalyticsManager: Provider2<SurahEventLogger>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        ViewHelpers.applyDefaults(recyclerView)
        // The adapter is attached before the load is started, so the list has somewhere to show
        // its data.
        recyclerView.adapter = adapter as ConcatenatedAdapter
        // Start the load in a lifecycle-aware way
        LifecycleLaunchers.launchOnLifecycle(
            this,
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            Lifecycle.State.STARTED,
            JuzListCoroutine(this, null)
        )
    }

    override fun onItemClicked(view: View?, listItem: ListItem, adapterPosition: Int) {
        // Only AyaDetailsWrapper rows react to a tap; any other ListItem is ignored.
        when (listItem) {
            is AyaDetailsWrapper -> {
                // The logger is fetched from the provider only when a tap arrives, not when the
                // fragment is created.
                val analytics = quranAnalyticsManager.get()
                val juzNumber = listItem.ayaDetails.juzEntity.id
                val bundle = Bundle()
                bundle.putInt("juz_number", juzNumber)
                analytics.logEvent(bundle, "action_open_surah")
                // The analytics event is logged before the reading screen is started. The page and
                // the highlighted aya both come from the same ayaEntity.
                MainQuranReadingActivity.start(
                    requireActivity(),
                    listItem.ayaDetails.ayaEntity.page,
                    HighlightAyahDetails(listItem.ayaDetails.ayaEntity, HighlightType.DIM),
                    "juz"
                )
            }
        }
    }
}
