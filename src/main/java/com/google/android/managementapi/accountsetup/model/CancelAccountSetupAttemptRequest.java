package com.google.android.managementapi.accountsetup.model;

import androidx.annotation.NonNull;

/** Asks for an account setup attempt to be cancelled. */
public abstract class CancelAccountSetupAttemptRequest {
    /** The attempt to cancel. */
    public abstract AccountSetupAttempt a();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new t();
    }

    public abstract static class Builder {
        public abstract Builder a(AccountSetupAttempt accountSetupAttempt);

        @NonNull
        public abstract CancelAccountSetupAttemptRequest build();
    }
}
