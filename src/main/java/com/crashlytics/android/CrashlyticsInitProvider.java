package com.crashlytics.android;

import android.content.Context;

/** Start-up of the crash reporter: whether data collection is on for the app. */
public class CrashlyticsInitProvider {
    public interface EnabledCheck {
        boolean isCollectionEnabled(Context context);
    }
}
