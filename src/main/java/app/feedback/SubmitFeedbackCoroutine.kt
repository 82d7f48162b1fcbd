/*
 * Wraps the feedback text in a request, casts the repository's payload to the service type, and
 * collects the resulting call's flow into an observer bound to the fragment.
 */
package app.feedback

import app.feedback2.FeedbackRequest
import app.session2.RequestContinuation as FeedbackCall
import app.session2.AppRepository as FeedbackService
import com.caltavik.settings.ui.screen.feedback.FeedbackFragment

suspend fun submitFeedback(fragment: FeedbackFragment, feedback: String) {
    val viewModel = fragment.viewModel
    val request = FeedbackRequest(feedback)
    val service = viewModel.repository.payload as FeedbackService
    FeedbackCall(3, service, request).asFlow().collect(FeedbackStateObserver(fragment))
}
