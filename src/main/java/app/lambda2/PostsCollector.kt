/*
 * Reacts to each value a flow emits, in one of three ways picked by the kind passed to the
 * constructor. Kind 0 turns an ApiResult into list updates, error handling or a status position on
 * a FavoritePostsFragment. Kind 1 forwards the value, tagged with mode, into a Channel. Every
 * other kind shows a list of TranslationDetails on a SurahTranslationFragment.
 */
package app.lambda2

import android.content.Context
import android.net.ConnectivityManager
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.io.error.IoNetworkException
// Run after a page is committed: sets the alert view for the list shown (id 0).
import app.lambda2.FavoritePostsSupplier as FragmentCallback
// A null post id with shouldRelease false: every post video holder pauses its player.
import videoevents.VideoPlaybackEvent as PostsUpdatedEvent
import app.result.ApiResult
import app.util3.AppUtils
import app.util3.ViewHelpers
import com.caltavik.domain.model.post.Post
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import com.caltavik.quran.data.model.relations.TranslationDetails
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment
import items.AyaTranslationWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import posts.items.PostListItem as PostItem

/**
 * The target is cast to the type the kind needs, so a mismatched pair throws ClassCastException on
 * the first emit.
 */
internal class PostsCollector(
    private val target: Any,
    private val mode: Int,
    private val kind: Int
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?)
    {
        val screen = mode

        when (kind)
        {
            0 ->
            {
                val result = value as ApiResult
                val fragment = target as FavoritePostsFragment
                // The refresh spinner stays on only for an EmptyResult in screen 1. Any other
                // result, or screen 0, turns it off.
                fragment.binding.refreshLayout.isRefreshing = (result is ApiResult.EmptyResult && screen == 1)
                when (result) {
                    is ApiResult.SuccessResult -> {
                        // A null data list becomes an empty list, so screen 1 then clears the
                        // adapter.
                        val items = (result.data as List<Post>?)?.map { PostItem(it) } ?: emptyList()
                        val onUpdated = FragmentCallback(fragment, 0)
                        // Screen 1 replaces the whole list and pauses players first. Other screens
                        // append a page to the stored items.
                        if (screen == 1) {
                            EventDispatcher.getDefault().post(PostsUpdatedEvent(null, false))
                            fragment.adapter.replaceItems(items, ListCommitCallback(onUpdated, 0))
                        } else {
                            val store = fragment.adapter.getCallbacksStore()
                            // The loading item is removed before appending, so it never sits in
                            // the middle of the list.
                            store.removeLoadingItem()
                            store.items.addAll(items)
                            // toList() hands the adapter a new list rather than the mutable store
                            // list that later pages keep changing.
                            store.adapter.submitItems(store.items.toList(), ListCommitCallback(onUpdated, 1))
                        }
                    }

                    is ApiResult.FailureResult -> {
                        fragment.hideLoadingDialog()
                        if (result.code == 503) fragment.scrollToPosition(9) else fragment.handleError(result)
                    }

                    is ApiResult.ErrorResult -> {
                        val cm = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val net = cm.activeNetwork
                        val caps = net?.let { cm.getNetworkCapabilities(it) }
                        // Transports 0 and 1 are the platform's cellular and Wi-Fi constants. With
                        // no active network, caps is null and internet is false.
                        val internet = caps?.hasTransport(0) == true || caps?.hasTransport(1) == true
                        // Position 1 is chosen when the device is offline or the throwable maps to
                        // IoNetworkException, and position 2 otherwise.
                        fragment.scrollToPosition(if (!internet || AppUtils.toNetworkError(result.throwable) is IoNetworkException) 1 else 2)
                    }

                    is ApiResult.EmptyResult -> Unit
                }
                return
            }

            1 -> {
                // Send the value tagged with this collector's index, then yield to the other collectors
                (target as Channel<Any?>).send(IndexedValue(mode, value))
                // send suspends while the channel is full, and yield lets other coroutines run
                // between values.
                yield()
                return
            }
        }

        val translations = value as List<TranslationDetails>
        val fragment = target as SurahTranslationFragment

        // Lists for a sura other than the current one are dropped.
        if (fragment.viewModel.currentSuraId == screen) {
            // first() throws on an empty list.
            val sura = translations.first().ayaDetails.suraEntity
            // The analytics event is logged only when no sura was shown yet or the sura id
            // changed, so refreshing the same sura does not log again.
            if (fragment.sura == null || fragment.sura?.id != sura.id) {
                fragment.quranAnalyticsManager.get().logOpenSurah(sura.name_en, fragment.openSuraFrom)
            }
            fragment.sura = sura
            fragment.binding.header.text = ViewHelpers.formatPadded(sura.id, 3)
            val items = translations.map {
                // Only the entry whose aya number matches highlightAyah gets it. Every other entry
                // gets null.
                val highlight = fragment.highlightAyah?.takeIf { details -> details.ayaEntity.aya == it.ayaDetails.ayaEntity.aya }
                AyaTranslationWrapper(it, highlight)
            }
            fragment.translationAdapter.submitItems(items.toList(), com.google.android.material.internal.B_2(fragment, 26))
        }
    }
}
