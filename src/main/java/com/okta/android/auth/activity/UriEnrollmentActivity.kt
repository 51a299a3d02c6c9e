package com.okta.android.auth.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.core.URIResult
import com.okta.android.auth.core.UriParser
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.security.TamperDetectionManager
import javax.inject.Inject
import javax.inject.Provider

/**
 * An activity that receives enrollment URIs and starts the enrollment flow in the
 * authenticator app.
 */
class UriEnrollmentActivity : SecureActivity() {

    @Inject
    lateinit var uriParser: UriParser

    @Inject
    lateinit var tamperDetectionManager: TamperDetectionManager

    @Inject
    @ForFeatureKey(FeatureKey.ALLOW_APPLINK_FOR_ENROLLMENT)
    lateinit var acceptAppLinkEnrollmentUri: Provider<Boolean>

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (tamperDetectionManager.handleTamperingIfDetected(this)) {
            return
        }

        val uri = intent.data
        if (uri == null) {
            startDefaultEnrollment()
            return
        }

        try {
            val parsedUri = uriParser.parse(uri)
            if (parsedUri.uriType == URIResult.URIType.ACTION_ENROLL_V1) {
                if (acceptAppLinkEnrollmentUri.get()) {
                    // check if we still should support this deeplink path. (feature flag enabled)
                    startEnrollmentWithUri(uri)
                } else {
                    startDefaultEnrollment()
                }
                return
            }
            startEnrollmentWithUri(uri)
        } catch (e: Throwable) {
            Toast.makeText(this, R.string.sms_email_registration_bad_url_message, Toast.LENGTH_LONG).show()
            finishAndRemoveTask()
        }
    }

    private fun startDefaultEnrollment() {
        val intent = IntroActivity.createIntroActivityIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finishAndRemoveTask()
    }

    private fun startEnrollmentWithUri(uri: Uri) {
        val intent = IntroActivity.createIntroActivityIntent(this, null, uri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finishAndRemoveTask()
    }
}
