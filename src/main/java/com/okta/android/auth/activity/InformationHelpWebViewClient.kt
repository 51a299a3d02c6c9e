package com.okta.android.auth.activity

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

class InformationHelpWebViewClient(private val activity: Activity) : WebViewClient() {
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        Toast.makeText(
            activity,
            description,
            Toast.LENGTH_SHORT)
            .show()
    }
}
