package com.instabug.survey.common.models;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** One event of a survey's life (shown, dismissed, rated, submitted), sent with the survey's answers once. */
public class AttributeListJson implements Serializable {
    private final String eventType;
    private final long timestamp;
    private final int index;
    private boolean synced;

    public AttributeListJson(String eventType, long timestamp, int index) {
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.index = index;
    }

    public static AttributeListJson fromJson(JSONObject json) {
        AttributeListJson event = new AttributeListJson(json.optString("eventType"), json.optLong("timestamp"),
                json.optInt("index"));
        event.synced = json.optBoolean("synced");
        return event;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("eventType", eventType).put("timestamp", timestamp).put("index", index)
                .put("synced", synced);
    }

    public String getEventType() {
        return eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
