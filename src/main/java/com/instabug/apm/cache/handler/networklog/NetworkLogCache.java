package com.instabug.apm.cache.handler.networklog;

import androidx.annotation.Nullable;

import com.instabug.apm.model.APMNetworkLog;

import java.util.List;
import java.util.Map;

public interface NetworkLogCache {
    void deleteOldLogs();

    void insertLog(APMNetworkLog log);

    long insertLogAndGetId(APMNetworkLog log);

    @Nullable
    List getLogs(long base);

    void updateLogResponse(long base, String data, String value, String error);

    void deleteLogs(int limit);

    void deleteLogsBefore(long base);

    void deleteSentLogs();

    void clear();

    @Nullable
    Map getLogDetails(long base);

    void flush();
}
