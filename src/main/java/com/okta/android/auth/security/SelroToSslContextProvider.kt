package com.okta.android.auth.security

import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext

class SelroToSslContextProvider : SslContextProvider {

    @Throws(NoSuchAlgorithmException::class)
    override fun getSslContext(protocol: String): SSLContext = SSLContext.getInstance(protocol)
}
