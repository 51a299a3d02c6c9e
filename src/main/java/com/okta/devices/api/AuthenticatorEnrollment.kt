package com.okta.devices.api

import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.Organization
import com.okta.devices.api.model.User

/**
 * The [AuthenticatorEnrollment] represents enrollment of a user in the Okta authenticator service.
 * Each user will have a uniquely generated key pair that is associated with the Okta authenticator enrollment. A enrollment
 * can be removed from the device by calling delete on it.
 */
public interface AuthenticatorEnrollment {
    /**
     * ID associated with the enrollment on registration.
     */
    public fun enrollmentId(): String

    /**
     * User associated with the enrollment.
     */
    public fun user(): User

    /**
     * A flag to indicate if CIBA (push) is enabled for the enrollment. The value is set at the time of registration based on
     * the authenticator configuration response from the Okta service.
     * A client applications can't update the value and value nis updated only by the configuration response.
     */
    public fun cibaEnabled(): Boolean

    /**
     * A flag to indicate if local biometric or device credentials auth is enabled. The value is set at the time of
     * registration based on the authenticator configuration response from the Okta service.
     */
    public fun userVerificationEnabled(): Boolean

    /**
     * Organization associated with the enrollment
     */
    public fun organization(): Organization

    /**
     * An api to disable/enable ciba on the enrollment locally.
     * @param enable the value for enabling/disabling ciba on enrollment
     * @return value for indicating if ciba was updated.
     *
     * @throws [DevicesSDKException] if the key store is not accessible.
     */
    public suspend fun enableCibaTransaction(authToken: AuthToken, enable: Boolean): Result<Int>

    /**
     * An api to disable/enable user verification on the enrollment locally.
     * @param authToken Token for authorizing the call.
     * @param enable the value for enabling/disabling user verification on enrollment
     * @return value for indicating if user verification was updated.
     *
     * @throws [DevicesSDKException] if the key store is not accessible.
     */
    public suspend fun setUserVerification(authToken: AuthToken, enable: Boolean): Result<Boolean>

    /**
     * An api to delete enrollment from the device.
     * @return success/failures
     *
     * @throws [DevicesSDKException] if the key store is not accessible.
     */
    public suspend fun deleteFromDevice(): Result<Boolean>
}
