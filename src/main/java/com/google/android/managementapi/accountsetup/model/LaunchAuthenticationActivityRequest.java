package com.google.android.managementapi.accountsetup.model;

import androidx.annotation.NonNull;

/** Asks for the sign-in activity of an account setup attempt that waits for it to be launched. */
public abstract class LaunchAuthenticationActivityRequest {
    /** The attempt whose sign-in activity is launched. */
    @NonNull
    public abstract AccountSetupAttempt getAccountSetupAttempt();

    @NonNull
    public static Builder builder() {
        return new v();
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setAccountSetupAttempt(@NonNull AccountSetupAttempt accountSetupAttempt);

        @NonNull
        public abstract LaunchAuthenticationActivityRequest build();
    }
}
