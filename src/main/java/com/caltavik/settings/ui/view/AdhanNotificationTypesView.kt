/*
 * Shows three notification rows and keeps one of them marked, reporting the chosen row's itemsMap
 * key through onNotificationStatusChangedCallback. A row click deactivates every row, activates
 * the clicked one and reports its key; setSelectionWithCallback stores the callback and marks the
 * first row, and selectItem repeats the click steps. The binding, map and listeners exist only
 * outside edit mode.
 */
package com.caltavik.settings.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.binding.PrayerItemBinding
import app.binding.PrayerNotificationsBinding
import theme.ThemeUtils

// layout_prayer_notifications' three rows (PrayerNotificationsBindingImpl): item1 silent, item2 beep, item3 adhan.
private val PrayerNotificationsBinding.offRadio get() = item1
private val PrayerNotificationsBinding.offBeforeRadio get() = item2
private val PrayerNotificationsBinding.offOnBeforeRadio get() = item3
private val PrayerItemBinding.ivNotification get() = iconView

internal class AdhanNotificationTypesView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    context, attrs, 0
) {

    lateinit var onNotificationStatusChangedCallback: (Int) -> Unit
    /**
     * Keys are AdhanNotificationType ints, and two keys share the third row; the loop below sets
     * that row's listener once per key, so the later key, OffBefore, replaces the earlier one as
     * the value its click reports.
     */
    private val itemsMap: Map<Int, PrayerItemBinding> by lazy {
        mapOf(
            AdhanNotificationType.Off to binding.offRadio,
            AdhanNotificationType.OnOffBefore to binding.offOnBeforeRadio,
            AdhanNotificationType.OnBeforeOffBefore to binding.offBeforeRadio,
            AdhanNotificationType.OffBefore to binding.offOnBeforeRadio,
        )
    }

    private lateinit var binding: PrayerNotificationsBinding

    init {
        if (isInEditMode)
            inflate(context, 2131558549, this)
        else {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    2131558549, this, true
                )
            itemsMap.forEach { entry ->
                entry.value.root.setOnClickListener {
                    val selectedItem = entry.key
                    // The shared row is reset once per key that maps to it, and only the row for
                    // key 0 also has its icon tint changed.
                    itemsMap.forEach { entry ->
                        setItemActivated(false, entry.value, entry.key == 0)
                    }
                    setItemActivated(true, itemsMap[selectedItem]!!, selectedItem == 0)
                    onNotificationStatusChangedCallback.invoke(selectedItem)
                }
            }
        }
    }

    fun setSelectionWithCallback(
        adhanNotificationType: Int,
        callback: (Int) -> Unit
    ) {
        // Marks only the given row, without clearing the others or calling the callback, and a
        // type missing from itemsMap throws at the !! lookup. It must run before any row click,
        // because the lateinit callback is unset until then.
        onNotificationStatusChangedCallback = callback
        setItemActivated(
            true,
            itemsMap[adhanNotificationType]!!,
            adhanNotificationType == 0
        )
    }

    /** A row's click by its itemsMap entry (ui.clicks.ActionClickListener type 4): the rows' own click steps. */
    fun selectItem(entry: Map.Entry<Int, *>) {
        itemsMap.forEach { setItemActivated(false, it.value, it.key == 0) }
        setItemActivated(true, itemsMap[entry.key]!!, entry.key == 0)
        onNotificationStatusChangedCallback.invoke(entry.key)
    }

    fun setItemActivated(
        activated: Boolean,
        binding: PrayerItemBinding,
        setIconColor: Boolean
    ) {
        binding.ivNotification.isActivated = activated
        binding.titleView.isActivated = activated
        // Only the key-0 row gets an icon background tint, resolved from one theme colour
        // attribute when active and another when not; other rows change only their activated
        // state.
        if (setIconColor) {
            var activeColor = ThemeUtils.resolveThemeColor(
                context,
                if (activated)
                    2130969626
                else
                    2130969877
            )
            ViewCompat.setBackgroundTintList(binding.ivNotification, ColorStateList.valueOf(activeColor))
        }
    }
}
