package com.okta.android.auth.push;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;

public class GoogleApiAvailabilityWrapper {

    public final GoogleApiAvailability googleApiAvailability;

    @Inject
    public GoogleApiAvailabilityWrapper() {
        this.googleApiAvailability = GoogleApiAvailability.getInstance();
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return googleApiAvailability.getErrorDialog(activity, errorCode, requestCode);
    }

    public String getErrorString(int errorCode) {
        return googleApiAvailability.getErrorString(errorCode);
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return googleApiAvailability.isGooglePlayServicesAvailable(context);
    }

    public boolean isUserResolvableError(int errorCode) {
        return googleApiAvailability.isUserResolvableError(errorCode);
    }
}
