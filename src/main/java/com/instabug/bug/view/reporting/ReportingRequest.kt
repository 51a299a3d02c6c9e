package com.instabug.bug.view.reporting

/**
 * A reporting screen as its presenter sees it: the header and the comment hint that it shows.
 */
interface ReportingRequest {
    fun getHeaderText(): String
    fun getHint(): String
}
