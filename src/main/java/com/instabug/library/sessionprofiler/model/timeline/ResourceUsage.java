package com.instabug.library.sessionprofiler.model.timeline;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * How much of a resource (memory, storage) is used, and of how much in all (-1 when not known).
 */
public class ResourceUsage extends TimelineEntry {

    private final long used;
    private final long total;

    public ResourceUsage(long used) {
        this(used, -1L);
    }

    public ResourceUsage(long used, long total) {
        this.used = used;
        this.total = total;
    }

    public long getUsed() {
        return used;
    }

    public long getTotal() {
        return total;
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = timeJson().put("used", used);
        if (total > 0) {
            json.put("total", total);
        }
        return json;
    }

    @NonNull
    public static Queue<TimelineEntry> fromJsonArray(@NonNull JSONArray array) throws JSONException {
        Queue<TimelineEntry> entries = new ConcurrentLinkedQueue<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            ResourceUsage usage = new ResourceUsage(json.optLong("used", -1L), json.optLong("total", -1L));
            usage.setTime(json.optDouble("time"));
            entries.add(usage);
        }
        return entries;
    }
}
