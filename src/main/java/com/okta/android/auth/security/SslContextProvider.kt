package com.okta.android.auth.security

import javax.net.ssl.SSLContext

interface SslContextProvider {
    fun getSslContext(protocol: String): SSLContext
}
