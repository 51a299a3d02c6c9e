package com.instabug.anr.di

import com.instabug.anr.configuration.AnrConfigurationImpl

class AnrConfigurationImplProvider : () -> AnrConfigurationImpl {
    override fun invoke(): AnrConfigurationImpl = AnrConfigurationImpl()
}
