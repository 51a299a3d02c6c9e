package com.crashlytics.android.answers;

import android.os.Bundle;
import java.util.Map;

/**
 * Maps a session event to the analytics event that is logged: a custom event under its custom type with its custom
 * attributes, a predefined one under its predefined type with its predefined attributes; the lifecycle events map to
 * none.
 */
public class FirebaseAnalyticsEventMapper {
    public FirebaseAnalyticsEvent mapEvent(SessionEvent event) {
        if (event.type == SessionEvent.ActivityEventType.CUSTOM && event.customType != null) {
            return new FirebaseAnalyticsEvent(event.customType, toBundle(event.customAttributes));
        }
        if (event.type == SessionEvent.ActivityEventType.PREDEFINED && event.predefinedType != null) {
            return new FirebaseAnalyticsEvent(event.predefinedType, toBundle(event.predefinedAttributes));
        }
        return null;
    }

    private static Bundle toBundle(Map<String, Object> attributes) {
        Bundle bundle = new Bundle();
        if (attributes == null) {
            return bundle;
        }
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Number) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value != null) {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        return bundle;
    }
}
