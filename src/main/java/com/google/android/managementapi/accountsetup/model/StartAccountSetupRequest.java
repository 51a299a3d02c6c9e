package com.google.android.managementapi.accountsetup.model;

import android.content.ComponentName;
import androidx.annotation.NonNull;

/**
 * Asks the policy app to start setting up an enterprise account: the enrollment token, the app's admin component
 * and the notification receiver service that is told how the attempt goes.
 */
public abstract class StartAccountSetupRequest {
    @NonNull
    public abstract String getEnrollmentToken();

    @NonNull
    public abstract ComponentName getAdminComponentName();

    @NonNull
    public abstract ComponentName getNotificationReceiverServiceComponentName();

    @NonNull
    public static Builder builder() {
        return new x();
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setEnrollmentToken(@NonNull String enrollmentToken);

        @NonNull
        public abstract Builder setAdminComponentName(@NonNull ComponentName adminComponentName);

        @NonNull
        public abstract Builder setNotificationReceiverServiceComponentName(@NonNull ComponentName notificationReceiverServiceComponentName);

        @NonNull
        public abstract StartAccountSetupRequest build();
    }
}
