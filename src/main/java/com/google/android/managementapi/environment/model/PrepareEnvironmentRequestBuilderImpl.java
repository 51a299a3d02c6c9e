package com.google.android.managementapi.environment.model;

import android.content.ComponentName;
import com.google.android.managementapi.common.model.Role;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

public final class PrepareEnvironmentRequestBuilderImpl extends PrepareEnvironmentRequest.Builder {
    public ImmutableList<Role> roles;
    public ComponentName adminComponent;

    public PrepareEnvironmentRequestBuilderImpl() {
    }

    public PrepareEnvironmentRequestBuilderImpl(PrepareEnvironmentRequest source) {
        this.roles = source.getRoles();
        this.adminComponent = source.getAdminComponent();
    }

    @Override
    public final PrepareEnvironmentRequest.Builder setAdminComponent(ComponentName adminComponent) {
        this.adminComponent = adminComponent;
        return this;
    }

    @Override
    public final PrepareEnvironmentRequest.Builder setRolesList(ImmutableList roles) {
        if (roles == null) {
            throw new NullPointerException();
        }
        this.roles = roles;
        return this;
    }

    @Override
    public final PrepareEnvironmentRequest build() {
        if (this.roles == null) {
            throw new IllegalStateException();
        }
        return new Value(this.roles, this.adminComponent);
    }

    static final class Value extends PrepareEnvironmentRequest {
        private final ImmutableList<Role> roles;
        private final ComponentName adminComponent;

        Value(ImmutableList<Role> roles, ComponentName adminComponent) {
            this.roles = roles;
            this.adminComponent = adminComponent;
        }

        @Override
        public ImmutableList<Role> getRoles() {
            return this.roles;
        }

        @Override
        public ComponentName getAdminComponent() {
            return this.adminComponent;
        }

        @Override
        public PrepareEnvironmentRequest.Builder toBuilder() {
            return new PrepareEnvironmentRequestBuilderImpl(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PrepareEnvironmentRequest)) {
                return false;
            }
            PrepareEnvironmentRequest that = (PrepareEnvironmentRequest) o;
            return this.roles.equals(that.getRoles()) && Objects.equals(this.adminComponent, that.getAdminComponent());
        }

        @Override
        public int hashCode() {
            return (1000003 ^ this.roles.hashCode()) * 1000003 ^ Objects.hashCode(this.adminComponent);
        }

        @Override
        public String toString() {
            return this.roles + " " + this.adminComponent;
        }
    }
}
