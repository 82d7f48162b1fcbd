/*
 * Post holder that differs from the base only by inflating its footer stub once, at construction.
 */
package posts.video

import android.view.ViewStub
import app.ui.databinding.PostBinding
import app.ui.listeners.ActionCallbackBase

class PostVideoViewHolder (
    binding:PostBinding,
    callbacks: ActionCallbackBase?): PostViewHolder(binding, callbacks){
    init {
        (binding.footerInclude.primaryStub as ViewStub?)?.inflate()
    }
}
