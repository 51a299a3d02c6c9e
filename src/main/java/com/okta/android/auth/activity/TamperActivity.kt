package com.okta.android.auth.activity

import android.os.Bundle
import android.widget.TextView
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.StringCursor
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.logger.OkLog

/**
 * App tamper warning UI
 */
class TamperActivity : SecureActivity() {

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun shouldCheckForForcedUpgrade(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the log message from its encoded form
        val logKey = (KeySource.value() xor 0xffff8637.toInt()).toShort()
        val logChars = IntArray("".length)
        val logCursor = StringCursor("")
        var logLength = 0
        while (logCursor.hasNext()) {
            val codePoint = logCursor.next()
            val charDecoder = CharDecoder.of(codePoint)
            logChars[logLength] = charDecoder.encode(logKey + logKey + logKey + logLength + charDecoder.decode(codePoint))
            logLength++
        }
        OkLog.d(TAG, String(logChars, 0, logLength))

        setContentView(R.layout.app_tampered_warning)
        val appNameShort = resources.getString(R.string.app_name_short)

        val tamperWarningTitleText = findViewById<TextView>(R.id.app_tampering_warning_title)
        val warningMessageId = R.string.app_tampered_warning_msg_flexible
        val warningFormatArgs = arrayOf<Any>(appNameShort)
        // its hidden class and method names are empty: the direct call they name
        val warningTitle = getString(warningMessageId, *warningFormatArgs)
        tamperWarningTitleText.text = warningTitle

        val tamperWarningDescriptionText = findViewById<TextView>(R.id.app_tampering_warning_description)
        val resolutionMessageId = R.string.app_tampered_resolution_msg_flexible
        val resolutionFormatArgs = arrayOf<Any>(appNameShort)
        val warningDescription = getString(resolutionMessageId, *resolutionFormatArgs)
        tamperWarningDescriptionText.text = warningDescription
    }

    companion object {
        @JvmField
        val TAG: String = TamperActivity::class.java.simpleName
    }
}
