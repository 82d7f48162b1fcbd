/*
 * Builds an AppToolbar in a Material Components theme and checks that a title set from app_name
 * reads back.
 */
package com.caltavik.sharedui.views.widgets

import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppToolbarTest {
    @Test
    fun showsItsTitleUnderTheMaterialTheme() {
        // The toolbar gets the Material Components DayNight theme instead of the application's own
        // theme.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
        val toolbar = AppToolbar(context, null)
        toolbar.title = context.getString(com.caltavik.muslimday.R.string.app_name)
        assertEquals("Muslim Day", toolbar.title)
    }
}
