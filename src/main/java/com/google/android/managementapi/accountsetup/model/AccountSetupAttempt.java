package com.google.android.managementapi.accountsetup.model;

import android.content.ComponentName;
import androidx.annotation.NonNull;
import com.google.android.managementapi.common.model.MapData;

/** One attempt to set up an enterprise account on the device: its name, components and state. */
public abstract class AccountSetupAttempt {
    @NonNull
    public abstract String getName();

    @NonNull
    public abstract StateCase getState();

    /** The secondary component. */
    public abstract ComponentName a();

    /** The primary component. */
    public abstract ComponentName b();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new j();
    }

    public abstract static class Builder {
        public abstract Builder a(ComponentName secondaryComponent);

        public abstract Builder b(ComponentName primaryComponent);

        public abstract Builder c(StateCase state);

        @NonNull
        public abstract Builder setName(@NonNull String name);

        @NonNull
        public Builder setInProgress(@NonNull InProgress inProgress) {
            return c(new g(inProgress));
        }

        @NonNull
        public Builder setAuthenticationActivityLaunchRequiredInformation(
                @NonNull AuthenticationActivityLaunchRequiredInformation information) {
            return c(new f(information));
        }

        @NonNull
        public Builder setAddedAccount(@NonNull EnterpriseAccount account) {
            return c(new e(account));
        }

        @NonNull
        public Builder setAccountSetupError(@NonNull AccountSetupError error) {
            return c(new d(error));
        }

        /** Leaves the attempt without a state. */
        @NonNull
        public Builder clearState() {
            return c(h.a);
        }

        @NonNull
        public abstract AccountSetupAttempt build();
    }

    /** The state of an attempt: none, in progress, waiting for the sign-in activity, or an account added. */
    public abstract static class StateCase {
        @NonNull
        public abstract Kind getKind();

        @NonNull
        public abstract InProgress inProgress();

        @NonNull
        public abstract AuthenticationActivityLaunchRequiredInformation authenticationActivityLaunchRequiredInformation();

        @NonNull
        public abstract EnterpriseAccount addedAccount();

        @NonNull
        public abstract AccountSetupError accountSetupError();

        public enum Kind {
            NONE,
            IN_PROGRESS,
            AUTHENTICATION_ACTIVITY_LAUNCH_REQUIRED_INFORMATION,
            ADDED_ACCOUNT,
            ACCOUNT_SETUP_ERROR
        }
    }

    /** The attempt is still running. */
    public abstract static class InProgress {
        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new r();
        }

        public abstract static class Builder {
            @NonNull
            public abstract InProgress build();
        }
    }

    /** What the sign-in activity must be launched with. */
    public abstract static class AuthenticationActivityLaunchRequiredInformation {
        public abstract MapData a();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new n();
        }

        public abstract static class Builder {
            public abstract Builder a(MapData payload);

            @NonNull
            public abstract AuthenticationActivityLaunchRequiredInformation build();
        }
    }

    /** The enterprise account that the attempt added. */
    public abstract static class EnterpriseAccount {
        @NonNull
        public abstract String getEmailAddress();

        @NonNull
        public abstract String getUserId();

        @NonNull
        public abstract String getDeviceId();

        @NonNull
        public abstract AuthenticationType getAuthenticationType();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new p();
        }

        public enum AuthenticationType {
            AUTHENTICATION_TYPE_UNSPECIFIED
        }

        public abstract static class Builder {
            @NonNull
            public abstract Builder setEmailAddress(@NonNull String emailAddress);

            @NonNull
            public abstract Builder setUserId(@NonNull String userId);

            @NonNull
            public abstract Builder setDeviceId(@NonNull String deviceId);

            @NonNull
            public abstract Builder setAuthenticationType(@NonNull AuthenticationType authenticationType);

            @NonNull
            public abstract EnterpriseAccount build();
        }
    }

    /** Why an attempt failed. */
    public abstract static class AccountSetupError {
        @NonNull
        public abstract AccountSetupFailureReason getFailureReason();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new l();
        }

        public enum AccountSetupFailureReason {
            ACCOUNT_SETUP_FAILURE_REASON_UNSPECIFIED,
            ACCOUNT_SETUP_FAILURE_REASON_UNKNOWN,
            ACCOUNT_SETUP_FAILURE_ATTEMPT_CANCELLED,
            ACCOUNT_SETUP_FAILURE_REQUIRED_ACCOUNT_NOT_IN_ENTERPRISE,
            ACCOUNT_SETUP_FAILURE_NEW_ACCOUNT_NOT_IN_ENTERPRISE
        }

        public abstract static class Builder {
            @NonNull
            public abstract Builder setFailureReason(@NonNull AccountSetupFailureReason failureReason);

            @NonNull
            public abstract AccountSetupError build();
        }
    }
}
