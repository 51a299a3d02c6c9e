package com.google.android.managementapi.environment.model;

import com.google.android.managementapi.common.model.Role;
import com.google.common.collect.ImmutableList;

public final class GetEnvironmentRequestBuilderImpl extends GetEnvironmentRequest.Builder {
    public ImmutableList<Role> roles;

    public GetEnvironmentRequestBuilderImpl() {
    }

    public GetEnvironmentRequestBuilderImpl(GetEnvironmentRequest source) {
        this.roles = source.getRoles();
    }

    @Override
    public final GetEnvironmentRequest.Builder setRolesList(ImmutableList roles) {
        if (roles == null) {
            throw new NullPointerException();
        }
        this.roles = roles;
        return this;
    }

    @Override
    public final GetEnvironmentRequest build() {
        if (this.roles == null) {
            throw new IllegalStateException();
        }
        return new Value(this.roles);
    }

    static final class Value extends GetEnvironmentRequest {
        private final ImmutableList<Role> roles;

        Value(ImmutableList<Role> roles) {
            this.roles = roles;
        }

        @Override
        public ImmutableList<Role> getRoles() {
            return this.roles;
        }

        @Override
        public GetEnvironmentRequest.Builder toBuilder() {
            return new GetEnvironmentRequestBuilderImpl(this);
        }

        @Override
        public boolean equals(Object o) {
            return o == this || (o instanceof GetEnvironmentRequest && this.roles.equals(((GetEnvironmentRequest) o).getRoles()));
        }

        @Override
        public int hashCode() {
            return 1000003 ^ this.roles.hashCode();
        }

        @Override
        public String toString() {
            return String.valueOf(this.roles);
        }
    }
}
