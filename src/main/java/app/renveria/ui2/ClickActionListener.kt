/*
 * Handles the four click actions of a duaa row, chosen by actionId. Action 0 counts down one
 * repetition, 1 opens the duaa's settings screen, 2 resets the count to its full frequency, and
 * any other id shows the footnotes dialog. Each action reads the bound item through the
 * DuaaViewHolder, and count changes go through its updateCount, which redraws and, when animated,
 * saves the entity.
 */
package app.renveria.ui2

import android.view.View
import androidx.core.os.bundleOf
import app.duas.DuaaDetailsWrapper
import app.events.LocaleUtils
import app.navigation3.FragmentUtils
import app.settings.DuaaSettingsFragment
import app.footnotes.FootnotesBottomSheet as FootnotesDialogFragment
import app.util3.AppUtils
import com.caltavik.duas.R

class ClickActionListener(private val holder: DuaaViewHolder, val actionId: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (actionId) {
            0 -> {
                val duaaDetails = holder.duaaDetails
                val duaaEntity = duaaDetails.duaaEntity
                // Only process click if count >= 1
                if (duaaEntity.currentFrequency >= 1) {
                    // Example: a count of 1 becomes 0, which logs the completion event below.
                    val newCount = duaaEntity.currentFrequency - 1
                    holder.updateCount(count = newCount, animateCount = true)
                    if (newCount == 0) { //logs analytics event only when they have completed this dua.
                        holder.duaaDetailsExtras.analytics?.let { manager ->
                            val categoryName = (holder.listItem as DuaaDetailsWrapper).duaaDetails.categoryEntity.name
                            val duaaId = (holder.listItem as DuaaDetailsWrapper).duaaDetails.duaaEntity.id
                            val bundle = bundleOf().apply {
                                putString("category", categoryName)
                                putInt("dhikr_id", duaaId)
                            }
                            manager.logEvent(bundle, "finished_dhikr_count")
                        }
                    }
                    // updateCount has already written newCount into currentFrequency, so this
                    // reads the new value: 40 ms on reaching zero, 30 ms otherwise.
                    AppUtils.vibrate2(holder.context, if (duaaEntity.currentFrequency == 0) 40L else 30L)
                }
            }
            1 -> {
                val duaaDetails = (holder.listItem as DuaaDetailsWrapper).duaaDetails
                val fragment = DuaaSettingsFragment().apply {
                    arguments = bundleOf("EXTRA_DUAA_DETAILS" to duaaDetails)
                }
                FragmentUtils.show(fragment, holder.context)
            }
            2 -> {
                // Restores the full frequency without animation, so updateCount neither saves the
                // entity nor attaches the completion listener.
                holder.updateCount(holder.duaaDetails.duaaEntity.frequency, false)
            }
            else -> {
                // Use Arabic virtue if locale is Arabic, otherwise use translation footnote
                val footnotes = if (LocaleUtils.isArabic()) {
                    holder.duaaDetails.duaaEntity.virtue
                } else {
                    holder.duaaDetails.translationEntity.footnote
                }
                // The localized footnotes heading comes first, separated from the text by a blank
                // line.
                val note = holder.context.getString(R.string.footnotes) + "\n\n" + footnotes
                val fragment = FootnotesDialogFragment().apply {
                    arguments = bundleOf("extra_footnotes_text" to note)
                }
                FragmentUtils.show(fragment, holder.context)
            }
        }
    }
}
