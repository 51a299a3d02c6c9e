package com.instabug.fatalhangs.di

import com.instabug.fatalhangs.configuration.FatalHangsConfiguration

internal object FatalHangsConfigFactory : () -> FatalHangsConfiguration {
    override fun invoke(): FatalHangsConfiguration {
        return FatalHangsConfiguration()
    }
}
