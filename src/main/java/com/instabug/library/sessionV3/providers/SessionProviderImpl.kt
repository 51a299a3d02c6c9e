package com.instabug.library.sessionV3.providers

import com.instabug.library.Instabug

object SessionProviderImpl : SessionProvider {
    override fun isActive(): Boolean = Instabug.isEnabled()
}
