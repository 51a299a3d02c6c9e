package com.crashlytics.android.beta;

import io.fabric.sdk.android.Kit;

/** The beta-build kit: checks for new test builds of the app. */
public class Beta extends Kit<Boolean> {
    public String overridenSpiEndpoint;

    @Override
    public String getIdentifier() {
        return Beta.class.getPackage().getName();
    }

    @Override
    public String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public Boolean doInBackground() {
        return Boolean.TRUE;
    }

    /** The scheme and host that replace the check URL's, or null. */
    public String i() {
        return overridenSpiEndpoint;
    }
}
