package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** Maps cached sessions, with what each holds, to the sessions array of a report. */
public interface SessionMapper2 {

    @NonNull
    JSONArray toJsonArray(@NonNull List sessions) throws JSONException;
}
