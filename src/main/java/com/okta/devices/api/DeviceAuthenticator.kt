package com.okta.devices.api

import com.okta.devices.api.device.DeviceEnrollment
import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.AuthenticatorPolicy
import com.okta.devices.api.model.Challenge
import com.okta.devices.api.model.DeviceAuthenticatorConfig
import com.okta.devices.api.model.EnrollmentParameters

interface DeviceAuthenticator {

    /**
     * Enroll a new (mobile) authenticator. This is the first step of device enrollment.
     *
     * @param authToken user's access token.
     * @param config configuration for the new mobile authenticator. See DeviceAuthenticatorConfig.
     * @param params configuration of the enrollment. See EnrollmentParameters.
     *
     * @return Result of AuthenticatorEnrollment.
     */
    suspend fun enroll(authToken: AuthToken, config: DeviceAuthenticatorConfig, params: EnrollmentParameters): Result<AuthenticatorEnrollment>

    /**
     * Delete a mobile authenticator enrollment.
     *
     * @param authToken user's access token
     * @param enrollment enrollment that needs to be deleted.
     *
     * @return Result of the deletion
     */
    suspend fun delete(authToken: AuthToken, enrollment: AuthenticatorEnrollment): Result<Boolean>

    /**
     * Returns a list of all enrollments
     *
     * @return List of all authenticator enrollments
     */
    suspend fun allEnrollments(): Result<List<AuthenticatorEnrollment>>

    /**
     * Fetch the policy associated with a device authenticator enrollment.
     *
     * @param config see DeviceAuthenticatorConfig
     * @param authToken Optional
     *
     * @return Result of AuthenticatorPolicy.
     */
    suspend fun downloadPolicy(config: DeviceAuthenticatorConfig, authToken: AuthToken? = null): Result<AuthenticatorPolicy>

    /**
     * Parse the JWT of the device challenge into an individual {@link Challenge}.
     *
     * @param challenge The string encoded JWT of the challenge.
     * @param allowedClockSkewInSeconds clock skew between local and server time. default is 300 seconds.
     *
     * @return the challenge object.
     */
    suspend fun parseChallenge(challenge: String, allowedClockSkewInSeconds: Long = 300): Result<Challenge>

    /**
     * Get the device enrollment for the given org.
     *
     * @return the device enrollment
     */
    suspend fun getDeviceEnrollment(orgId: String): Result<DeviceEnrollment>

    /**
     * Fetch all device enrollments.
     *
     * @return the list of device enrollment
     */
    suspend fun allDeviceEnrollment(): Result<List<Result<DeviceEnrollment>>>
}
