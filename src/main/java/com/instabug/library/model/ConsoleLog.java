package com.instabug.library.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One console log line that a report carries: its message and when it was logged (epoch millis).
 */
public class ConsoleLog {

    private final String message;
    private final long date;

    public ConsoleLog(String message, long date) {
        this.message = message;
        this.date = date;
    }

    public ConsoleLog(String message) {
        this(message, System.currentTimeMillis());
    }

    public String getMessage() {
        return message;
    }

    public long getDate() {
        return date;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("message", message).put("timestamp", date);
    }

    public static JSONArray toJson(List<ConsoleLog> logs) {
        JSONArray array = new JSONArray();
        for (ConsoleLog log : logs) {
            try {
                array.put(log.toJson());
            } catch (JSONException ignored) {
                // a log that can't be written is left out
            }
        }
        return array;
    }
}
