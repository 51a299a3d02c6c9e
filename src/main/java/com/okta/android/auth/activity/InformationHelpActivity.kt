package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R

/**
 * Shows a help page (how to find the QR code or the org's address) in a web view.
 */
class InformationHelpActivity : ToolbarActivity() {

    lateinit var webView: WebView

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        setToolbarTitle(R.string.information_help_title)
        showToolbarButton(ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        showToolbarButtons(ButtonType.UP)
        webView.webViewClient = InformationHelpWebViewClient(this)
        intent.getStringExtra(EXTRA_HELP_URL)?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_HELP_URL = "help_url"

        @JvmStatic
        fun createInformationHelpIntent(context: Context, helpUrl: String?): Intent =
            Intent(context, InformationHelpActivity::class.java).putExtra(EXTRA_HELP_URL, helpUrl)
    }
}
