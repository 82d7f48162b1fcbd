package app.review

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Completion listener of the Play In-App Review request (app/home/RequestAdAction kind 0 attaches it
 * to requestReviewFlow() as ReviewCompleteListener(2, manager, activity); the tree used it and
 * declared none). When the request succeeded, the review flow is launched over the activity with the
 * ReviewInfo it returned; a failed request shows nothing. kind is the only value callers pass (2).
 */
class ReviewCompleteListener(
    private val kind: Int,
    private val manager: ReviewManager,
    private val activity: Activity
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result)
        }
    }
}
