package com.crashlytics.android.answers;

import android.content.Context;

/**
 * The event logger of the app-measurement library, where the app carries it. The build holds no measurement
 * library, so there is none: the handler then logs that events are not forwarded.
 */
public final class AppMeasurementEventLogger {
    private AppMeasurementEventLogger() {
    }

    public static EventLogger getEventLogger(Context context) {
        return null;
    }
}
