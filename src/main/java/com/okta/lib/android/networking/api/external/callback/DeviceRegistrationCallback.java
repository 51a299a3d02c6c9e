/*
 * Reports device registration: onSuccess carries no data, and onError gets the failure.
 */
package com.okta.lib.android.networking.api.external.callback;

/**
 * Simple DeviceRegistration Callback
 */
public interface DeviceRegistrationCallback {
    void onSuccess();

    void onError(Exception e);
}
