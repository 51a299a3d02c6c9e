package com.google.android.managementapi.commands.model;

import androidx.annotation.NonNull;
import com.google.common.collect.ImmutableList;

/** Asks for a command to be issued, with its parameters. */
public abstract class IssueCommandRequest {
    @NonNull
    public abstract ParamsCase getParams();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new o();
    }

    public abstract static class Builder {
        public abstract Builder a(ParamsCase params);

        @NonNull
        public abstract IssueCommandRequest build();
    }

    /** The parameters of a command: none, or the apps whose data to clear. */
    public abstract static class ParamsCase {
        @NonNull
        public abstract Kind getKind();

        @NonNull
        public abstract ClearAppsData clearAppsData();

        public enum Kind {
            NONE,
            CLEAR_APPS_DATA
        }
    }

    /** The packages whose data a command clears. */
    public abstract static class ClearAppsData {
        @NonNull
        public abstract ImmutableList<String> getPackageNames();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new q();
        }

        public abstract static class Builder {
            public abstract Builder a(ImmutableList<String> packageNames);

            @NonNull
            public abstract ClearAppsData build();
        }
    }
}
