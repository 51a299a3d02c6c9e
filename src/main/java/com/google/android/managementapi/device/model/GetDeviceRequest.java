package com.google.android.managementapi.device.model;

import androidx.annotation.NonNull;

/** Request for the device's current state; it has no fields. */
public final class GetDeviceRequest {
    private static final GetDeviceRequest DEFAULT_INSTANCE = new GetDeviceRequest();

    private GetDeviceRequest() {
    }

    @NonNull
    public static GetDeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{}";
    }
}
