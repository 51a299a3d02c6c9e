package com.instabug.bug.view.reporting

import com.instabug.bug.userConsent.UserConsent
import com.instabug.library.core.ui.BaseContract

/**
 * What a reporting screen asks of its presenter: its title and comment hint (placeholders the app may set),
 * the screen's name, whether the report takes more data (extra fields) and the user consents that the app asks.
 */
interface ReportingPresenterContract : BaseContract.Presenter {
    val title: String
    val commentHint: String
    val screenName: String
    fun hasReportData(): Boolean
    val userConsents: List<UserConsent>
}
