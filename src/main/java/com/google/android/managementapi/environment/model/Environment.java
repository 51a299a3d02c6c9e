package com.google.android.managementapi.environment.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The device's management environment: the state of the Android Device Policy app. */
public abstract class Environment {
    @Nullable
    public abstract AndroidDevicePolicyEnvironment getAndroidDevicePolicyEnvironment();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new EnvironmentBuilderImpl();
    }

    @NonNull
    public static Environment getDefaultInstance() {
        return builder().build();
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setAndroidDevicePolicyEnvironment(@NonNull AndroidDevicePolicyEnvironment androidDevicePolicyEnvironment);

        @NonNull
        public abstract Environment build();
    }

    /** Install state and version of the Android Device Policy app. */
    public abstract static class AndroidDevicePolicyEnvironment {
        @NonNull
        public abstract State getState();

        @NonNull
        public abstract Version getVersion();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new AndroidDevicePolicyEnvironmentBuilderImpl();
        }

        public enum State {
            STATE_UNSPECIFIED,
            NOT_INSTALLED,
            INSTALLED,
            READY
        }

        public enum Version {
            VERSION_UNSPECIFIED,
            UP_TO_DATE,
            NOT_UP_TO_DATE
        }

        public abstract static class Builder {
            @NonNull
            public abstract Builder setState(@NonNull State state);

            @NonNull
            public abstract Builder setVersion(@NonNull Version version);

            @NonNull
            public abstract AndroidDevicePolicyEnvironment build();
        }
    }
}
