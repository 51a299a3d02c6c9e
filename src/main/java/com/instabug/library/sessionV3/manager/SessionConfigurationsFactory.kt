/*
 * Wraps the configurations provider from SessionDependencies as a zero-argument function, so it
 * can be passed wherever a () -> SessionConfigurations is expected.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.configurations.SessionConfigurations
import com.instabug.library.sessionV3.di.SessionDependencies

internal object SessionConfigurationsFactory : () -> SessionConfigurations {
    override fun invoke(): SessionConfigurations {
        return SessionDependencies.getConfigurationsProvider()
    }
}
