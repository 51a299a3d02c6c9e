/*
 * Supplies the session provider as a zero-argument function, looking it up in SessionDependencies
 * on each call.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.di.SessionDependencies
import com.instabug.library.sessionV3.providers.SessionProvider

internal object SessionProviderFactory : (() -> SessionProvider) {
    override fun invoke(): SessionProvider {
        return SessionDependencies.getProviders()
    }
}
