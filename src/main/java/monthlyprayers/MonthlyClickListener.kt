package monthlyprayers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.monthlyprayers.nextMonthCoroutine
import app.ui.monthlyprayers.previousMonthCoroutine
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment
import kotlinx.coroutines.launch

/**
 * The month selector's arrows on the monthly prayers screen (written here: MonthlyPrayersFragment
 * sets it on the selector's two icons and nothing declared it): kind 0 shows the previous month,
 * kind 1 the next, through the view model's previousMonthCoroutine / nextMonthCoroutine, launched
 * in the fragment's lifecycle scope.
 */
class MonthlyClickListener(private val fragment: MonthlyPrayersFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        fragment.lifecycleScope.launch {
            if (kind == 0) previousMonthCoroutine(viewModel) else nextMonthCoroutine(viewModel)
        }
    }
}
