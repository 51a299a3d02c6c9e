package com.okta.devices.authenticator

import com.okta.devices.AuthenticatorEnrollmentCore
import com.okta.devices.api.AuthenticatorEnrollment
import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.Organization
import com.okta.devices.api.model.User
import com.okta.devices.model.AuthorizationToken

/**
 * Implementation of [AuthenticatorEnrollment] to interact with an enrollment
 * */

class AuthenticatorEnrollmentImpl(@JvmField internal val enrollmentCore: AuthenticatorEnrollmentCore, @JvmField internal val myAccount: Boolean = false) : AuthenticatorEnrollment {
    override fun enrollmentId() = enrollmentCore.enrollmentId

    override fun cibaEnabled() = enrollmentCore.cibaEnabled()

    override fun userVerificationEnabled() = enrollmentCore.userVerificationEnabled()

    override fun organization() = enrollmentCore.organization().let { Organization(it.orgId, it.organizationUrl) }

    override fun user() = enrollmentCore.user().let { User(it.userId, it.username) }

    override suspend fun deleteFromDevice(): Result<Boolean> = enrollmentCore.deleteFromDevice()

    override suspend fun enableCibaTransaction(
        authToken: AuthToken,
        enable: Boolean,
    ): Result<Int> =
        if (myAccount) {
            val token = AuthorizationToken.Bearer(authToken.token)
            enrollmentCore.patchEnableCibaTransaction(token, enable)
        } else {
            val token = AuthorizationToken.Bearer(authToken.token)
            enrollmentCore.enableCibaTransaction(token, enable)
        }

    override suspend fun setUserVerification(
        authToken: AuthToken,
        enable: Boolean,
    ): Result<Boolean> =
        if (myAccount) {
            val token = AuthorizationToken.Bearer(authToken.token)
            enrollmentCore.patchUserVerification(token, enable)
        } else {
            val token = AuthorizationToken.Bearer(authToken.token)
            enrollmentCore.setUserVerification(token, enable)
        }
}
