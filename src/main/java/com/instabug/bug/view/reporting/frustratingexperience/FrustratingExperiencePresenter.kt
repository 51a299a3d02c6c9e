package com.instabug.bug.view.reporting.frustratingexperience

import com.instabug.bug.extendedbugreport.ExtendedBugReport
import com.instabug.bug.settings.BugSettings
import com.instabug.bug.userConsent.UserConsentCoordinator
import com.instabug.bug.view.reporting.ReportingController
import com.instabug.bug.view.reporting.ReportingRequest
import com.instabug.library.InstabugCustomTextPlaceHolder
import com.instabug.library.util.PlaceHolderUtils
import app.integrity.CharDecoder
import integrity.RandomSource
import app.integrity.StringCursor

internal class FrustratingExperiencePresenter(headerRequest: ReportingRequest, userConsentCoordinator: UserConsentCoordinator) : ReportingController(headerRequest, userConsentCoordinator) {

    override val title: String
        get() {
            val reportingView = view?.get() as ReportingRequest?
            val headerText = if (reportingView != null) reportingView.getHeaderText() else ""
            return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.FRUSTRATING_EXPERIENCE_TITLE, headerText)
        }

    override val commentHint: String
        get() {
            val reportingView = view?.get() as ReportingRequest?
            val headerText = if (reportingView != null) reportingView.getHint() else ""
            return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE, headerText)
        }

    override val screenName: String
        get() {
            // Decodes the encoded screen name one code point at a time
            val shift = (RandomSource.seed() xor 0xffffb865.toInt()).toShort()
            val offset = (RandomSource.seed() xor 0xfffff779.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.charOf(decoder.codeOf(codePoint) - (shift + index) + offset)
                index++
            }
            return String(codes, 0, index)
        }

    override fun hasReportData(): Boolean {
        val extraFields = BugSettings.getInstance().getExtraFields()

        return extraFields.isNotEmpty() || BugSettings.getInstance().getExtendedReportType() != ExtendedBugReport.ExtendedReportType.DISABLED
    }}
