package com.okta.android.auth.security

import com.wolfssl.provider.jsse.WolfSSLProvider
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext

class WolfSslContextProvider(
    val wolfSSLProvider: WolfSSLProvider,
) : SslContextProvider {

    @Throws(NoSuchAlgorithmException::class)
    override fun getSslContext(protocol: String): SSLContext {
        val ctx = SSLContext.getInstance(protocol, wolfSSLProvider)
        return ctx
    }
}
