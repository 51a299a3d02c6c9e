package com.instabug.apm.networking.mapping.networklog;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface NetworkLogMapper {
    JSONArray toJsonArray(@NonNull List networkLogs) throws JSONException;
}
