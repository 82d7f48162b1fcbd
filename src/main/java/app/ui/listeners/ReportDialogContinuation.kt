/*
 * Sends a post report through the report use case and collects the resulting flow with the dialog.
 */
package app.ui.listeners

import android.app.Dialog
import app.home.StateCollector
import app.feedback2.PostEventRequest
import repository.RepositoryCall

suspend fun PostActionPresenter.reportPostDialog(post: PostEventRequest, dialog: Dialog) {
    reportPostUseCase.get().run {
        RepositoryCall(8, repository, post).asFlow()
    }.collect(StateCollector(17,this@reportPostDialog,dialog))
}
