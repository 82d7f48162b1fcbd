/*
 * Handles the two buttons of the report-post dialog, with the type picking the behaviour: 0
 * submits and any other value only closes the dialog. On submit it validates the comment field and
 * reads its text. It then logs an "action_report" analytics event with the post id and message.
 * Finally it sends a PostEventRequest through the presenter on the host activity's lifecycle
 * scope.
 */
package post.report

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.feedback2.PostEventRequest
import app.text.TextReader
import app.ui.listeners.PostActionPresenter
import app.ui.listeners.reportPostDialog
import app.update.InputValidator
import com.caltavik.domain.model.post.Post
import com.caltavik.posts.ui.dialog.ReportPostDialog
import kotlinx.coroutines.launch

class ReportClickListener(private val dialog: ReportPostDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // validate runs first so the input can show its error state; only after it passes
                // does isValid let the report go out, and an invalid comment leaves the dialog
                // open.
                InputValidator.validate(dialog.binding.commentInput)
                if (InputValidator.isValid(dialog.binding.commentInput)) {
                    val comment = TextReader.readText(dialog.binding.commentInput)
                    val reportData = dialog.reportMediator
                    if (reportData !== null) {
                        // This local shadows the constructor's dialog only inside this block: it
                        // is the underlying platform Dialog that reportPostDialog receives.
                        val dialog = dialog.requireDialog()
                        val presenter = reportData.presenter as PostActionPresenter
                        val analyticsManager = presenter.postsAnalyticsManager.get()
                        val post = reportData.post as Post
                        val postId = post.uid
                        val bundle = Bundle().apply {
                            putString("post_id", postId)
                            putString("report_message", comment)
                        }
                        analyticsManager.logEvent(bundle, "action_report")

                        val eventRequest = PostEventRequest(post.uid, comment, 1)
                        // lifecycleScope ties the request to the host activity, so the coroutine
                        // is cancelled if that activity is destroyed.
                        presenter.fragmentActivity.lifecycleScope.launch {
                            presenter.reportPostDialog(eventRequest, dialog)
                        }
                    }
                    // Here dialog is again the ReportPostDialog, dismissed after any valid
                    // comment, even when reportMediator is null and nothing was sent.
                    dialog.dismiss()
                }
            }

            else -> {
                dialog.dismiss()
            }
        }
    }

}
