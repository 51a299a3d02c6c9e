package com.instabug.library.sessionprofiler.model.timeline;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The battery's level (-1 when unknown) and whether the device is plugged in / saving battery.
 */
public class BatteryState extends TimelineEntry {

    private final float level;
    private final boolean batterySaverEnabled;

    public BatteryState(float level, boolean batterySaverEnabled) {
        this.level = level;
        this.batterySaverEnabled = batterySaverEnabled;
    }

    public float getLevel() {
        return level;
    }

    public boolean isBatterySaverEnabled() {
        return batterySaverEnabled;
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        return timeJson().put("level", level).put("batterySaverEnabled", batterySaverEnabled);
    }

    @NonNull
    public static Queue<TimelineEntry> fromJsonArray(@NonNull JSONArray array) throws JSONException {
        Queue<TimelineEntry> entries = new ConcurrentLinkedQueue<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            BatteryState state = new BatteryState((float) json.optDouble("level", -1),
                    json.optBoolean("batterySaverEnabled"));
            state.setTime(json.optDouble("time"));
            entries.add(state);
        }
        return entries;
    }
}
