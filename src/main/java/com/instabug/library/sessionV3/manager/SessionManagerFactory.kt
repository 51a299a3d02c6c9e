/*
 * Publicly exposes the session manager as a zero-argument function that delegates to
 * SessionDependencies.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.di.SessionDependencies

object SessionManagerFactory : () -> SessionManager2 {
    override fun invoke(): SessionManager2 {
        return SessionDependencies.getSessionManagerFactory()
    }
}
