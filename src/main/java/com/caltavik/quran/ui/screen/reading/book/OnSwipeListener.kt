package com.caltavik.quran.ui.screen.reading.book

import android.view.View
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem

/**
 * The swipes on the Quran pages list (written here: QuranPagesFragment implements it and hands it to its
 * adapter as a click listener, PageArgumentProvider case 3, and the tree declared it nowhere). Item clicks
 * are not its concern: the default onItemClicked does nothing.
 */
interface OnSwipeListener : ItemClickListener {
    fun onSwipe(orientation: Int)
    fun onSwipeLeft()
    fun onSwipeRight()
    fun onSwipeBottom()
    fun onSwipeTop()

    override fun onItemClicked(view: View, item: ListItem, i: Int) = Unit
}
