package com.caltavik.posts.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.listener.ListClickHandler
import com.caltavik.posts.R
import com.caltavik.sharedui.dialogs.ScreenAlertDialog
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.ScreenListBinding
import app.recycler.SpacingItemDecoration
import events.PlayerVisibilityEvent
// The favourites screen's view model is the posts view model the graph registers (use case, then repository).
import app.feed.PostsFeedViewModel as FavoritePostsViewModel
import fragments.showDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.lambda2.CollectPostsSuspend
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem
import pagination.LoadMoreScrollListener
import app.cache.CompositeHandler
import app.ui.recycler.setupList as setup
import scrolling.ScrollItemTracker as RecyclerScrollHelper
// The store Hilt injects here is the post action listener (Hilt_FavoritePostsFragment casts it to ActionCallbackBase).
import app.ui.listeners.ActionCallbackBase as AppSettingsStore

@AndroidEntryPoint
class FavoritePostsFragment : Hilt_FavoritePostsFragment(), ItemClickListener {

    lateinit var binding: ScreenListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.screen_list, container, false)
        return binding.root
    }

    override fun onResume() {
        ok.d_2.b().f(PlayerVisibilityEvent(null, true))
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // The lazy adapter outlives the view, so pages it already holds are not fetched again when
        // the screen restarts.
        if (adapter.getCallbacksStore().pageCount == 0) {
            lifecycleScope.launch {
                viewModel.loadFavoritePost()
            }
        }

        // Set default alert view
        binding.alertView.setType(0, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup recycler view
        binding.recyclerView.apply {

            setup()
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's adapter is named explicitly.
            adapter = this@FavoritePostsFragment.adapter
            addItemDecoration(SpacingItemDecoration(14, 0, 59))

            val scrollHelper = RecyclerScrollHelper(this)
            removeOnChildAttachStateChangeListener(scrollHelper.childAttachStateListener)
            addOnChildAttachStateChangeListener(scrollHelper.childAttachStateListener)
            removeOnScrollListener(scrollHelper.scrollListener)
            addOnScrollListener(scrollHelper.scrollListener)
        }

        // Load more on scroll
        val listAdapter = adapter
        val store = listAdapter.getCallbacksStore()
        val recycler = listAdapter.recyclerView
        // This is a mutable copy, and the store and the load-more listener share this same list
        // instance.
        val items = ArrayList(listAdapter.getItems())
        store.items = items
        // The store keeps the last listener, so the one from an earlier view is removed and only
        // one listener triggers loads.
        store.loadMoreListener?.let { recycler.removeOnScrollListener(it) }
        // The listener loads the next page itself (CollectPostsSuspend with the store's page count) for the screen
        // its holder carries.
        val loadMoreListener = LoadMoreScrollListener(items, CompositeHandler(this, 0), store)
        store.loadMoreListener = loadMoreListener
        recycler.addOnScrollListener(loadMoreListener)

        // Setup error alert view
        binding.alertView.setActionListener {
            lifecycleScope.launch {
                viewModel.loadFavoritePost()
            }
        }

        // Listen for swipe refresh
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                viewModel.loadFavoritePost()
            }
        }
    }

    override fun onItemClicked(view: View, item: ListItem, position: Int) {
        ListClickHandler.handleClick(view, item)
    }

    // Initialize recycler view adapter
    val adapter: ConcatenatedAdapter by lazy {
        ConcatenatedAdapter(requireContext(), this)
    }

    // Inject the dependencies
    @Inject lateinit var settingsStore: AppSettingsStore

    /** The injected post action listener, under the name FavoritePostsSupplier gives the adapter it builds. */
    val postActionCallback: AppSettingsStore get() = settingsStore
    val viewModel : FavoritePostsViewModel by viewModels()

    /**
     * Loads the first page of favourites (CollectPostsSuspend); PostsCollector shows it. ViewActionHandler's
     * retry calls it as well.
     */
    suspend fun loadFavoritePosts() = coroutineScope { CollectPostsSuspend(this@FavoritePostsFragment, 1).invoke(this) }

    /** The screen's load as its calls name it: the first page, delivered to this screen. */
    private suspend fun FavoritePostsViewModel.loadFavoritePost() = loadFavoritePosts()

    /**
     * With no items, the alert takes the list's place; otherwise it shows as a dialog, so the
     * loaded items stay visible behind it.
     */
    fun scrollToPosition(alertType : Int) {
        when {
            adapter.getItems().isEmpty() -> {
                binding.alertView.setType(alertType, true)
            }
            else -> {
                // Show the alert as a dialog over the list
                showDialog(ScreenAlertDialog(alertType) {
                    lifecycleScope.launch {
                        viewModel.loadFavoritePost()
                    }
                }, parentFragmentManager)
            }
        }
    }
}
