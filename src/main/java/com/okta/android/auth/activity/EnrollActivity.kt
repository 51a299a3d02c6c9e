package com.okta.android.auth.activity

import androidx.lifecycle.LiveData
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import javax.inject.Inject

/**
 * Base of the screens that enroll an account (add account, org sign-in): the request codes of the
 * screens they start, failure reporting, and storing a new enrollment with its organization.
 */
abstract class EnrollActivity : ToolbarActivity() {

    @Inject
    lateinit var userVerificationUtil: UserVerificationUtil

    @Inject
    lateinit var enrollViewModelCreator: EnrollViewModelCreator

    /** Request codes of the screens that an enrollment screen starts for a result. */
    enum class RequestCode(val value: Int) {
        SCAN_QR_CODE_REQUEST_CODE(1),
        MANUAL_ENTRY_OPTION_REQUEST_CODE(2),
        IMPORT_ACCOUNT_REQUEST_CODE(3),
        CHOOSE_ANOTHER_OPTION_REQUEST_CODE(4),
        NOTIF_PERMISSION_REQUEST_CODE(5),
        ENABLE_UV_CODE(6),
        ACCOUNT_ADDED_CODE(7)
    }

    /**
     * Dismisses the progress dialog and shows [message] (with [details] if any) as a failure.
     */
    fun reportFailureAndDismissProgressDialog(message: String, details: String? = null) {
        dismissCustomProgressDialog()
        notificationGenerator.reportHighPriorityFailure(message, details, null, null)
    }

    /**
     * The part of an unknown error's message that names what failed.
     */
    fun getUnknownErrorAddition(throwable: Throwable?): String =
        throwable?.let { it.localizedMessage ?: it.javaClass.simpleName } ?: ""

    /**
     * Stores the new enrollment of [username] on [orgUrl] together with its organization and starts
     * the loopback server for the organization once stored.
     * @return the stored values, posted once the enrollment is in the database
     */
    fun storeEnrollmentInfoAndStartLoopback(
        requestUrl: String,
        orgUrl: String,
        username: String,
        displayName: String,
        familyName: String,
        enrollment: DeviceAuthenticatorEnrollment,
        organizationValues: OrganizationValues
    ): LiveData<EnrollmentValues> {
        val enrollmentValues = EnrollmentValues(
            enrollment.enrollmentId,
            enrollment.user.id,
            orgUrl,
            requestUrl,
            orgUrl,
            displayName,
            familyName,
            username
        )
        val stored = enrollViewModelCreator.create(this).insert(enrollmentValues, organizationValues)
        authenticatorSdkUtil.startLoopbackServerAndService(organizationValues.orgId)
        return stored
    }
}
