/*
 * Hosts one screen whose fragment is a WebViewFragment, passing the "URL" intent extra to it
 * unchanged under the same "URL" argument key, read lazily on first use.
 */
package com.caltavik.sharedui.views.screen.webview

import app.home.ActivityInjector
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.sync.BaseScreenActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity: BaseScreenActivity(){
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    companion object{
        const val REQUEST_NONE = 0
    }

    private val url: String by lazy {
        val url=intent.getStringExtra("URL")
        // A missing extra becomes the string "null" rather than null, because toString is called
        // on the nullable value.
        url.toString()
    }

    override fun createFragment(): Fragment {
        val fragment = WebViewFragment()
        fragment.arguments = bundleOf("URL" to url)
        return fragment
    }
}
