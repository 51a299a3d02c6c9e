package com.okta.android.auth

import android.content.Context
import com.okta.devices.http.UserAgent
import com.okta.devices.http.UserAgentImpl
import app.integrity.SeedKeyProviderB
import app.integrity.ZipEocdReader

class OktaUserAgent(private val context: Context, private val appInstanceId: String) : UserAgent {

    override val userAgent: String
        get() {
        val userAgentImpl: String = UserAgentImpl(context).userAgent
        val sep = ZipEocdReader.transformText("*", (SeedKeyProviderB.seed() xor 0x6CE8).toShort(),
            (SeedKeyProviderB.seed() xor 0x3386).toShort())
        return "$userAgentImpl$sep$appInstanceId"
    }
}
