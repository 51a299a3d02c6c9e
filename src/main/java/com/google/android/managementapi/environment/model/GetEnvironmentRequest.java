package com.google.android.managementapi.environment.model;

import androidx.annotation.NonNull;

import com.google.android.managementapi.common.model.Role;
import com.google.common.collect.ImmutableList;

public abstract class GetEnvironmentRequest {
    @NonNull
    public abstract ImmutableList<Role> getRoles();

    @NonNull
    public static GetEnvironmentRequest getDefaultInstance() {
        return builder().build();
    }

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static GetEnvironmentRequest.Builder builder() {
        GetEnvironmentRequestBuilderImpl builder = new GetEnvironmentRequestBuilderImpl();
        builder.setRolesList(ImmutableList.of());
        return builder;
    }

    public abstract static class Builder {
        public abstract GetEnvironmentRequest.Builder setRolesList(ImmutableList roles);

        @NonNull
        public GetEnvironmentRequest.Builder setRoles(@NonNull Iterable<Role> roles) {
            this.setRolesList(ImmutableList.copyOf(roles));
            return this;
        }

        @NonNull
        public abstract GetEnvironmentRequest build();
    }
}
