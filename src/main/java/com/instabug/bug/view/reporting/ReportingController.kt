package com.instabug.bug.view.reporting

import com.instabug.bug.userConsent.UserConsent
import com.instabug.bug.userConsent.UserConsentCoordinator
import java.lang.ref.WeakReference

/**
 * The presenter of a reporting screen (bug, feedback, question, frustrating experience): it holds the screen
 * weakly and the user consents' coordinator.
 */
abstract class ReportingController(
    request: ReportingRequest,
    @JvmField protected val userConsentCoordinator: UserConsentCoordinator
) : ReportingPresenterContract {

    @JvmField
    protected var view: WeakReference<ReportingRequest>? = WeakReference(request)

    override val userConsents: List<UserConsent>
        get() = userConsentCoordinator.getUserConsents()
}
