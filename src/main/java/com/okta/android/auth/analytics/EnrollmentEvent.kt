package com.okta.android.auth.analytics

import com.okta.android.auth.data.IdType
import com.okta.devices.storage.model.MethodInformation

/** Analytics events of adding an account. */
object EnrollmentEvent {

    /** How the enrollment was started. */
    enum class EnrollmentMethod {
        QR_CODE,
        DEEP_LINK,
        IN_APP_OIDC,
        APP_LINK_OIDC,
        IN_APP_OV_TO_OV
    }

    fun enrollmentSuccessfulEvent(
        domain: String,
        idType: IdType,
        enrollmentMethod: EnrollmentMethod,
        userVerificationEnabled: Boolean? = null,
        methods: List<MethodInformation>? = null
    ) {
        val properties = baseProperties(domain, idType, enrollmentMethod)
        userVerificationEnabled?.let { properties[KEY_UV_ENABLED] = it.toString() }
        methods?.let { list -> properties[KEY_METHODS] = list.joinToString { it.methodType.toString() } }
        OktaAnalytics.trackEvent(EVENT_SUCCESS, properties)
    }

    fun enrollmentFailureEvent(
        domain: String,
        idType: IdType,
        enrollmentMethod: EnrollmentMethod,
        errorCode: String,
        errorId: String? = null,
        errorSummary: String? = null,
        exception: Throwable? = null,
        userVerificationEnabled: Boolean? = null,
        oauthErrorDescription: String? = null
    ) {
        val properties = baseProperties(domain, idType, enrollmentMethod)
        oauthErrorDescription?.let { properties[KEY_OAUTH_ERROR_DESCRIPTION] = it }
        properties[KEY_ERROR_CODE] = errorCode
        errorId?.let { properties[KEY_ERROR_ID] = it }
        errorSummary?.let { properties[KEY_ERROR_SUMMARY] = it }
        exception?.let { properties[KEY_EXCEPTION] = it.javaClass.simpleName }
        userVerificationEnabled?.let { properties[KEY_UV_ENABLED] = it.toString() }
        OktaAnalytics.trackEvent(EVENT_FAILURE, properties)
    }

    private fun baseProperties(domain: String, idType: IdType, enrollmentMethod: EnrollmentMethod) =
        mutableMapOf(
            KEY_DOMAIN to domain,
            KEY_ID_TYPE to idType.name,
            KEY_METHOD to enrollmentMethod.name
        )

    private const val EVENT_SUCCESS = "enrollment_successful"
    private const val EVENT_FAILURE = "enrollment_failure"
    private const val KEY_DOMAIN = "domain"
    private const val KEY_ID_TYPE = "id_type"
    private const val KEY_METHOD = "enrollment_method"
    private const val KEY_ERROR_CODE = "error_code"
    private const val KEY_ERROR_ID = "error_id"
    private const val KEY_ERROR_SUMMARY = "error_summary"
    private const val KEY_EXCEPTION = "exception"
    private const val KEY_UV_ENABLED = "user_verification_enabled"
    private const val KEY_METHODS = "methods"
    private const val KEY_OAUTH_ERROR_DESCRIPTION = "oauth_error_description"
}
