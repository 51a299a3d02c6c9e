package com.instabug.bug.view.reporting

/**
 * Gives each reporting screen its presenter.
 */
interface ReportingCoordinator {
    fun getController(request: ReportingRequest): ReportingController
}
