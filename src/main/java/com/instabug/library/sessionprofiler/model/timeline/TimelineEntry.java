package com.instabug.library.sessionprofiler.model.timeline;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Collection;

/**
 * One sample of the session profiler's timeline: when it was taken (seconds into the kept window) and
 * its values (JSON keys are the models' own property names).
 */
public abstract class TimelineEntry implements Serializable {

    private double time;

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    @NonNull
    public abstract JSONObject toJson() throws JSONException;

    @NonNull
    protected JSONObject timeJson() throws JSONException {
        return new JSONObject().put("time", time);
    }

    @NonNull
    public static JSONArray toJsonArray(@NonNull Collection<TimelineEntry> entries) throws JSONException {
        JSONArray array = new JSONArray();
        for (TimelineEntry entry : entries) {
            if (entry != null) {
                array.put(entry.toJson());
            }
        }
        return array;
    }
}
