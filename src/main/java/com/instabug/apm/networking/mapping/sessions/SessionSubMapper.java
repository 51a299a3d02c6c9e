package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.CachedSession;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds one feature's part of a session to the session's report object. */
public interface SessionSubMapper {

    void mapToJson(@NonNull CachedSession session, @NonNull JSONObject body) throws JSONException;
}
