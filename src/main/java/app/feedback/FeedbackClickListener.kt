/*
 * Routes a click either to validating and submitting the typed feedback, or to the activity's back
 * dispatcher, using the kind fixed at construction.
 */
package app.feedback

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caltavik.settings.ui.screen.feedback.FeedbackFragment
import kotlinx.coroutines.launch

// kind 0 validates and submits the feedback, any other kind goes back
class FeedbackClickListener(
    private val kind: Int,
    private val fragment: FeedbackFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                // Clears any earlier error first, so an old message disappears once the field is
                // filled.
                fragment.binding.editText.error = null
                if (fragment.feedbackText.isEmpty()) {
                    fragment.binding.editText.error = "This field is required"
                } else {
                    // Reads the text once, so the coroutine sends what was typed at click time,
                    // and ties the launch to the fragment's lifecycleScope.
                    val feedback = fragment.feedbackText
                    fragment.lifecycleScope.launch { submitFeedback(fragment, feedback) }
                }
            }
            else -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
