package posts.video

import android.view.ViewStub
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy

/*
 * ViewStubProxy's members under the names the post holders read them by: primaryStub is its
 * ViewStub (null once inflated), secondary the binding of the layout it inflated.
 */
internal val ViewStubProxy.primaryStub: ViewStub? get() = viewStub

internal val ViewStubProxy.secondary: ViewDataBinding? get() = binding
