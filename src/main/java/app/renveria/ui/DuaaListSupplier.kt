/*
 * Builds, on demand, one of several values the duaa list screen needs, chosen by a kind fixed at
 * construction: the athkar item for the screen title, the category id argument, ad lists for the
 * adhkar placement, a configured concatenated adapter, or a banner list item. Each call builds a
 * fresh value typed Any?, so callers cast by kind.
 */
package app.renveria.ui

import app.adapter.GeneralListAdapter
import app.ads6.AdsComponents as AdmobAdsFactory
import app.ads6.BannerAdListItem
import banner.BannerAdItemImpl
import com.caltavik.duas.R
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import app.duas.DuaaDetailsExtras as DuaaBookmarkListener
import placement.AdPlacement
import reminder.AthkarItem

/**
 * The kind selects the branch in invoke, and every value outside 0 through 4 falls through to the
 * banner branch.
 */
class DuaaListSupplier(val fragment: DuaaListFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // The title is matched without regard to case: "Athkar_Evening" lowercases to
            // "athkar_evening" and yields the evening item whose last argument is 2, while any
            // unmatched title gets the default item, as morning does.
            1 -> return fragment.titleLazy.value.lowercase().let {
                when (it) {
                    "athkar_morning" -> AthkarItem()
                    "athkar_evening" -> AthkarItem(
                        R.string.athkar_evening,
                        R.drawable.ic_eveing_athkar,
                        "athkar_evening",
                        2
                    )
                    "athkar_sleep" -> AthkarItem(
                        R.string.athkar_sleep,
                        R.drawable.ic_athkar_sleep,
                        "athkar_sleep",
                        3
                    )
                    "athkar_wake" -> AthkarItem(
                        R.string.athkar_wake,
                        R.drawable.ic_atlatha_after_wake_up,
                        "athkar_wake",
                        4
                    )
                    "athkar_mosque" -> AthkarItem(
                        R.string.adhkar_mosque,
                        R.drawable.ic_athkar_after_pray_mosque,
                        "athkar_mosque",
                        5
                    )
                    "athkar_pray" -> AthkarItem(
                        R.string.adhkar_pray,
                        R.drawable.ic_athkar_after_pray,
                        "athkar_pray",
                        6
                    )
                    else -> AthkarItem()
                }
            }
            // Returns an empty string when the arguments hold no such key.
            0 -> return fragment.requireArguments().getString("EXTRA_CATEGORY_ID", "")
            // Kinds 2 and 3 return the helper's regular and native ad lists for the adhkar
            // placement.
            2 -> return fragment.adsHelper.get()
                .adsForScreen(AdPlacement.ADHKAR_SCREEN)
            3 -> return fragment.adsHelper.get()
                .nativeAdsForScreen(AdPlacement.ADHKAR_SCREEN)
            // Each call creates a new adapter wired to the fragment's click listener, with a
            // single DuaaBookmarkListener extra built from its settings and analytics managers.
            4 -> {
                val adaptersManager: GeneralListAdapter = ConcatenatedAdapter(
                    fragment.requireContext(),
                    fragment.itemClickListener
                )
                adaptersManager.extras = listOf(
                    DuaaBookmarkListener(
                        fragment.duaaSettingsManager,
                        fragment.duasAnalyticsManager
                    )
                )
                return adaptersManager
            }
            else -> {
                val adsHelper = fragment.adsHelper.get()
                val activity = fragment.requireActivity()
                val screenLocation = AdPlacement.ADHKAR_SCREEN
                val adsFactory = adsHelper.admobAdsFactory.get()
                val adsConfig = adsFactory.adsConfig.get()
                // The placement is the fixed adhkar constant, so this code does not reach the
                // throwing branch.
                when (screenLocation) {
                    AdPlacement.ADHKAR_SCREEN -> {
                        // The banner is only loaded and returned when it is enabled
                        val bannerAd = BannerAdItemImpl(adsConfig, adsFactory.bannerAdDependency.get())
                        if (bannerAd.isEnabled()) {
                            bannerAd.load(fragment, activity)
                            return BannerAdListItem(bannerAd)
                        }
                        // Null means the banner is disabled, so callers must treat a null result
                        // as no banner.
                        return null
                    }
                    else -> AdmobAdsFactory.throwUnsupportedPlacement(screenLocation)
                }
            }
        }
    }
}
