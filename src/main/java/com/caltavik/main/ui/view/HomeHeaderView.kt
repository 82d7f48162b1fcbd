/*
 * Shows a prayer header in a collapsing toolbar: the previous prayer, the next prayer and the time
 * left until the next, one per text view of the triple-text layout. bindPrayerTimes fills the
 * first two lines and swaps the countdownTimer helper for the third, while updateHeaderText is the
 * outside route to that third line.
 */
package com.caltavik.main.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.TripleTextBinding
import com.tordarex.model.TimeDetails
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.caltavik.main.R
import countdown.QibleCompassDirectionHelper
import extensions.updateText
import app.lambda2.ViewActionHandler
import localization.getLocalizedName
import observers.LifecycleObserverAdapter
import prayer.times.PrayerTimes
import java.util.Date

class HomeHeaderView(
    context: Context, attrs: AttributeSet?
) : CollapsingToolbarLayout(context, attrs, 0) {

    /**
     * attachToRoot is true, so the layout becomes a child of this view and its three text views
     * are ready as soon as construction ends.
     */
    val binding: TripleTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_triple_text, this, true
    )

    /**
     * Null until the first bind; after that it holds the helper started by the latest bind.
     */
    var countdownTimer: QibleCompassDirectionHelper? = null


    init {
        // معاينة وضع التحرير
        if (isInEditMode) {
            View.inflate(context, R.layout.view_triple_text, this)
        }
    }


    /**
     * عرض الصلاة السابقة والصلاة التالية والوقت المتبقي حتى التالية
     */
    fun bindPrayerTimes(prayerTimes: PrayerTimes, useLocalizedTime: Boolean) {
        setPreviousPrayerText(formatPrayerTime(prayerTimes.previousPrayer, useLocalizedTime))
        setNextPrayerText(formatPrayerTime(prayerTimes.nextPrayer, useLocalizedTime))
        setupTimeLeftToNextPrayer(prayerTimes.nextPrayer.date)

    }

    /**
     * صياغة اسم الصلاة ووقتها المقروء في سطرين للعرض
     */
    fun formatPrayerTime(prayerTimeDetails: TimeDetails, useLocalizedTime: Boolean): String {
        // The trimmed name and the time go on two lines, so a name of " Asr " with a time of 15:40
        // shows as Asr above 15:40.
        val prayerName = prayerTimeDetails.prayerTime.getLocalizedName(context).trim().toString()
        val time = prayerTimeDetails.getReadableTime(useLocalizedTime)
        return "$prayerName\n$time"
    }

    private fun setupTimeLeftToNextPrayer(date: Date) {

        // إيقاف العدّاد السابق قبل بدء عدّاد جديد
        countdownTimer?.let { previous ->
            previous.isRunning = false
            // Clearing isRunning, cancelling the timer and dropping it keeps an earlier countdown
            // from still writing to the header once a new one starts.
            val timer: CountDownTimer? = previous.timer
            timer?.cancel()
            previous.timer = null
        }

        val updateCallback = ViewActionHandler(this, 2)

        // payload and state are set before start(), so the helper has the target date and the
        // handler from its first step.
        countdownTimer = QibleCompassDirectionHelper().apply {
            payload = date
            state = updateCallback
            start()
        }
    }

    /**
     * ضبط نص الوقت المتبقي للصلاة التالية
     */
    private fun setTimeLeftText(text: String?) {
        binding.thirdTextView.updateText(text)
    }

    /**
     * ضبط نص وقت الصلاة التالية
     */
    private fun setNextPrayerText(text: String) {
        binding.secondTextView.updateText(text)
    }

    /**
     * ضبط نص وقت الصلاة السابقة
     */
    private fun setPreviousPrayerText(text: String) {
        binding.firstTextView.updateText(text)
    }


    /**
     * إضافة مراقب لدورة حياة الـ Fragment خاص بهذا الشريط العلوي
     */
    fun setupLifecycleObserver(fragment: Fragment) {
        // Each call adds a new adapter, so two calls for one fragment register two observers.
        fragment.lifecycle.addObserver(LifecycleObserverAdapter(this, 2))
    }

    companion object {

        /**
         * تحديث الوقت المتبقي
         */
        @JvmStatic
        fun updateHeaderText(headerView: HomeHeaderView, text: String?) {
            headerView.setTimeLeftText(text)
        }


    }
}
