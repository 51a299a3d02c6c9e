/*
 * Reports a device activation result: onResponse gets a possibly null body, and onError gets the
 * failure.
 */
package com.okta.lib.android.networking.api.external.callback;

import androidx.annotation.Nullable;

/**
 * Simple DeviceActivation Callback
 */
public interface DeviceActivationCallback {
    void onResponse(@Nullable String response);

    void onError(Exception e);
}
