package com.google.android.managementapi.environment.model;

import java.util.Objects;

public abstract class EventCaseFactory {
    public static EnvironmentEvent.EventCase create(EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted events) {
        Objects.requireNonNull(events);
        return new AndroidDevicePolicyInstallConsentAcceptedEventCase(events);
    }
}
