package com.google.android.managementapi.environment.model;

import android.content.ComponentName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.managementapi.common.model.Role;
import com.google.common.collect.ImmutableList;

/**
 * Request for environment preparation.
 */
public abstract class PrepareEnvironmentRequest {
    @NonNull
    public static PrepareEnvironmentRequest getDefaultInstance() {
        return builder().build();
    }

    @NonNull
    public abstract ImmutableList<Role> getRoles();

    @Nullable
    public abstract ComponentName getAdminComponent();

    @Nullable
    public ComponentName getAdmin() {
        ComponentName value = this.getAdminComponent();
        return value == null ? (ComponentName)null : value;
    }

    public boolean hasAdmin() {
        return this.getAdminComponent() != null;
    }

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        PrepareEnvironmentRequestBuilderImpl builder = new PrepareEnvironmentRequestBuilderImpl();
        builder.setRolesList(ImmutableList.of());
        return builder;
    }

    public abstract static class Builder {
        public abstract Builder setAdminComponent(@Nullable ComponentName adminComponent);

        public abstract PrepareEnvironmentRequest.Builder setRolesList(ImmutableList roles);

        @NonNull
        public PrepareEnvironmentRequest.Builder clearAdmin() {
            this.setAdminComponent((ComponentName)null);
            return this;
        }

        @NonNull
        public PrepareEnvironmentRequest.Builder setAdmin(@Nullable ComponentName admin) {
            this.setAdminComponent(admin);
            return this;
        }

        @NonNull
        public PrepareEnvironmentRequest.Builder setRoles(@NonNull Iterable<Role> roles) {
            this.setRolesList(ImmutableList.copyOf(roles));
            return this;
        }

        @NonNull
        public abstract PrepareEnvironmentRequest build();
    }
}
