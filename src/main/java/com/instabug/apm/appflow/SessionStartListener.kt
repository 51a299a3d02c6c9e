package com.instabug.apm.appflow

import com.instabug.apm.appflow.usecases.UseCase
import com.instabug.apm.di.Provider
import com.instabug.apm.handler.session.SessionObserver
import com.instabug.library.model.common.Session
import java.util.concurrent.Executor

class SessionStartListener(
    private val executorProvider: Provider<Executor>,
    private val useCaseProvider: Provider<UseCase<Pair<Session, Session?>, Unit>?>,
) : SessionObserver {
    /**
     * Called when a new session starts. Runs the use case with the current and the previous
     * session on the provided executor.
     *
     * @param appFlowSession the current session
     * @param previousAppFlowSession the previous session, if any
     */
    override fun onNewSessionStarted(appFlowSession: Session, previousAppFlowSession: Session?) {
        executorProvider().execute {
            useCaseProvider()?.invoke(appFlowSession to previousAppFlowSession)
        }
    }
}
