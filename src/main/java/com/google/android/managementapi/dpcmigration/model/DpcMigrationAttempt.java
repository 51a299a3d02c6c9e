package com.google.android.managementapi.dpcmigration.model;

import androidx.annotation.NonNull;
import java.time.Instant;

/** One attempt to move the device's management to this API: its name, when it began and its state. */
public abstract class DpcMigrationAttempt {
    @NonNull
    public abstract String getName();

    @NonNull
    public abstract Instant getCreateTime();

    @NonNull
    public abstract State getState();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new a();
    }

    public enum State {
        STATE_UNSPECIFIED,
        PREPARING_FOR_MIGRATION,
        MIGRATING,
        RECEIVED_SERVER_RESPONSE,
        MIGRATED,
        MIGRATION_FEATURE_NOT_ENABLED,
        MIGRATION_TOKEN_EXPIRED,
        MIGRATION_TIMED_OUT,
        POLICY_NOT_FOUND,
        CONFIGURED_NETWORK_REMOVAL_ERROR,
        NETWORK_ERROR,
        SERVER_ERROR,
        UNKNOWN_ERROR
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setName(@NonNull String name);

        @NonNull
        public abstract Builder setCreateTime(@NonNull Instant createTime);

        @NonNull
        public abstract Builder setState(@NonNull State state);

        @NonNull
        public abstract DpcMigrationAttempt build();
    }
}
