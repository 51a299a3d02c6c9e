package com.instabug.apm.handler.networklog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.model.APMNetworkLog;

import java.util.List;
import java.util.Map;

public
interface NetworkLogHandler {
	@Nullable
	List getLogs(String sessionId);

	Map getLogsSince(long timestamp);

	void clearLogs();

	void insertLog(long rowId, String logSessionId, boolean isMultipart, String partNumber, String sessionId);

	void updateLog(APMNetworkLog networkLog);

	boolean existsLog(String sessionId, String isMultipartString, String partNumber);

	long insertNetworkLog(@NonNull APMNetworkLog apmNetworkLog);

	void deleteAllLogs();

	void flushLogs();

	void deleteOldLogs();

	void resetLogs();
}
