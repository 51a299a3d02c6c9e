package com.instabug.apm.networking.mapping.networklog;

import androidx.annotation.NonNull;

import com.instabug.apm.model.APMNetworkLog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface NetworkLogMapper {
    JSONArray toJsonArray(@NonNull List<APMNetworkLog> networkLogs) throws JSONException;
}
