package com.google.android.managementapi.device.model;

import androidx.annotation.NonNull;

/** The device's screen lock, encryption and Play Protect settings; each has its {@link Metadata}. */
public abstract class DeviceSettings {
    @NonNull
    public abstract ScreenLockComplexity getScreenLockComplexity();

    @NonNull
    public abstract EncryptionStatus getEncryptionStatus();

    @NonNull
    public abstract GooglePlayProtectVerifyAppsState getGooglePlayProtectVerifyAppsState();

    /** Metadata of the encryption status. */
    public abstract Metadata a();

    /** Metadata of the Play Protect state. */
    public abstract Metadata b();

    /** Metadata of the screen lock complexity. */
    public abstract Metadata c();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new H();
    }

    public enum ScreenLockComplexity {
        COMPLEXITY_UNSPECIFIED,
        NONE,
        LOW,
        MEDIUM,
        HIGH
    }

    public enum EncryptionStatus {
        ENCRYPTION_STATUS_UNSPECIFIED,
        UNSUPPORTED,
        INACTIVE,
        ACTIVATING,
        ACTIVE,
        ACTIVE_DEFAULT_KEY,
        ACTIVE_PER_USER
    }

    public enum GooglePlayProtectVerifyAppsState {
        GOOGLE_PLAY_PROTECT_VERIFY_APPS_STATE_UNSPECIFIED,
        ENABLED,
        DISABLED,
        ENFORCED_BY_POLICY
    }

    public abstract static class Builder {
        public abstract Builder a(Metadata metadata);

        public abstract Builder b(Metadata metadata);

        public abstract Builder c(Metadata metadata);

        @NonNull
        public abstract Builder setEncryptionStatus(@NonNull EncryptionStatus encryptionStatus);

        @NonNull
        public abstract Builder setGooglePlayProtectVerifyAppsState(
                @NonNull GooglePlayProtectVerifyAppsState googlePlayProtectVerifyAppsState);

        @NonNull
        public abstract Builder setScreenLockComplexity(@NonNull ScreenLockComplexity screenLockComplexity);

        @NonNull
        public abstract DeviceSettings build();
    }
}
