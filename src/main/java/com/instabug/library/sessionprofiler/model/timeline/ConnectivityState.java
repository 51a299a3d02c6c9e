package com.instabug.library.sessionprofiler.model.timeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The device's network: its type and, on a cellular network, the carrier's name.
 */
public class ConnectivityState extends TimelineEntry {

    @Nullable
    private String networkType;
    @Nullable
    private String carrier;

    @Nullable
    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(@Nullable String networkType) {
        this.networkType = networkType;
    }

    @Nullable
    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(@Nullable String carrier) {
        this.carrier = carrier;
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = timeJson().put("networkType", networkType);
        if (carrier != null) {
            json.put("carrier", carrier);
        }
        return json;
    }

    @NonNull
    public static Queue<TimelineEntry> fromJsonArray(@NonNull JSONArray array) throws JSONException {
        Queue<TimelineEntry> entries = new ConcurrentLinkedQueue<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            ConnectivityState state = new ConnectivityState();
            state.setNetworkType(json.optString("networkType", null));
            state.setCarrier(json.optString("carrier", null));
            state.setTime(json.optDouble("time"));
            entries.add(state);
        }
        return entries;
    }
}
