package com.crashlytics.android.answers;

import java.util.Map;

/** One analytics event of a session: its kind, time, the session's facts and the event's own values. */
public final class SessionEvent {
    public enum ActivityEventType {
        START,
        RESUME,
        SAVE_INSTANCE_STATE,
        PAUSE,
        STOP,
        CRASH,
        INSTALL,
        CUSTOM,
        PREDEFINED
    }

    public final AnswersEvent metadata;
    public final long timestamp;
    public final ActivityEventType type;
    public final Map<String, String> details;
    public final String customType;
    public final Map<String, Object> customAttributes;
    public final String predefinedType;
    public final Map<String, Object> predefinedAttributes;

    public SessionEvent(AnswersEvent metadata, long timestamp, ActivityEventType type, Map<String, String> details,
            String customType, Map<String, Object> customAttributes, String predefinedType,
            Map<String, Object> predefinedAttributes) {
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.type = type;
        this.details = details;
        this.customType = customType;
        this.customAttributes = customAttributes;
        this.predefinedType = predefinedType;
        this.predefinedAttributes = predefinedAttributes;
    }
}
