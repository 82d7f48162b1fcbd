/*
 * androidx.webkit's WebViewProviderFactory (restricted to the library) under the minified name
 * app/verification/social/MultiUseHelper.kt implements in its WebViewProviderFactoryAdapter role: only the members that
 * role overrides (the feature list, createWebView, getStatics).
 */
package app.bridge

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface p_2 {
    fun a(): Array<String>

    fun createWebView(view: WebView): WebViewProviderBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface
}
