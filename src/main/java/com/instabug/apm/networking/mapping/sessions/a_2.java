package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public interface a_2 {
    @NonNull
    JSONArray a(@NonNull List cachedSessions) throws JSONException;

    @NonNull
    Map b(@NonNull List cachedSessions) throws JSONException;
}
