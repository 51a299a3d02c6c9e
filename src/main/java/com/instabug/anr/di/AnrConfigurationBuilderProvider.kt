package com.instabug.anr.di

import com.instabug.anr.configuration.AnrConfigurationUpdater

class AnrConfigurationBuilderProvider : () -> AnrConfigurationUpdater {
    override fun invoke(): AnrConfigurationUpdater = AnrConfigurationUpdater()
}
