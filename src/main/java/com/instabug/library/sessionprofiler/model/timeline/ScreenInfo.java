package com.instabug.library.sessionprofiler.model.timeline;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The screen's orientation: landscape or portrait.
 */
public class ScreenInfo extends TimelineEntry {

    private final boolean landscape;

    public ScreenInfo(boolean landscape) {
        this.landscape = landscape;
    }

    public boolean isLandscape() {
        return landscape;
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        return timeJson().put("landscape", landscape);
    }

    @NonNull
    public static Queue<TimelineEntry> fromJsonArray(@NonNull JSONArray array) throws JSONException {
        Queue<TimelineEntry> entries = new ConcurrentLinkedQueue<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            ScreenInfo info = new ScreenInfo(json.optBoolean("landscape"));
            info.setTime(json.optDouble("time"));
            entries.add(info);
        }
        return entries;
    }
}
