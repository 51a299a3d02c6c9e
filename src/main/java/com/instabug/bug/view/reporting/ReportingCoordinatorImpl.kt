package com.instabug.bug.view.reporting

import com.instabug.bug.userConsent.UserConsentCoordinator
import com.instabug.bug.view.reporting.askquestion.AskQuestionFragment
import com.instabug.bug.view.reporting.askquestion.AskQuestionPresenter
import com.instabug.bug.view.reporting.bugreporting.BugReportingPresenter
import com.instabug.bug.view.reporting.feedback.FeedbackFragment
import com.instabug.bug.view.reporting.feedback.FeedbackPresenter
import com.instabug.bug.view.reporting.frustratingexperience.FrustratingExperienceFragment
import com.instabug.bug.view.reporting.frustratingexperience.FrustratingExperiencePresenter

/**
 * Picks the presenter by the kind of reporting screen: a question, feedback, a frustrating experience, else a bug.
 */
class ReportingCoordinatorImpl(private val userConsentCoordinator: UserConsentCoordinator) : ReportingCoordinator {

    override fun getController(request: ReportingRequest): ReportingController = when (request) {
        is AskQuestionFragment -> AskQuestionPresenter(request, userConsentCoordinator)
        is FeedbackFragment -> FeedbackPresenter(request, userConsentCoordinator)
        is FrustratingExperienceFragment -> FrustratingExperiencePresenter(request, userConsentCoordinator)
        else -> BugReportingPresenter(request, userConsentCoordinator)
    }
}
