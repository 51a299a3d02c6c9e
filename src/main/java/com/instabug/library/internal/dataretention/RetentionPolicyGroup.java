package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import com.instabug.library.core.plugin.PluginsRetention;
import com.instabug.library.internal.dataretention.core.CleanupTask;
import com.instabug.library.internal.dataretention.core.DataRetentionPolicy;
import com.instabug.library.user.UserRetention;

/**
 * {@link DataRetentionPolicy} group for specific data context
 */
public final class RetentionPolicyGroup {

    @NonNull
    public final Set<DataRetentionPolicy> policies;

    public RetentionPolicyGroup(@NonNull Set<DataRetentionPolicy> policies) {
        this.policies = policies;
    }

    /**
     * Get builder for building new {@link RetentionPolicyGroup}
     *
     * @return {@link Builder}
     */
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Get cleanup task for the group of policies
     *
     * @return {@link CleanupTask}
     */
    @NonNull
    public CleanupTask getCleanupTask() {
        Collection cleanupTasks = new LinkedList<>();
        for (DataRetentionPolicy policy : policies) {
            cleanupTasks.addAll(policy.getCleanupTasks());
        }
        return new CleanupTask.Impl(cleanupTasks);
    }

    /**
     * Create default {@link DataRetentionCleaner} for all data that need it
     *
     * @return {@link DataRetentionCleaner}
     */
    @NonNull
    public static DataRetentionCleaner createDefault() {
        List<CleanupEntry> cleanupEntries = new ArrayList<>();
        cleanupEntries.add(UserRetention.getCleanupEntry());
        cleanupEntries.addAll(PluginsRetention.getCleanupEntries());
        return new DataRetentionCleaner(cleanupEntries);
    }

    /**
     * Builder that allows to build {@link RetentionPolicyGroup} instances
     */
    public static class Builder {

        @NonNull
        public final Set<DataRetentionPolicy> policies = new HashSet<>();

        /**
         * Add {@link DataRetentionPolicy} to policy group
         *
         * @param policy policy to add to group
         * @return self {@link Builder} instance
         */
        @NonNull
        public Builder addPolicy(@NonNull DataRetentionPolicy policy) {
            policies.add(policy);
            return this;
        }

        /**
         * Build a {@link RetentionPolicyGroup}
         *
         * @return built {@link RetentionPolicyGroup} instance
         */
        @NonNull
        public RetentionPolicyGroup build() {
            return new RetentionPolicyGroup(policies);
        }
    }
}
