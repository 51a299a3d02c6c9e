package com.google.android.managementapi.common.model;

import androidx.annotation.NonNull;

/** A role the calling app takes toward the device-management environment. */
public abstract class Role {
    @NonNull
    public abstract RoleType getRoleType();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new RoleBuilderImpl();
    }

    public enum RoleType {
        ROLE_TYPE_UNSPECIFIED,
        IDENTITY_PROVIDER,
        DEVICE_POLICY_CONTROLLER
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setRoleType(@NonNull RoleType roleType);

        @NonNull
        public abstract Role build();
    }
}
