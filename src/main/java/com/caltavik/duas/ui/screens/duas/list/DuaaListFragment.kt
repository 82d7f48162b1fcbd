/*
 * Shows the duas of one category as a scrolling list with a collapsing, category-coloured header,
 * reading toolbar and back handling. Data flows from navArgs into viewModel.load, then out of
 * viewModel.duas through submit into the lazily built adapter that the recycler view shows.
 * DuaaListSupplier kinds build the lazy fields on first use, and Hilt_DuaaListFragment fills the
 * injected fields during attach. The binding is set in onCreateView, so onViewCreated, the back
 * callback and the auto-scroll helper all depend on that order. Auto-scroll moves the reader to
 * the next duaa once a duaa's counter is used up.
 */
package com.caltavik.duas.ui.screens.duas.list

import analytics.DuasAnalyticsManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import ads.AdGate
import reminder.AthkarItem
import com.caltavik.sharedui.helpers.recyclerview.CenterLayoutManager
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentDuaaListBinding as DuaaListBinding
import app.recycler.SpacingItemDecoration
import app.renveria.ui.DuaaItemClickListener
import app.renveria.ui.DuaaListSupplier
import app.renveria.ui.DuaaViewModel
import app.duas.DuaaDetailsWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.ViewStateListener
import recycler.applyListDefaults as setupDuaaList
import app.deeplink2.TabBackCallback
import app.settings2.BookmarkSettingsStore
import toolbars.redirect

@AndroidEntryPoint
class DuaaListFragment : Hilt_DuaaListFragment() {


    /**
     * Scoped to this fragment through Hilt's view-model factory, so it outlives view recreation
     * and holds the loaded duas.
     */
    val viewModel: DuaaViewModel by viewModels()
    val itemClickListener by lazy { DuaaItemClickListener(this) }
    /** The category id argument (DuaaListSupplier kind 0), which kind 1 maps to the athkar item. */
    val titleLazy = lazy { DuaaListSupplier(this, 0)() as String }
    /**
     * Supplies the category key for analytics, the title resource and the theme attribute read for
     * the header colour in onViewCreated.
     */
    private val navArgs by lazy { DuaaListSupplier(this, 1)() as AthkarItem }
    /**
     * Refreshed each time the screen becomes visible again (see onAppearanceChanged).
     */
    private val audioController by lazy { DuaaListSupplier(this, 2)() as AdGate }
    private val listSupplier by lazy { DuaaListSupplier(this, 4) }
    /** The screen's interstitial (DuaaListSupplier kind 3), shown by TabBackCallback kind 1 on Back. */
    val adLoader by lazy { DuaaListSupplier(this, 3)() as ads.nativead.DialogHost }

    /**
     * Built once from listSupplier; the recycler view, the duas collector and autoScrollToNextDuaa
     * all share this one instance.
     */
    val adapter: ConcatenatedAdapter by lazy { listSupplier() as ConcatenatedAdapter }

    /**
     * Assigned in Hilt_DuaaListFragment.injectIfNeeded on first attach; reading any injected field
     * before onAttach throws.
     */
    @Inject
    lateinit var duaaSettingsManager: BookmarkSettingsStore

    /**
     * A memoizing lazy: the underlying provider runs only on the first get().
     */
    @Inject
    lateinit var dataStoreProvider: Lazy<*>

    @Inject
    lateinit var duasAnalyticsManager: DuasAnalyticsManager

    @Inject
    lateinit var bookmarkManagerProvider: Lazy<*>

    /** The screens' ad providers (DuaaListSupplier kinds 2, 3 and the banner item). */
    @Inject
    lateinit var adsHelper: Lazy<app.ads8.ScreenAdsProvider>

    /** The duas module's navigators; DispatchingClickListener (kind 13) reads them before opening the duaa settings. */
    lateinit var duasDependencyBridge: Lazy<duasbridge.DuasDependencyBridgeImpl>


    /**
     * Rebinds every row each time the fragment starts again, such as on return from another
     * screen.
     */
    override fun onStart() {
        super.onStart()
        adapter.notifyDataSetChanged()
    }

    private val backPressCallback = addCallback()

    /**
     * At the top of the list, Back leaves the screen; otherwise the first Back only scrolls to the
     * top and re-expands the app bar, so a scrolled list needs two presses to leave.
     */
    private fun addCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.recyclerView.computeVerticalScrollOffset() <= 0) {
                    findNavController().navigateUp()
                    return
                }
                binding.recyclerView.smoothScrollToPosition(0)
                binding.appBarLayout.setExpanded(true)
            }

        }
    }

    /**
     * Both overrides opt out of the base class's inset and edge-to-edge handling; the listener in
     * onViewCreated pads only the sides.
     */
    override fun needsWindowInsets(): Boolean {
        return false
    }

    override val isEdgeToEdgeEnabled: Boolean get() {
        return false
    }


    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DuaaListBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, 2131558491, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only left and right system-bar insets become padding; the insets are returned unconsumed
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = inset.left, right = inset.right)
            insets
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.duas.collect { items -> adapter.submit(items) }
        }

        val dispatcher = requireActivity().onBackPressedDispatcher
        // Registered with the view's lifecycle owner, so it is removed automatically when the view
        // is destroyed.
        dispatcher.addCallback(
            viewLifecycleOwner,
            TabBackCallback(this, dispatcher, 1)
        )
        // Logged on every onViewCreated, including a return from the back stack.
        duasAnalyticsManager.logEvent(
            Bundle().apply { putString("category", navArgs.key) },
            "open_reading_screen"
        )


        binding.appToolbar.setTitle(getString(navArgs.titleResId))
        redirect(requireContext(), binding.appToolbar)

        // Header and status bar take the category's theme colour.
        val typedValue = TypedValue()
        // If the attribute does not resolve, the colour falls back to 0, which is fully
        // transparent.
        val primaryColor =
            if (requireContext().theme.resolveAttribute(navArgs.iconResId, typedValue, true)) typedValue.data else 0
        binding.collapsingToolbar.setBackgroundColor(primaryColor)
        binding.collapsingToolbar.setContentScrimColor(primaryColor)

        requireActivity().window?.statusBarColor = primaryColor



        binding.recyclerView.apply {
            setupDuaaList()
            layoutManager = CenterLayoutManager(RecyclerView.VERTICAL)
            adapter = this@DuaaListFragment.adapter
            addItemDecoration(SpacingItemDecoration(10,10,51))
        }

        // Falls back to 21 when no size has been saved; the slider is then set to this value.
        val textSize = duaaSettingsManager.sharedPreferences.get().getInt(
            key = "DUAA_CARD_TEXT_SIZE",
            defaultValue = 21
        ).toFloat()

        binding.readingToolbar.viewState = ViewStateListener(this)

        binding.readingToolbar.binding.textSizeChooser.slider.value = textSize

        // Launched in the fragment's scope rather than the view's, so it is not cancelled with the
        // view; it runs again on each onViewCreated.
        lifecycleScope.launch {
            viewModel.load(navArgs)
        }

    }

    /**
     * Nothing happens when the screen is hidden; only becoming visible triggers a refresh.
     */
    override fun onAppearanceChanged(visible: Boolean) {
        if (visible) {
            audioController.refresh()
        }
    }

    /** Hands each loaded list to the adapter, one row per duaa. */
    private fun ConcatenatedAdapter.submit(items: List<com.caltavik.duas.data.model.relation.DuaaDetails>) =
        submitItems(items.map { DuaaDetailsWrapper(it) }, null)

    /**
     * The bridge needs its own JVM name because the extension below compiles to the same
     * (fragment, wrapper, int) signature.
     */
    companion object {
        /** autoScrollToNextDuaa as the row holders call it, with the fragment first. */
        @JvmName("autoScrollFrom")
        internal fun autoScrollToNextDuaa(fragment: DuaaListFragment, last: DuaaDetailsWrapper, position: Int) =
            fragment.autoScrollToNextDuaa(last, position)

        /**
         * Once the counter of [last] has run out, scrolls to the next duaa that still has
         * repetitions left and collapses the app bar.
         */
        internal fun DuaaListFragment.autoScrollToNextDuaa(last: DuaaDetailsWrapper, position: Int) {
            // Defaults to true, so auto-scroll stays on unless the setting was saved as false.
            val autoScrollToNextDuaa =
                duaaSettingsManager.sharedPreferences.get().getBoolean("AUTO_SCROLL_TO_NEXT_DUAA", true)
            // Only a finished duaa (counter 0 or less) that is not the last row triggers a scroll;
            // for example, with 10 rows, position 9 does nothing.
            if (
                autoScrollToNextDuaa &&
                last.duaaDetails.duaa.counter <= 0 &&
                position < (adapter.itemCount - 1)
            ) {
                val nextPosition = position + 1
                // Skips one row of another type: from position 3, row 4 is used if it is a duaa,
                // otherwise row 5.
                val scrollPosition =
                    if (adapter.getItem(nextPosition) is DuaaDetailsWrapper) {
                        nextPosition
                    } else {
                        position + 2
                    }
                // Caps the position at itemCount before reading the item.
                val offsetPosition = scrollPosition.coerceAtMost(adapter.itemCount)


                val nextItem = adapter.getItem(offsetPosition)

                if (nextItem is DuaaDetailsWrapper) {
                    // A next duaa whose counter has already run out is not scrolled to, yet the
                    // app bar still collapses.
                    if (nextItem.duaaDetails.duaa.counter > 0)
                        binding.recyclerView.smoothScrollToPosition(scrollPosition)
                    binding.appBarLayout.setExpanded(false)
                }
            }
        }
    }
}
