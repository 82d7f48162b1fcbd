/*
 * Stand-in for ViewStubProxy's inflate listener (an anonymous class inside data binding, under a minified
 * name) as the app's view-stub holder sets it: on inflation it keeps the inflated view and binds it through
 * DataBindingUtil, as ViewStubProxy does; proxy is the holder that set it.
 */
package androidx.databinding

import android.view.View
import android.view.ViewStub

class j_2(@JvmField val proxy: Any) : ViewStub.OnInflateListener {
    @JvmField var root: View? = null
    @JvmField var binding: ViewDataBinding? = null

    override fun onInflate(stub: ViewStub, inflated: View) {
        root = inflated
        binding = DataBindingUtil.bind(inflated)
    }
}
