package com.instabug.terminations.sync

import com.instabug.commons.logging.logError
import com.instabug.commons.logging.logVerbose
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.terminations.di.TerminationsLocator
import com.instabug.terminations.model.TerminationIncident

/**
 * The terminations' network job (the locator's version): sends each stored termination with its state
 * ([TerminationsRequestFactory.createStateRequest]) under the crash API's rate limit, and drops each stored
 * termination (its state file and attachments with it) once the backend has taken it; one the rate limit holds
 * back is dropped as well.
 */
internal class TerminationsSyncJob : InstabugNetworkJob() {

    private val requestFactory = TerminationsRequestFactory()

    private val rateLimiter by lazy { TerminationsLocator.provideRateLimiter { } }

    override fun start() {
        enqueueJob(JOB_TAG, Runnable { syncStored() })
    }

    private fun syncStored() {
        val context = TerminationsLocator.getAppContext()
        TerminationsLocator.provideTerminationsCache()
            .retrieveAll(context)
            .forEach { termination ->
                termination.loadState(context)
                sync(termination)
            }
    }

    private fun sync(termination: TerminationIncident) {
        val context = TerminationsLocator.getAppContext()
        if (rateLimiter.applyIfPossible(termination)) {
            TerminationsLocator.provideTerminationsCache().delete(context, termination)
            return
        }
        val request = runCatching { requestFactory.createStateRequest(termination) }
            .onFailure { logError("building the termination's request failed", it) }
            .getOrNull() ?: return
        TerminationsLocator.getNetworkManager().doRequestOnSameThread(
            1,
            request,
            object : Request.Callbacks<RequestResponse, Throwable> {
                override fun onSucceeded(response: RequestResponse?) {
                    rateLimiter.reset()
                    logVerbose("termination sent: ${termination.timestamp}")
                    TerminationsLocator.provideTerminationsCache().delete(context, termination)
                }

                override fun onFailed(error: Throwable?) {
                    if (error != null && rateLimiter.inspect(error, termination)) return
                    logError("sending the termination failed", error)
                }
            }
        )
    }

    private companion object {
        const val JOB_TAG = "TerminationsSyncJob"
    }
}
