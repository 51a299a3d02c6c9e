package com.google.android.managementapi.environment.model;

import androidx.annotation.NonNull;

/** An event sent while the environment is prepared. */
public abstract class EnvironmentEvent {
    @NonNull
    public abstract EventCase getEvent();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new EnvironmentEventBuilderImpl();
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setEventCase(@NonNull EventCase eventCase);

        /** Sets the event to the install consent's acceptance. */
        @NonNull
        public Builder setAndroidDevicePolicyInstallConsentAccepted(
                @NonNull AndroidDevicePolicyInstallConsentAccepted androidDevicePolicyInstallConsentAccepted) {
            return setEventCase(EventCaseFactory.create(androidDevicePolicyInstallConsentAccepted));
        }

        @NonNull
        public abstract EnvironmentEvent build();
    }

    /** Which event this is, with its details. */
    public abstract static class EventCase {
        public enum Kind {
            ANDROID_DEVICE_POLICY_INSTALL_CONSENT_ACCEPTED
        }

        @NonNull
        public abstract Kind getKind();

        @NonNull
        public abstract AndroidDevicePolicyInstallConsentAccepted androidDevicePolicyInstallConsentAccepted();
    }

    /** The user accepted the install of the Android Device Policy app. */
    public abstract static class AndroidDevicePolicyInstallConsentAccepted {
        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new AndroidDevicePolicyInstallConsentAcceptedBuilderImpl();
        }

        @NonNull
        public static AndroidDevicePolicyInstallConsentAccepted getDefaultInstance() {
            return builder().build();
        }

        public abstract static class Builder {
            @NonNull
            public abstract AndroidDevicePolicyInstallConsentAccepted build();
        }
    }
}
