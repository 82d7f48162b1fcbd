/*
 * Hosts a PrayerSoundSettingsFragment and hands it the launching intent's extras as its arguments,
 * so the fragment's EXTRA_PRAYER_TIME read sees whatever the caller put in the intent.
 */
package com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan

import app.home.ActivityInjector
import androidx.fragment.app.Fragment
import app.sync.BaseScreenActivity as FragmentHostActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayerSoundSettingsActivity : FragmentHostActivity() {
	var injected = false

	init {
		addOnContextAvailableListener(ActivityInjector(this, 13))
	}


	companion object {
		const val defaultCode = 0
	}

	override fun createFragment(): Fragment {
		val extras = intent
		val fragment = PrayerSoundSettingsFragment()
		fragment.arguments = extras.extras
		return fragment
	}

}
