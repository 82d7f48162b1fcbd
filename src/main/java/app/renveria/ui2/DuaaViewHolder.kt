/*
 * Binds one duaa row: Arabic, translation and transliteration text shown according to stored
 * preferences, a remaining-repetition counter and a completion animation. Clicks on the row and
 * its three icons go to ClickActionListener with action ids 0 to 3, which calls back into
 * updateCount. While the row is attached to a window, a main-thread coroutine collects the shared
 * Arabic text size so size changes apply live. With animation on, updateCount also saves the
 * entity through the list fragment's view model and, at zero, hooks the finish animation to the
 * fragment's auto-scroll.
 */
package app.renveria.ui2

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.databinding2.AppDataBinding
import app.databinding2.LayoutTextWithTitleBinding as DuaaTranslationBinding
import app.duas.DuaaDetailsWrapper
import app.duas.DuaaDetailsExtras
import app.renveria.ui.DuaaItemClickListener as DuaaListCallback
import app.renveria.settings.TextSizeState
import app.renveria.ui.DuaaItemClickListener
import app.renveria.ui.saveDuaaEntity
import app.tooltip.TooltipHelper
import app.ui.click.setDebouncedClick
import app.navigation3.getColorCompat as getColor2
import app.navigation3.getThemeColor
import app.ui.text.animateText
import com.caltavik.duas.R
import com.caltavik.duas.data.model.relation.DuaaDetails
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DuaaViewHolder(
    internal val binding: AppDataBinding,
    internal val callback: DuaaListCallback?,
    internal val duaaDetailsExtras: DuaaDetailsExtras
) : ListItemViewHolder<DuaaDetailsWrapper>(binding, callback) {

    /**
     * One collector per attachment; it is cancelled on detach so a removed or recycled row stops
     * receiving size updates.
     */
    private var footnotesJob: Job? = null

    init {
        // The whole row counts down, with a 100 ms debounce interval; the icons below use
        // setDebouncedClick's default.
        itemView.setDebouncedClick(100L) { ClickActionListener(this, 0).invoke(it) }

        binding.ivSettings.setDebouncedClick { ClickActionListener(this, 1).invoke(it) }
        binding.ivCheck.setDebouncedClick { ClickActionListener(this, 2).invoke(it) }
        binding.ivFootnotes.setDebouncedClick { ClickActionListener(this, 3).invoke(it) }

        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Cancelling first keeps at most one collector alive if attach fires again without
                // a detach.
                footnotesJob?.cancel()
                footnotesJob = CoroutineScope(Dispatchers.Main).launch { LoadFootnotesCoroutine(this@DuaaViewHolder).run() }
            }

            override fun onViewDetachedFromWindow(v: View) {
                footnotesJob?.cancel()
                footnotesJob = null
            }
        })
    }

    /**
     * Reads listItem on every access, so it follows whichever item is currently bound.
     */
    internal val duaaDetails: DuaaDetails get() = (listItem as DuaaDetailsWrapper).duaaDetails

    internal fun updateTextSizeForArabic(size: Float) {
        binding.tvArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        binding.tvTransliteration.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        binding.tvArabicNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    internal fun updateTextSizesForTranslations(size: Float, translationBinding: DuaaTranslationBinding) {
        translationBinding.tvTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        translationBinding.tvTransliteration.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        translationBinding.tvTranslationTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun updateCount(count: Int, animateCount: Boolean) {
        // Mutates the entity in place; ClickActionListener relies on this when it rechecks
        // currentFrequency after the call.
        duaaDetails.duaaEntity.currentFrequency = count
        val hasCountRemaining = count > 0

        binding.tvCount.animateText(count.toString(), animateCount)

        // Green while repetitions remain, the theme's on-secondary-container color once finished.
        val tintColor = if (!hasCountRemaining) context.getThemeColor(R.attr.colorOnSecondaryContainer) else context.getColor2(R.color.md_green_800)
        binding.header1.imageTintList = ColorStateList.valueOf(tintColor)
        binding.header2.imageTintList = ColorStateList.valueOf(tintColor)
        // At zero the row stops accepting countdown taps until the count is raised again.
        itemView.isClickable = hasCountRemaining

        binding.lottieDone.apply {
            isVisible = !hasCountRemaining
            // Playback is started on every update, but the view is visible only when the count is
            // zero.
            playAnimation()
        }

        // Only user-driven changes are saved; onBind passes false, so binding alone never writes
        // the entity.
        if (animateCount) {
            callback?.let {
                // persist the new count through the list's view model
                val viewModel = (it as DuaaItemClickListener).fragment.viewModel
                val duaaEntity = (listItem as DuaaDetailsWrapper).duaaDetails.duaaEntity
                viewModel.viewModelScope.launch { viewModel.saveDuaaEntity(duaaEntity) }
            }
            if (!hasCountRemaining) {
                // A listener is added on each completion; HolderAnimatorListener removes all
                // listeners when the animation ends, so they do not pile up.
                binding.lottieDone.addAnimatorListener(HolderAnimatorListener(this))
            }
        }
    }

    override fun onBind(listItem: DuaaDetailsWrapper) {
        // Captured before binding.apply, where duaaDetails names the binding's property rather
        // than this holder's.
        val details = duaaDetails
        val preferences = duaaDetailsExtras.preferences
        binding.apply {
            duaaDetails = details
            //set data using data binding first
            showArabic = preferences.provider.get().getBoolean("SHOW_ARABIC_TEXT", true)

            // With nothing stored, Arabic is shown and translation and transliteration are hidden.
            showTranslation = preferences.provider.get().getBoolean("SHOW_DUAA_TRANSLATION_1", false)
            showTransliteration = preferences.provider.get().getBoolean("SHOW_DUAA_TRANSLITERATION_1", false)

            // Starts at the current Arabic size; later changes arrive through the collector
            // started on attach.
            tvTransliteration.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeState.arabicTextSize.value)
            // The footnotes icon is hidden when the virtue text is empty.
            ivFootnotes.isVisible = this@DuaaViewHolder.duaaDetails.duaaEntity.virtue.isNotEmpty()

            updateCount(this@DuaaViewHolder.duaaDetails.duaaEntity.currentFrequency, false) //update count and text at the end
        }

        // The bound item and its position go to the fragment's auto-scroll on every bind, not only
        // after a completion.
        callback?.let { DuaaListFragment.autoScrollToNextDuaa((it as DuaaItemClickListener).fragment, listItem, bindingAdapterPositionCompat) }

        // Only the first row of a list that has a callback can show the intro tooltip.
        if (bindingAdapterPositionCompat == 0 && callback != null) {
            showIntroTooltip()
        }
    }

    private fun showIntroTooltip() {
        val preferences = duaaDetailsExtras.preferences.provider.get()
        val tooltipHelper = TooltipHelper(context, preferences)
        val anchorView = binding.tvCount
        val text = context.getString(R.string.tap_on_the_number_to_count_your_dhikr)
        val textColor = context.getThemeColor(R.attr.colorOnPrimaryContainer)
        val backgroundColor = context.getThemeColor(R.attr.colorPrimaryContainer)
        tooltipHelper.tooltip = SimpleTooltip.Builder(context)
            .animated(true)
            .transparentOverlay(false)
            .showArrow(false)
            .overlayWindowBackgroundColor(context.getThemeColor(R.attr.colorScrim))
            .onDismissListener { tooltipHelper.onDismiss() }
            .anchorView(anchorView)
            .text(text)
            .textColor(textColor)
            .backgroundColor(backgroundColor)
            .gravity(Gravity.BOTTOM)
            .highlightShape(2)
            .build()
        // The tooltip is built on each call but shown only while IS_DUAA_TOOLTIP_SEEN is false and
        // it is not already on screen; dismissal goes to TooltipHelper.onDismiss.
        if (!preferences.getBoolean("IS_DUAA_TOOLTIP_SEEN", false)) {
            val tooltip = tooltipHelper.tooltip
            if (tooltip?.isShowing != true) {
                tooltip?.show()
            }
        }
    }
}
