package app.web

import android.webkit.WebViewClient

/**
 * The WebViewClient that WebViewFragment installs on its web view, built as
 * WebViewClientImpl(fragment, 0). Its only caller sets it as the client, so it keeps the
 * platform's default page handling; the owner and kind are kept for the callbacks.
 */
class WebViewClientImpl(val target: Any?, val kind: Int) : WebViewClient()
