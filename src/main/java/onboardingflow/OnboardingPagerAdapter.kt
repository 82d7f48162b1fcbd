/*
 * Not in the first commit: written from its caller. OnboardingActivity's pager adapter
 * (OnboardingPagerAdapter(supportFragmentManager, lifecycle)): the four onboarding steps at positions 0 to 3
 * (language, location, notifications, last step); the activity moves through them with goToNextStep and sizes
 * its step indicator from itemCount.
 */
package onboardingflow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caltavik.onboarding.ui.onboarding.OnboardingStep1Fragment
import com.caltavik.onboarding.ui.onboarding.OnboardingStep2Fragment
import com.caltavik.onboarding.ui.onboarding.OnboardingStep3Fragment
import com.caltavik.onboarding.ui.onboarding.OnboardingStep4Fragment

class OnboardingPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OnboardingStep1Fragment()
        1 -> OnboardingStep2Fragment()
        2 -> OnboardingStep3Fragment()
        else -> OnboardingStep4Fragment()
    }
}
