package com.google.android.managementapi.environment.model;

import androidx.annotation.NonNull;

public final class AndroidDevicePolicyInstallConsentAcceptedBuilderImpl extends EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted.Builder {
    public AndroidDevicePolicyInstallConsentAcceptedBuilderImpl() {
    }

    @NonNull
    @Override
    public final EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted build() {
        return new AndroidDevicePolicyInstallConsentAcceptedImpl(null);
    }
}
