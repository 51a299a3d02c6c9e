package com.okta.android.auth.networking;

import com.okta.android.auth.analytics.EnrollmentEvent;
import com.okta.android.auth.push.registration.RegistrationData;
import com.okta.android.auth.storage.data.OrganizationValues;

import org.json.JSONObject;

/**
 *  Interface for the callback of a registration request.
 */
public interface RegistrationListener {

    /**
     * Called when the registration request is successful.
     */
    void onRegistrationSuccess(RegistrationData userFacingName, String adminDeviceName, String deviceId, boolean isMdmSettingEnabled, OrganizationValues organizationValues, EnrollmentEvent.EnrollmentMethod enrollmentMethod);

    /**
     * Called by the network library when the network call fails for some reason.
     *
     * @param responseCode The error code returned from the service.
     * @param responseJSON The description of the error from the service.
     */
    void onRegistrationFailed(String tag, EnrollmentEvent.EnrollmentMethod enrollmentMethod, int responseCode, JSONObject responseJSON);

    /**
     * Called when an exception is received calling the registration api.
     *
     * @param exception The exception received.
     */
    void onRegistrationFailed(String tag, EnrollmentEvent.EnrollmentMethod enrollmentMethod, Exception exception);
}
