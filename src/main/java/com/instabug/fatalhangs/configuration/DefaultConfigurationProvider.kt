package com.instabug.fatalhangs.configuration

import com.instabug.fatalhangs.di.FatalHangsLocator

internal object DefaultConfigurationProvider : () -> ConfigurationProvider {
    override fun invoke() = FatalHangsLocator.configurationProvider
}
