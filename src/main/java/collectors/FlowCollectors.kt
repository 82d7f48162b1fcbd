package collectors

import android.content.Context
import app.duas.DuaaCategoryWrapper
import app.duas.DuaaListWrapper
import app.renveria.factory.DuaaLandingViewModel
import com.caltavik.duas.R
import com.caltavik.duas.data.model.DuaaCategory
import kotlinx.coroutines.flow.FlowCollector

/**
 * A kind-numbered flow collector under a minified name (written here: the duas landing's counter query in
 * app/renveria/factory/CategoryCountsLoader collects into FlowCollectors(9, viewModel, context) and nothing
 * declared it). Kind 9 takes the summed counts by category id (queries.DaoQueries kind 3) and emits the landing's
 * category list, one DuaaListWrapper, on the view model's eventSource (DuaaLandingFragment shows it): the athkar
 * categories in the view model's categoryIds order, each with its count, then the fixed Hisn al-Muslim and Quran
 * completion entries (as app/home/StateCollector.emitCategories lists them).
 */
class FlowCollectors(val kind: Int, val target: Any, val extra: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 9) return
        val viewModel = target as DuaaLandingViewModel
        val context = extra as Context
        val counts = value as Map<*, *>
        val categories = (viewModel.categoryIds.value as List<*>).mapNotNull { id ->
            val (key, title, icon) = ATHKAR[id] ?: return@mapNotNull null
            DuaaCategoryWrapper(DuaaCategory(key, context.getString(title), icon, (counts[id] as Int?) ?: 0))
        }
        val fixed = listOf(
            DuaaCategory("ATHKAR_HISN_AL_MUSLIM", context.getString(2131951891)),
            DuaaCategory("DUAA_OF_QURAN_COMPLETION", context.getString(2131951896))
        ).map { DuaaCategoryWrapper(it) }
        viewModel.eventSource.emit(DuaaListWrapper(categories, fixed))
    }

    internal companion object {
        /**
         * Category id (the athkar item's priority) to its key, title and icon, as app/renveria/ui/DuaaListSupplier
         * kind 1 maps the keys to reminder.AthkarItem.
         */
        val ATHKAR: Map<Any?, Triple<String, Int, Int>> = mapOf(
            // AthkarItem's morning icon number is an attribute's (0x7f04...), which this build cannot keep, and the row
            // shows it as a drawable: the morning row takes its own placeholder icon.
            1 to Triple("athkar_morning", 2131951893, R.drawable.ic_morning_athkar),
            2 to Triple("athkar_evening", R.string.athkar_evening, R.drawable.ic_eveing_athkar),
            3 to Triple("athkar_sleep", R.string.athkar_sleep, R.drawable.ic_athkar_sleep),
            4 to Triple("athkar_wake", R.string.athkar_wake, R.drawable.ic_atlatha_after_wake_up),
            5 to Triple("athkar_mosque", R.string.adhkar_mosque, R.drawable.ic_athkar_after_pray_mosque),
            6 to Triple("athkar_pray", R.string.adhkar_pray, R.drawable.ic_athkar_after_pray),
        )
    }
}
