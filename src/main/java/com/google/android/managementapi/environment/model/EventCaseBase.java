package com.google.android.managementapi.environment.model;

public abstract class EventCaseBase extends EnvironmentEvent.EventCase {
    public EventCaseBase(EventCaseBaseTag tag) {
        super();
    }

    @Override
    public EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted androidDevicePolicyInstallConsentAccepted() {
        throw new UnsupportedOperationException(this.getKind().toString());
    }
}
