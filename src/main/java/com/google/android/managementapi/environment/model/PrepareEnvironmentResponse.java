package com.google.android.managementapi.environment.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *  Response for environment preparation, containing the Environment.
 */
public abstract class PrepareEnvironmentResponse {
    @NonNull
    public static PrepareEnvironmentResponse getDefaultInstance() {
        return builder().build();
    }

    @Nullable
    public abstract Environment getNullableEnvironment();

    @NonNull
    public Environment getEnvironment() {
        Environment value = this.getNullableEnvironment();
        return value == null ? Environment.getDefaultInstance() : value;
    }

    public boolean hasEnvironment() {
        return this.getNullableEnvironment() != null;
    }

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new PrepareEnvironmentResponseBuilderImpl();
    }

    public abstract static class Builder {
        public abstract Builder setNullableEnvironment(@Nullable Environment environment);

        @NonNull
        public Builder clearEnvironment() {
            this.setNullableEnvironment((Environment)null);
            return this;
        }

        @NonNull
        public Builder setEnvironment(@NonNull Environment environment) {
            this.setNullableEnvironment(environment);
            return this;
        }

        @NonNull
        public abstract PrepareEnvironmentResponse build();
    }
}
