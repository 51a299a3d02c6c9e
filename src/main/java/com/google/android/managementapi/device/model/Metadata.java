package com.google.android.managementapi.device.model;

import androidx.annotation.NonNull;
import com.google.common.collect.ImmutableList;
import java.time.Instant;

/** What is known about the quality of one reported value: the issues found with it. */
public abstract class Metadata {
    @NonNull
    public abstract ImmutableList<DataIssue> getDataIssues();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new b().a(ImmutableList.of());
    }

    public abstract static class Builder {
        public abstract Builder a(ImmutableList<DataIssue> dataIssues);

        @NonNull
        public abstract Metadata build();
    }

    /** One issue with a reported value, such as data served from a cache. */
    public abstract static class DataIssue {
        @NonNull
        public abstract IssueType getIssueType();

        @NonNull
        public abstract IssueLevel getIssueLevel();

        @NonNull
        public abstract IssueDetailsCase getIssueDetails();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new d();
        }

        public enum IssueType {
            ISSUE_TYPE_UNSPECIFIED
        }

        public enum IssueLevel {
            ISSUE_LEVEL_UNSPECIFIED
        }

        public abstract static class Builder {
            @NonNull
            public abstract Builder setIssueType(@NonNull IssueType issueType);

            @NonNull
            public abstract Builder setIssueLevel(@NonNull IssueLevel issueLevel);

            public abstract Builder a(IssueDetailsCase issueDetails);

            @NonNull
            public abstract DataIssue build();
        }

        /** The details of an issue: none, or the details of cached data. */
        public abstract static class IssueDetailsCase {
            @NonNull
            public abstract Kind getKind();

            @NonNull
            public abstract CachedDataDetails cachedDataDetails();

            public enum Kind {
                NONE,
                CACHED_DATA_DETAILS
            }
        }

        /** When cached data was last fresh. */
        public abstract static class CachedDataDetails {
            @NonNull
            public abstract Instant getCacheFreshnessTime();

            @NonNull
            public abstract Builder toBuilder();

            @NonNull
            public static Builder builder() {
                return new f();
            }

            public abstract static class Builder {
                @NonNull
                public abstract Builder setCacheFreshnessTime(@NonNull Instant cacheFreshnessTime);

                @NonNull
                public abstract CachedDataDetails build();
            }
        }
    }
}
