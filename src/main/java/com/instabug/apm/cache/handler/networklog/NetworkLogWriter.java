package com.instabug.apm.cache.handler.networklog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.model.APMNetworkLog;

import java.util.List;
import java.util.Map;

public interface NetworkLogWriter {
    long insertSessionLog(String sessionId, APMNetworkLog log);

    void updateLogHeaders(long base, String headers, @Nullable Map details);

    void deleteAll();

    int countLogs(String sessionId, long startTimestamp);

    void trimLogs();

    void flush();

    void clear();

    @Nullable
    List getSessionLogs(String sessionId);

    void insertLog(APMNetworkLog log);

    void updateLogResponse(long base, @NonNull String data, @NonNull String value, @Nullable String error);

    void deleteLogsBefore(long base);

    Map getLogDetails(long base);
}
