/*
 * Not in the first commit: written from its caller. The home screen's "explore" feed as HomeFragment reads it
 * through the main navigator (mainDependencyBridge.exploreFetchEngine); the roles it joins are the home view model's:
 * the engine itself is its posts flow (the explore section's rows), reloadState is the loading row while a posts load
 * runs (the view model's loading flag, the loading section), collectReloadEvents reports a new load starting (the
 * screen empties the explore section first) and state is the footer section, to which this feed adds no rows: its
 * posts come in one request and nothing is appended below them.
 */
package app.home

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.LoadingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class ExploreFetchEngine(private val viewModel: HomeViewModel) : Flow<List<ListItem>> by merge(
    viewModel.homePostsFlow,
    // When a load ends the current posts are handed over again: the reload event emptied the section, and a load
    // that brings the same posts leaves the posts flow unchanged.
    viewModel.flagFlow.filter { loading -> !loading }.map { viewModel.homePostsFlow.value }
) {

    val reloadState: Flow<List<ListItem>> =
        viewModel.flagFlow.map { loading -> if (loading) listOf<ListItem>(LoadingItem()) else emptyList() }

    val state: Flow<List<ListItem>> = emptyFlow()

    fun collectReloadEvents(): Flow<Boolean> = viewModel.flagFlow.filter { loading -> loading }
}
