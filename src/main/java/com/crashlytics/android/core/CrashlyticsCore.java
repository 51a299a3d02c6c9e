package com.crashlytics.android.core;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/** The crash reporter kit: its identity and the messages the app logs through it. */
public class CrashlyticsCore extends Kit<Void> {
    public static final String TAG = CrashlyticsCore.class.getSimpleName();

    @Override
    public String getIdentifier() {
        return CrashlyticsCore.class.getPackage().getName();
    }

    @Override
    public String getVersion() {
        return com.crashlytics.android.answers.BuildConfig.VERSION_NAME;
    }

    @Override
    public Void doInBackground() {
        return null;
    }

    public void log(String msg) {
        Fabric.getLogger().log(Log.DEBUG, TAG, msg);
    }
}
