/*
 * Shows a web page in a data-bound WebView: onCreateView inflates the binding, then onViewCreated
 * sets the alert view's action listener and configures the WebView with this fragment's client and
 * a plain WebChromeClient. The page address comes lazily from the "URL" argument that
 * WebViewActivity supplies.
 */
package com.caltavik.sharedui.views.screen.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import app.lambda2.ViewActionHandler
import app.web.ClientHelper
import app.web.WebViewClientImpl
import app.ui.binding2.WebViewBindingBase

class WebViewFragment : Hilt_WebViewFragment() {
    /** The screen's analytics tracker, set by Hilt_WebViewFragment on attach. */
    @JvmField var tracker: analytics.Tracker? = null


    val url: String by lazy {
        val url=arguments?.getString("URL")
        // As in WebViewActivity, a missing argument yields the string "null".
        url.toString()
    }
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewBindingBase

    /**
     * Built once with the fragment, so the same client serves every view the fragment creates.
     */
    val webViewClient = WebViewClientImpl(this, 0)

    val clientHelper = ClientHelper(this)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131558524, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actionHandler = ViewActionHandler(this, 3)
        binding.alertView.setActionListener(actionHandler)
        binding.webView.apply {
            loadUrl(this@WebViewFragment.url)
            webViewClient = this@WebViewFragment.webViewClient
            webChromeClient = WebChromeClient()
            // cacheMode is assigned again below with LOAD_DEFAULT, and that later value is the one
            // left in effect.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.builtInZoomControls = true
            settings.domStorageEnabled = true
            settings.setGeolocationEnabled(true)
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.javaScriptEnabled = true
            settings.loadsImagesAutomatically = true
            settings.javaScriptCanOpenWindowsAutomatically = true

        }
    }
}
