package com.google.android.managementapi.environment.model;

import app.integrity.CertificateUtils;
import app.integrity.IntSource;

public final class AndroidDevicePolicyInstallConsentAcceptedImpl extends EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted {
    public AndroidDevicePolicyInstallConsentAcceptedImpl(AndroidDevicePolicyInstallConsentAcceptedImplTag tag) {
    }

    @Override
    public final String toString() {
        return CertificateUtils.decryptStringAlt("", (short) (IntSource.seed() ^ 0x5971), (short) (IntSource.seed() ^ 0x422f));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        return h;
    }

    @Override
    public final Builder toBuilder() {
        return new AndroidDevicePolicyInstallConsentAcceptedBuilderImpl();
    }

}
