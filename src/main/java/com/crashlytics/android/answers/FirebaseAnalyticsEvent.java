package com.crashlytics.android.answers;

import android.os.Bundle;

/** An analytics event as it is logged: its name and parameters. */
public final class FirebaseAnalyticsEvent {
    private final String eventName;
    private final Bundle eventParams;

    public FirebaseAnalyticsEvent(String eventName, Bundle eventParams) {
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    public String getEventName() {
        return eventName;
    }

    public Bundle getEventParams() {
        return eventParams;
    }
}
