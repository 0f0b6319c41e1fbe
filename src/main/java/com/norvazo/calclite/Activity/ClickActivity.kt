package com.norvazo.calclite.Activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens a custom ad's page, whose address comes in EXTRA_TEXT.
 */
class ClickActivity : RootClass() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps followed links inside this WebView instead of a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without EXTRA_TEXT the page stays blank.
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { webView.loadUrl(it) }
    }
}
