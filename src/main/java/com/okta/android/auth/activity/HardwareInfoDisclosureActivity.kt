package com.okta.android.auth.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.util.BrowserUtil
import javax.inject.Inject

/**
 * Tells the user which device information the app reads and why (secure access, personal data),
 * with a link to the privacy policy. Continue returns [Activity.RESULT_OK].
 */
class HardwareInfoDisclosureActivity : ToolbarActivity() {

    @Inject
    lateinit var browserUtil: BrowserUtil

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hardware_info_disclosure_activity)
        setToolbarTitle(R.string.hw_info_disclosure_title)
        findViewById<View>(R.id.hw_info_policy_link_button)!!.setOnClickListener {
            browserUtil.launchPage(this, Uri.parse(PrivacyPolicyActivity.PRIVACY_POLICY_URL))
        }
        findViewById<View>(R.id.hw_info_continue_button)!!.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
