package com.instabug.apm.networking.mapping.executiontraces;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** Writes a session's execution traces as the JSON array that the APM request sends. */
public interface ExecutionTraceMapper {
    JSONArray toJsonArray(List executionTraceList) throws JSONException;
}
