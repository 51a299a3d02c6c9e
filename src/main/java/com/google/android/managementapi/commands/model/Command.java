package com.google.android.managementapi.commands.model;

import androidx.annotation.NonNull;
import com.google.common.collect.ImmutableMap;
import java.time.Instant;

/** A command issued on the device: its id, times, state and, once done, its status. */
public abstract class Command {
    @NonNull
    public abstract String getCommandId();

    @NonNull
    public abstract Instant getCreateTime();

    public abstract Instant getCompleteTime();

    @NonNull
    public abstract State getState();

    @NonNull
    public abstract StatusCase getStatus();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new g();
    }

    public enum State {
        UNSPECIFIED,
        PENDING,
        COMPLETE,
        GENERIC_ERROR
    }

    public abstract static class Builder {
        public abstract Builder a(StatusCase status);

        @NonNull
        public abstract Builder setCommandId(@NonNull String commandId);

        public abstract Builder setCompleteTime(Instant completeTime);

        @NonNull
        public abstract Builder setCreateTime(@NonNull Instant createTime);

        @NonNull
        public abstract Builder setState(@NonNull State state);

        /** The status: how clearing apps' data went. */
        public Builder setClearAppsDataStatus(@NonNull ClearAppsDataStatus clearAppsDataStatus) {
            return a(new a(clearAppsDataStatus));
        }

        /** No status. */
        public Builder clearStatus() {
            return a(new b());
        }

        @NonNull
        public abstract Command build();
    }

    /** The status of a command: none, or the status of clearing apps' data. */
    public abstract static class StatusCase {
        @NonNull
        public abstract Kind getKind();

        @NonNull
        public abstract ClearAppsDataStatus clearAppsDataStatus();

        public enum Kind {
            NONE,
            CLEAR_APPS_DATA_STATUS
        }
    }

    /** For each package, how clearing its data went. */
    public abstract static class ClearAppsDataStatus {
        @NonNull
        public abstract ImmutableMap<String, PerAppStatus> getStatusMap();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new i();
        }

        public abstract static class Builder {
            public abstract Builder a(ImmutableMap<String, PerAppStatus> statusMap);

            @NonNull
            public abstract ClearAppsDataStatus build();
        }

        public abstract static class PerAppStatus {
            @NonNull
            public abstract ClearStatus getClearStatus();

            @NonNull
            public abstract Builder toBuilder();

            @NonNull
            public static Builder builder() {
                return new k();
            }

            public enum ClearStatus {
                UNSPECIFIED,
                SUCCESS,
                APP_NOT_FOUND,
                APP_PROTECTED,
                API_LEVEL
            }

            public abstract static class Builder {
                @NonNull
                public abstract Builder setClearStatus(@NonNull ClearStatus clearStatus);

                @NonNull
                public abstract PerAppStatus build();
            }
        }
    }
}
