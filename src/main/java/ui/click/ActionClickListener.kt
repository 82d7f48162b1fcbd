/*
 * Handles clicks for three kinds of data-binding layouts with one listener class, picking the
 * layout by targetType and the behaviour by action. targetType 0 treats target as a quick-access
 * binding whose view model reaches the navigator to open screens or change popup reminders; 1
 * forwards to the row's item data; any other value treats it as an alert sheet and calls its
 * handler. target must be the binding matching targetType, or the cast throws ClassCastException.
 */
package ui.click

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ItemRowBinding
import app.quickaccess.QuickAccessActions
import app.ui.binding.QuickAccessBinding
import app.ui.binding2.AlertSheetBinding
import com.caltavik.duas.ui.screens.duas.main.DuasActivity
import com.caltavik.popupreminder.ui.screen.popups.PopupListActivity

class ActionClickListener(
    val target: ViewDataBinding,
    val action: Int,
    val targetType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (targetType) {
            0 -> {
                val binding = target as QuickAccessBinding
                // A null viewModel makes every action here do nothing; codes outside 1 to 6 are
                // ignored.
                when (action) {
                    1 -> binding.viewModel?.let { viewModel ->
                        val popupRemindersNavigator =
                            (viewModel as QuickAccessActions).host.navigator().popupRemindersNavigator.get()
                        // The activity is started from the navigator's own context, not from the
                        // clicked view.
                        val context = popupRemindersNavigator.context
                        val intent = Intent(context, PopupListActivity::class.java)
                        context.startActivity(intent)
                    }
                    2 -> binding.viewModel?.let { viewModel ->
                        (viewModel as QuickAccessActions).host.navigator().pausePopupReminders()
                    }
                    3 -> binding.viewModel?.let { viewModel ->
                        (viewModel as QuickAccessActions).host.navigator().resumePopupReminders(null)
                    }
                    4 -> binding.viewModel?.let { viewModel ->
                        (viewModel as QuickAccessActions).host.navigator().turnOffPopupReminders(null)
                    }
                    5 -> binding.viewModel?.let { viewModel ->
                        val duasNavigator =
                            (viewModel as QuickAccessActions).host.navigator().duasNavigator.get()
                        val context = duasNavigator.context
                        val intent = Intent(context, DuasActivity::class.java)
                        // Action 5 opens DuasActivity with EXTRA_CATEGORY_ID present but
                        // explicitly null.
                        intent.putExtra("EXTRA_CATEGORY_ID", null as String?)
                        context.startActivity(intent)
                    }
                    6 -> binding.viewModel?.let { viewModel ->
                        (viewModel as QuickAccessActions).host.navigator().startPopupReminders()
                    }
                }
            }
            1 -> {
                val binding = target as ItemRowBinding
                val itemState = binding.itemState
                val itemData = binding.itemData
                // Only actions 1 and 3 are handled for rows; with a null itemData the click is
                // dropped.
                when (action) {
                    1 -> itemData?.onItemSelected(itemState)
                    3 -> itemData?.onIndicatorClicked(v, itemState)
                }
            }
            else -> {
                val binding = target as AlertSheetBinding
                val alertModel = binding.alertModel
                val handler = binding.handler
                when (action) {
                    1 -> handler?.onActionClick(alertModel)
                    // Actions 1 and 2 both lead to onActionClick.
                    2 -> handler?.onActionClick(alertModel)
                    // With a null handler no call is made; alertModel may be null and is passed on
                    // as is.
                    3 -> handler?.onDismissClick(alertModel)
                }
            }
        }
    }
}
