/*
 * Persists network log records and their per-log key/value attributes in SQLite through the
 * DatabaseManager from ServiceLocator, and reads them back as APMNetworkLog objects. Writes go
 * through toContentValues, which turns a log into column/value pairs for a session insert
 * (insertSessionLog) or an update by id (insertLog). Reads go through getSessionLogs, which calls
 * fromCursor for each row; fromCursor then runs a second query for that log's attributes.
 * Attribute writes go through updateLogResponse, which deletes, updates or inserts a row depending
 * on the value, on getLogDetails and on the configured attribute limit. Table names, column names
 * and SQL text are rebuilt at each call by per-character loops or helper decode calls, so the same
 * name can appear rebuilt by different code in different methods.
 */
package com.instabug.apm.cache.handler.networklog;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.model.DefaultAPMNetworkLog;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

/**
 * This is the class responsible for caching APM network logs.
 * It provides methods for inserting, updating, retrieving, and deleting cached APM network log objects.
 * Table names, column names and SQL statements are kept encoded and decoded where they are used.
 */
@WorkerThread
public class NetworkLogDbCache implements NetworkLogWriter {

    /**
     * Nullable and read again on every call rather than cached, so replacing this public field
     * changes the target of all later operations. When it is null, countLogs and insertSessionLog
     * return -1, getSessionLogs returns null, getLogDetails returns an empty map, and the other
     * methods do nothing.
     */
    @Nullable
    public DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
    /**
     * Receives the error messages from fromCursor, getSessionLogs and getLogDetails, and the limit
     * warning from updateLogResponse.
     */
    public InternalLogger logger = ServiceLocator.getApmLogger();

    /**
     * Deletes the logs matching the given session ID and time.
     *
     * @param sessionId The new session ID
     * @param time      the time used to select the logs to delete.
     * @return the number of deleted logs, or -1 when there is no database.
     */
    @Override
    public int countLogs(String sessionId, long time) {
        // Stays -1 when there is no database, so a caller can tell that case apart from a delete
        // that matched zero rows.
        int deletedLogs = -1;
        if (databaseManager != null) {
            // The where clause is joined from three pieces: a prefix built by this loop, a middle
            // from CryptoHelper.decode and a suffix built by the loop below. Each loop takes a
            // short key (a seed XORed with a constant, with the cast keeping only the low 16
            // bits), reads each code point through Mapper2, adds an offset that depends on the key
            // and the position, and writes the result back.
            short startKey = (short) (MersenneRandom.seed() ^ 0xffff8dc4);
            int[] startChars = new int["".length()];
            TextCursor startReader = new TextCursor("");
            int startLength = 0;
            while (startReader.hasNext()) {
                int codePoint = startReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                short[] keys = KeyTable.KEYS;
                // Java's + binds tighter than ^, so the offset is keys[i] ^ (2*startKey + i), with
                // the table index wrapping by modulo. Example: startKey 3, i 2, keys[2] 5 gives 5
                // ^ 8 = 13 added to the code point; with a 4-entry table, position 5 reuses
                // keys[1].
                startChars[startLength] = mapper.write((keys[startLength % keys.length] ^ startKey + startKey + startLength) + code);
                startLength++;
            }
            String whereMiddle = CryptoHelper.decode("", (short) (LongTable.seed() ^ 0x2577));
            short endKey = (short) (RandomSource.seed() ^ 0xfffff889);
            int[] endChars = new int["".length()];
            TextCursor endReader = new TextCursor("");
            int endLength = 0;
            while (endReader.hasNext()) {
                int codePoint = endReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // This offset has no key table term: 2*endKey + i. Example: endKey 4 at position 1
                // adds 9.
                endChars[endLength] = mapper.write(endKey + endKey + endLength + code);
                endLength++;
            }
            // The order prefix, middle, suffix is significant, because the three pieces only form
            // a valid clause when joined in this order.
            String where = new String(startChars, 0, startLength) + whereMiddle + new String(endChars, 0, endLength);
            // The clause has to take these bound values in this order: session id, session id
            // again, then the time as a decimal string.
            String[] args = new String[]{sessionId, sessionId, String.valueOf(time)};
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            short tableKey = (short) (MersenneRandom.seed() ^ 0xffffff5c);
            int[] tableChars = new int["".length()];
            TextCursor tableReader = new TextCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int codePoint = tableReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // The offset grows by one per position. Example: tableKey 10 adds 10 to the first
                // code point and 11 to the second.
                tableChars[tableLength] = mapper.write(tableKey + tableLength + code);
                tableLength++;
            }
            // The row count returned by delete becomes the result, replacing the -1 default.
            deletedLogs = db.delete(new String(tableChars, 0, tableLength), where, args);
            db.close();
        }

        return deletedLogs;
    }

    /**
     * This is used to delete all APM network logs.
     */
    @Override
    public void deleteAll() {
        // Without a database the call is a no-op. With one, a single statement built below is run
        // and the handle is closed.
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            short deleteKey = (short) (RandomSource.seed() ^ 0xffffb583);
            int[] deleteChars = new int["".length()];
            TextCursor deleteReader = new TextCursor("");
            int deleteLength = 0;
            while (deleteReader.hasNext()) {
                int codePoint = deleteReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Here the offset is subtracted, not added. Example: deleteKey 4 at position 1
                // gives code - 9.
                deleteChars[deleteLength] = mapper.write(code - (deleteKey + deleteKey + deleteLength));
                deleteLength++;
            }
            db.execSQL(new String(deleteChars, 0, deleteLength));
            db.close();
        }
    }

    @Override
    public long insertSessionLog(String sessionId, APMNetworkLog apmNetworkLog) {
        // Remains -1 when there is no database.
        long id = -1;
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            // Passing true lets the URL column be written. insertLog passes false, so an update by
            // id never replaces the URL stored at insert time.
            ContentValues cv = toContentValues(apmNetworkLog, true);
            // The session id column is added on top of the log's own fields, so every row written
            // here is tied to sessionId.
            cv.put(CodeUtils.decodeShifted("", (short) (SeedKeys.seed() ^ 0xffffd4b6), (short) (SeedKeys.seed() ^ 0xffffcab4)), sessionId);
            short tableKey = (short) (RandomSource2.seed() ^ 0x4d9b);
            int[] tableChars = new int["".length()];
            TextCursor tableReader = new TextCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int codePoint = tableReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // The parentheses make this (tableKey ^ i) + code. Example: tableKey 6 at position
                // 3 adds 6 ^ 3 = 5.
                tableChars[tableLength] = mapper.write((tableKey ^ tableLength) + code);
                tableLength++;
            }
            // The id returned by the wrapper's insert is passed straight back to the caller.
            id = database.insert(new String(tableChars, 0, tableLength), null, cv);
            database.close();
        }
        return id;
    }

    /**
     * This is used to delete APM network logs which are getting older than a specified time.
     *
     * @param oldestLogTimeStamp the minimum time to store logs. logs with timestamp less than that
     *                           will be deleted.
     */
    @Override
    public void deleteLogsBefore(long oldestLogTimeStamp) {
        if (databaseManager != null) {
            // The timestamp is written into the SQL text itself, between this prefix and the
            // suffix below, rather than bound as an argument. Because it is a long, only digits
            // and possibly a leading minus sign are inserted.
            String start = ApkUtils.decodeShifted("", (short) (RandomSource.seed() ^ 0xfffff05f), (short) (RandomSource.seed() ^ 0xffffab85));
            short suffixKey = (short) (LongTable.seed() ^ 0x2114);
            short suffixOffset = (short) (LongTable.seed() ^ 0x4324);
            int[] suffixChars = new int["".length()];
            TextCursor suffixReader = new TextCursor("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Example: suffixKey 5, offset 2, position 1 gives code - 6 + 2 = code - 4.
                suffixChars[suffixLength] = mapper.write(code - (suffixKey + suffixLength) + suffixOffset);
                suffixLength++;
            }
            // The full statement is built before the database is opened, so a failure while
            // building it leaves no handle open.
            String WHERE = start + oldestLogTimeStamp + new String(suffixChars, 0, suffixLength);
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            db.execSQL(WHERE);
            db.close();
        }
    }

    /**
     * Text fields and start time are added only when non-null, so on an update those columns keep
     * their stored values. Duration, status code, client error code, the two body sizes, the
     * background flag and the modified flag are always put, so a null Integer or Long writes NULL
     * into its column.
     */
    private ContentValues toContentValues(APMNetworkLog log, boolean includeURLAndDuration) {
        ContentValues cv = new ContentValues();
        if (log.getStartTime() != null) {
            // Unboxing happens only after the null check, which avoids a NullPointerException for
            // a log with no start time.
            long startTime = log.getStartTime();
            cv.put(CodeUtils.decode("", (short) (SeedSource.seed() ^ 0xfffffe2d)), startTime);
        }

        // Both conditions must hold: a non-null URL is still skipped when the flag is false.
        if (log.getUrl() != null && includeURLAndDuration) {
            String url = log.getUrl();
            cv.put(ProbeUtils.decodeShifted("", (short) (Prng.seed() ^ 0x7e27), (short) (Prng.seed() ^ 0x5ec0)), url);
        }

        if (log.getMethod() != null) {
            String method = log.getMethod();
            short methodKey = (short) (LongTable.seed() ^ 0x7aa);
            short methodStep = (short) (LongTable.seed() ^ 0x17ce);
            int[] methodChars = new int["".length()];
            TextCursor methodReader = new TextCursor("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                short[] keys = KeyTable.KEYS;
                // Because + binds tighter than ^, this is keys[i] ^ (2*methodKey + i*methodStep).
                // Example: methodKey 1, step 3, position 2, keys[2] 4 gives 4 ^ 8 = 12 added to
                // the code point.
                methodChars[methodLength] = mapper.write((keys[methodLength % keys.length] ^ methodKey + methodKey + methodLength * methodStep) + code);
                methodLength++;
            }
            // The column name is only built when there is a method to store.
            cv.put(new String(methodChars, 0, methodLength), method);
        }

        if (log.getRequestContentType() != null) {
            String requestContentType = log.getRequestContentType();
            cv.put(SecureUtils.decode("", (short) (Entropy.seed() ^ 0x57a1)), requestContentType);
        }

        if (log.getResponseContentType() != null) {
            String responseContentType = log.getResponseContentType();
            short typeKey = (short) (MersenneRandom.seed() ^ 0xffffda18);
            short typeStep = (short) (MersenneRandom.seed() ^ 0xffffc89d);
            int[] typeChars = new int["".length()];
            TextCursor typeReader = new TextCursor("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Because * binds tighter than ^, this subtracts (i*typeStep) ^ typeKey. Example:
                // step 2, key 5, position 3 gives 6 ^ 5 = 3 subtracted.
                typeChars[typeLength] = mapper.write(code - (typeLength * typeStep ^ typeKey));
                typeLength++;
            }
            cv.put(new String(typeChars, 0, typeLength), responseContentType);
        }

        String errorMessage = log.getErrorMessage();
        // The column name is built before the null check because the same string is reused further
        // down, where the error message is put again.
        String key_error_message = ReflectiveCalls.decodeShifted("", (short) (RandomSource2.seed() ^ 0x3d46), (short) (RandomSource2.seed() ^ 0x4fa0));
        if (errorMessage != null) {
            cv.put(key_error_message, log.getErrorMessage());
        }

        // As with the error message, the radio column name is kept in key_radio so the later put
        // at the end of the method can reuse it.
        String radio = log.getRadio();
        short radioKey = (short) (RandomSource.seed() ^ 0xffff8212);
        short radioOffset = (short) (RandomSource.seed() ^ 0xffffd9ae);
        int[] radioChars = new int["".length()];
        TextCursor radioReader = new TextCursor("");
        int radioLength = 0;
        while (radioReader.hasNext()) {
            int codePoint = radioReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Example: radioKey 2, offset 1, position 3 gives code + 6.
            radioChars[radioLength] = mapper.write(radioKey + radioLength + code + radioOffset);
            radioLength++;
        }
        String key_radio = new String(radioChars, 0, radioLength);
        if (radio != null) {
            cv.put(key_radio, log.getRadio());
        }

        String carrier = log.getCarrier();
        // Kept in key_carrier for the second carrier put further down.
        String key_carrier = ProtocolUtils.decode("", (short) (LongTable.seed() ^ 0x1a00));
        if (carrier != null) {
            cv.put(key_carrier, log.getCarrier());
        }

        String graphQlQueryName = log.getGraphQlQueryName();
        if (graphQlQueryName != null) {
            short graphQlKey = (short) (Prng.seed() ^ 0xbc4);
            int[] graphQlChars = new int["".length()];
            TextCursor graphQlReader = new TextCursor("");
            int graphQlLength = 0;
            while (graphQlReader.hasNext()) {
                int codePoint = graphQlReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Example: graphQlKey 9 at position 1 subtracts 9 ^ 1 = 8.
                graphQlChars[graphQlLength] = mapper.write(code - (graphQlKey ^ graphQlLength));
                graphQlLength++;
            }
            String key_graphql_query_name = new String(graphQlChars, 0, graphQlLength);
            cv.put(key_graphql_query_name, graphQlQueryName);
        }

        String grpcMethodName = log.getGrpcMethodName();
        if (grpcMethodName != null) {
            // Only built and put when a gRPC method name is present.
            String key_grpc_method_name = ApkUtil.decode("", (short) (LongTable.seed() ^ 0x6b41));
            cv.put(key_grpc_method_name, grpcMethodName);
        }

        String serverSideErrorMessage = log.getServerSideErrorMessage();
        if (serverSideErrorMessage != null) {
            short serverErrorKey = (short) (SeedSource.seed() ^ 0xffff8032);
            short serverErrorStep = (short) (SeedSource.seed() ^ 0xffffeafa);
            int[] serverErrorChars = new int["".length()];
            TextCursor serverErrorReader = new TextCursor("");
            int serverErrorLength = 0;
            while (serverErrorReader.hasNext()) {
                int codePoint = serverErrorReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                short[] keys = KeyTable.KEYS;
                // The subtracted term is keys[i] ^ (i*serverErrorStep + serverErrorKey). Example:
                // position 1, step 2, key 3, keys[1] 7 gives 7 ^ 5 = 2.
                serverErrorChars[serverErrorLength] = mapper.write(code - (keys[serverErrorLength % keys.length] ^ serverErrorLength * serverErrorStep + serverErrorKey));
                serverErrorLength++;
            }
            String key_server_side_error_message = new String(serverErrorChars, 0, serverErrorLength);
            cv.put(key_server_side_error_message, serverSideErrorMessage);
        }

        Long duration = log.getTotalDuration();
        String key_duration = ReflectUtil.decodeShifted("", (short) (RandomSource.seed() ^ 0xffffbdc9), (short) (RandomSource.seed() ^ 0xffffd50b));
        // Put even when duration is null, which clears the stored duration on an update by id.
        cv.put(key_duration, duration);

        Integer responseCode = log.getResponseCode();
        short statusKey = (short) (SeedKeys.seed() ^ 0xffffa84e);
        int[] statusChars = new int["".length()];
        TextCursor statusReader = new TextCursor("");
        int statusLength = 0;
        while (statusReader.hasNext()) {
            int codePoint = statusReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            short[] keys = KeyTable.KEYS;
            // Subtracts keys[i] ^ (statusKey + i). Example: statusKey 4, position 0, keys[0] 1
            // gives 1 ^ 4 = 5.
            statusChars[statusLength] = mapper.write(code - (keys[statusLength % keys.length] ^ statusKey + statusLength));
            statusLength++;
        }
        String key_status_code = new String(statusChars, 0, statusLength);
        // A null response code is stored as NULL. fromCursor reads it back with getInt.
        cv.put(key_status_code, responseCode);

        Integer clientErrorCode = log.getClientErrorCode();
        short clientErrorKey = (short) (SeedKeys.seed() ^ 0xffffab82);
        int[] clientErrorChars = new int["".length()];
        TextCursor clientErrorReader = new TextCursor("");
        int clientErrorLength = 0;
        while (clientErrorReader.hasNext()) {
            int codePoint = clientErrorReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            short[] keys = KeyTable.KEYS;
            // Adds keys[i] ^ (2*clientErrorKey + i). Example: key 2, position 1, keys[1] 3 gives 3
            // ^ 5 = 6.
            clientErrorChars[clientErrorLength] = mapper.write((keys[clientErrorLength % keys.length] ^ clientErrorKey + clientErrorKey + clientErrorLength) + code);
            clientErrorLength++;
        }
        String key_client_error_code = new String(clientErrorChars, 0, clientErrorLength);
        cv.put(key_client_error_code, clientErrorCode);

        Long requestBodySize = log.getRequestBodySize();
        short requestSizeKey = (short) (Prng.seed() ^ 0x63a6);
        int[] requestSizeChars = new int["".length()];
        TextCursor requestSizeReader = new TextCursor("");
        int requestSizeLength = 0;
        while (requestSizeReader.hasNext()) {
            int codePoint = requestSizeReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Subtracts 3*requestSizeKey + i. Example: key 2 at position 4 subtracts 10.
            requestSizeChars[requestSizeLength] = mapper.write(code - (requestSizeKey + requestSizeKey + requestSizeKey + requestSizeLength));
            requestSizeLength++;
        }
        String key_request_size = new String(requestSizeChars, 0, requestSizeLength);
        cv.put(key_request_size, requestBodySize);

        Long responseBodySize = log.getResponseBodySize();
        short responseSizeKey = (short) (SeedSource.seed() ^ 0xffff8222);
        int[] responseSizeChars = new int["".length()];
        TextCursor responseSizeReader = new TextCursor("");
        int responseSizeLength = 0;
        while (responseSizeReader.hasNext()) {
            int codePoint = responseSizeReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Adds 2*responseSizeKey + i. Example: key 3 at position 2 adds 8.
            responseSizeChars[responseSizeLength] = mapper.write(responseSizeKey + responseSizeKey + responseSizeLength + code);
            responseSizeLength++;
        }
        String key_response_size = new String(responseSizeChars, 0, responseSizeLength);
        cv.put(key_response_size, responseBodySize);

        // ContentValues holds one value per key, so this put replaces the entry made earlier with
        // the same value. The row ends up with exactly one error message column value.
        if (log.getErrorMessage() != null) {
            cv.put(key_error_message, log.getErrorMessage());
        }

        // Same key as the earlier radio put, so the entry is replaced, not duplicated.
        if (log.getRadio() != null) {
            cv.put(key_radio, log.getRadio());
        }

        // Same key as the earlier carrier put, so the entry is replaced, not duplicated.
        if (log.getCarrier() != null) {
            cv.put(key_carrier, log.getCarrier());
        }

        // Stored as 1 or 0. fromCursor treats only 1 as true.
        int isExecutedInBackground = log.getExecutedInBackground() ? 1 : 0;
        short backgroundKey = (short) (SeedKeys.seed() ^ 0xffff950b);
        int[] backgroundChars = new int["".length()];
        TextCursor backgroundReader = new TextCursor("");
        int backgroundLength = 0;
        while (backgroundReader.hasNext()) {
            int codePoint = backgroundReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            backgroundChars[backgroundLength] = mapper.write(backgroundKey + backgroundLength + code);
            backgroundLength++;
        }
        String key_is_executed_in_background = new String(backgroundChars, 0, backgroundLength);
        cv.put(key_is_executed_in_background, isExecutedInBackground);

        boolean isModified = log.isModified();
        String key_is_modified = CodeUtils.decodeShifted("", (short) (LongTable.seed() ^ 0x1ada), (short) (LongTable.seed() ^ 0x6f9b));
        // Put as a Boolean. Android binds it as the integer 1 or 0, which fromCursor compares
        // against 1.
        cv.put(key_is_modified, isModified);

        if (log.getLatencySpansJsonString() != null) {
            String latencySpansJsonString = log.getLatencySpansJsonString();
            short latencyKey = (short) (MersenneRandom.seed() ^ 0xffffd686);
            int[] latencyChars = new int["".length()];
            TextCursor latencyReader = new TextCursor("");
            int latencyLength = 0;
            while (latencyReader.hasNext()) {
                int codePoint = latencyReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Example: latencyKey 12 at position 5 adds 12 ^ 5 = 9.
                latencyChars[latencyLength] = mapper.write((latencyKey ^ latencyLength) + code);
                latencyLength++;
            }
            String key_latency_spans_json_string = new String(latencyChars, 0, latencyLength);
            cv.put(key_latency_spans_json_string, latencySpansJsonString);
        }

        return cv;
    }

    /**
     * Changes the value column of the attribute row that matches both the log id and the key. With
     * no database, nothing happens.
     */
    private void updateAttribute(long logId, String key, String value) {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            ContentValues contentValue = new ContentValues();
            contentValue.put(ApkUtils.decodeShifted("", (short) (SeedSource.seed() ^ 0xffffba63), (short) (SeedSource.seed() ^ 0xffffbf8a)), value);
            // The log id is bound as its decimal string (for example 42 becomes "42"), followed by
            // the key, matching the order the where clause expects.
            String[] args = {logId + "", key};
            db.update(ReflectUtil.decodeShifted("", (short) (RandomSource.seed() ^ 0xffffae99), (short) (RandomSource.seed() ^ 0xffff84df)), contentValue, ReflectUtil.decode("", (short) (Entropy.seed() ^ 0x7448)), args);
        }
    }

    @VisibleForTesting
    public APMNetworkLog fromCursor(Cursor cursor) {
        // The caller must have moved the cursor onto a row first: every field here is read from
        // that current row. getColumnIndex returns -1 for a column name the cursor does not have.
        APMNetworkLog networkLog = new DefaultAPMNetworkLog();
        // The id is set first because the attribute query further down appends networkLog.getId()
        // to its SQL.
        networkLog.setId(cursor.getInt(cursor.getColumnIndex(ProbeUtils.decodeShifted("", (short) (SeedSource.seed() ^ 0xfffff0ba), (short) (SeedSource.seed() ^ 0xffffa9be)))));
        networkLog.setMethod(cursor.getString(cursor.getColumnIndex(ReflectiveCalls.decodeMixed("", (short) (SeedSource.seed() ^ 0xffff8962), (short) (SeedSource.seed() ^ 0xffffbeb5)))));
        networkLog.setCarrier(cursor.getString(cursor.getColumnIndex(SecureUtils.decode("", (short) (RandomSource2.seed() ^ 0x4042)))));

        short errorKey = (short) (SeedSource.seed() ^ 0xffffd332);
        short errorStep = (short) (SeedSource.seed() ^ 0xffff9583);
        int[] errorChars = new int["".length()];
        TextCursor errorReader = new TextCursor("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Subtracts (i*errorStep) ^ errorKey. Example: step 3, key 2, position 1 gives 3 ^ 2 =
            // 1.
            errorChars[errorLength] = mapper.write(code - (errorLength * errorStep ^ errorKey));
            errorLength++;
        }
        networkLog.setErrorMessage(cursor.getString(cursor.getColumnIndex(new String(errorChars, 0, errorLength))));
        networkLog.setRadio(cursor.getString(cursor.getColumnIndex(ReflectiveCalls.decodeShifted("", (short) (Prng.seed() ^ 0x672), (short) (Prng.seed() ^ 0x6107)))));
        // The size is read with getInt into the request body size.
        networkLog.setRequestBodySize(cursor.getInt(cursor.getColumnIndex(ProtocolUtils.decodeShifted("", (short) (SeedKeys.seed() ^ 0xffffa8eb), (short) (SeedKeys.seed() ^ 0xffffef8b)))));
        networkLog.setRequestContentType(cursor.getString(cursor.getColumnIndex(ProtocolUtils.decode("", (short) (LongTable.seed() ^ 0x47a5)))));

        short headersKey = (short) (MersenneRandom.seed() ^ 0xfffff51c);
        int[] headersChars = new int["".length()];
        TextCursor headersReader = new TextCursor("");
        int headersLength = 0;
        while (headersReader.hasNext()) {
            int codePoint = headersReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Example: headersKey 6 at position 2 subtracts 6 ^ 2 = 4.
            headersChars[headersLength] = mapper.write(code - (headersKey ^ headersLength));
            headersLength++;
        }
        networkLog.setRequestHeaders(cursor.getString(cursor.getColumnIndex(new String(headersChars, 0, headersLength))));

        short responseSizeKey = (short) (Prng.seed() ^ 0x35ca);
        int[] responseSizeChars = new int["".length()];
        TextCursor responseSizeReader = new TextCursor("");
        int responseSizeLength = 0;
        while (responseSizeReader.hasNext()) {
            int codePoint = responseSizeReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Subtracts 2*responseSizeKey + i. Example: key 5 at position 1 subtracts 11.
            responseSizeChars[responseSizeLength] = mapper.write(code - (responseSizeKey + responseSizeKey + responseSizeLength));
            responseSizeLength++;
        }
        networkLog.setResponseBodySize(cursor.getInt(cursor.getColumnIndex(new String(responseSizeChars, 0, responseSizeLength))));

        short statusKey = (short) (Entropy.seed() ^ 0x2787);
        short statusStep = (short) (Entropy.seed() ^ 0x6501);
        int[] statusChars = new int["".length()];
        TextCursor statusReader = new TextCursor("");
        int statusLength = 0;
        while (statusReader.hasNext()) {
            int codePoint = statusReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            short[] keys = KeyTable.KEYS;
            // Subtracts keys[i] ^ (i*statusStep + statusKey), with the key table wrapping by
            // modulo.
            statusChars[statusLength] = mapper.write(code - (keys[statusLength % keys.length] ^ statusLength * statusStep + statusKey));
            statusLength++;
        }
        networkLog.setResponseCode(cursor.getInt(cursor.getColumnIndex(new String(statusChars, 0, statusLength))));

        short clientErrorKey = (short) (RandomSource2.seed() ^ 0x7cd0);
        short clientErrorOffset = (short) (RandomSource2.seed() ^ 0x52fa);
        int[] clientErrorChars = new int["".length()];
        TextCursor clientErrorReader = new TextCursor("");
        int clientErrorLength = 0;
        while (clientErrorReader.hasNext()) {
            int codePoint = clientErrorReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Example: key 4, offset 1, position 2 gives code - 6 + 1 = code - 5.
            clientErrorChars[clientErrorLength] = mapper.write(code - (clientErrorKey + clientErrorLength) + clientErrorOffset);
            clientErrorLength++;
        }
        networkLog.setClientErrorCode(cursor.getInt(cursor.getColumnIndex(new String(clientErrorChars, 0, clientErrorLength))));

        short typeKey = (short) (Prng.seed() ^ 0x3756);
        int[] typeChars = new int["".length()];
        TextCursor typeReader = new TextCursor("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            short[] keys = KeyTable.KEYS;
            // Subtracts keys[i] ^ (typeKey + i). Example: typeKey 1, position 1, keys[1] 2 gives 2
            // ^ 2 = 0, so that code point is unchanged.
            typeChars[typeLength] = mapper.write(code - (keys[typeLength % keys.length] ^ typeKey + typeLength));
            typeLength++;
        }
        networkLog.setResponseContentType(cursor.getString(cursor.getColumnIndex(new String(typeChars, 0, typeLength))));
        networkLog.setResponseHeaders(cursor.getString(cursor.getColumnIndex(SecureUtils.decodeXor("", (short) (SeedKeys.seed() ^ 0xffffbd36)))));

        short startKey = (short) (RandomSource.seed() ^ 0xffffcef0);
        int[] startChars = new int["".length()];
        TextCursor startReader = new TextCursor("");
        int startLength = 0;
        while (startReader.hasNext()) {
            int codePoint = startReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Subtracts 3*startKey + i. Example: key 1 at position 0 subtracts 3.
            startChars[startLength] = mapper.write(code - (startKey + startKey + startKey + startLength));
            startLength++;
        }
        networkLog.setStartTime(cursor.getLong(cursor.getColumnIndex(new String(startChars, 0, startLength))));

        short durationKey = (short) (SeedSource.seed() ^ 0xffffaefb);
        int[] durationChars = new int["".length()];
        TextCursor durationReader = new TextCursor("");
        int durationLength = 0;
        while (durationReader.hasNext()) {
            int codePoint = durationReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            durationChars[durationLength] = mapper.write(durationKey + durationKey + durationLength + code);
            durationLength++;
        }
        // Duration is read with getInt and passed to setTotalDuration.
        networkLog.setTotalDuration(cursor.getInt(cursor.getColumnIndex(new String(durationChars, 0, durationLength))));

        short urlKey = (short) (RandomSource.seed() ^ 0xffffe30e);
        int[] urlChars = new int["".length()];
        TextCursor urlReader = new TextCursor("");
        int urlLength = 0;
        while (urlReader.hasNext()) {
            int codePoint = urlReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Example: urlKey 7 at position 2 adds 9.
            urlChars[urlLength] = mapper.write(urlKey + urlLength + code);
            urlLength++;
        }
        networkLog.setUrl(cursor.getString(cursor.getColumnIndex(new String(urlChars, 0, urlLength))));
        // Only an exact 1 counts as background execution. NULL reads as 0 through getInt, so it
        // becomes false.
        boolean executedInBackground = cursor.getInt(cursor.getColumnIndex(CodeUtils.decodeShifted("", (short) (RandomSource.seed() ^ 0xffffdcd0), (short) (RandomSource.seed() ^ 0xffffac3e)))) == 1;
        networkLog.setExecutedInBackground(executedInBackground);

        short modifiedKey = (short) (Entropy.seed() ^ 0x6d6);
        int[] modifiedChars = new int["".length()];
        TextCursor modifiedReader = new TextCursor("");
        int modifiedLength = 0;
        while (modifiedReader.hasNext()) {
            int codePoint = modifiedReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Example: modifiedKey 8 at position 3 adds 8 ^ 3 = 11.
            modifiedChars[modifiedLength] = mapper.write((modifiedKey ^ modifiedLength) + code);
            modifiedLength++;
        }
        boolean isModified = cursor.getInt(cursor.getColumnIndex(new String(modifiedChars, 0, modifiedLength))) == 1;
        networkLog.setModified(isModified);

        short graphQlKey = (short) (RandomSource2.seed() ^ 0x34ce);
        short graphQlStep = (short) (RandomSource2.seed() ^ 0x7edc);
        int[] graphQlChars = new int["".length()];
        TextCursor graphQlReader = new TextCursor("");
        int graphQlLength = 0;
        while (graphQlReader.hasNext()) {
            int codePoint = graphQlReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            // Adds (i*graphQlStep) ^ graphQlKey. Example: step 2, key 1, position 2 adds 4 ^ 1 =
            // 5.
            graphQlChars[graphQlLength] = mapper.write((graphQlLength * graphQlStep ^ graphQlKey) + code);
            graphQlLength++;
        }
        networkLog.setGraphQlQueryName(cursor.getString(cursor.getColumnIndex(new String(graphQlChars, 0, graphQlLength))));
        networkLog.setGrpcMethodName(cursor.getString(cursor.getColumnIndex(ReflectiveCalls.decodeMixed("", (short) (SeedKeys.seed() ^ 0xffffc5ad), (short) (SeedKeys.seed() ^ 0xffffc6b2)))));
        networkLog.setServerSideErrorMessage(cursor.getString(cursor.getColumnIndex(SecureUtils.decode("", (short) (SeedKeys.seed() ^ 0xffff97e9)))));
        networkLog.setLatencySpansJsonString(cursor.getString(cursor.getColumnIndex(CryptoHelper.decodeShifted("", (short) (SeedKeys.seed() ^ 0xffffaa72), (short) (SeedKeys.seed() ^ 0xffffd85f)))));

        // The log id is appended as plain digits to build the attribute query for this log only.
        String attributionQuery = ReflectiveCalls.decodeShifted("", (short) (Entropy.seed() ^ 0x2875), (short) (Entropy.seed() ^ 0x556b)) + networkLog.getId();
        // Without a database the log is returned with its row fields but no attributes.
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            Cursor cursorAttribution = null;
            try {
                cursorAttribution = db.rawQuery(attributionQuery, null);
                if (cursorAttribution != null) {
                    // Left null until a first row arrives, so a log with no attribute rows gets
                    // setAttributes(null) rather than an empty map.
                    ArrayMap<String, String> attributesMap = null;
                    while (cursorAttribution.moveToNext()) {

                        if (attributesMap == null) {
                            attributesMap = new ArrayMap<>();
                        }
                        // The key column name is rebuilt for each attribute row inside the loop.
                        short keyColumnKey = (short) (RandomSource2.seed() ^ 0x376d);
                        short keyColumnOffset = (short) (RandomSource2.seed() ^ 0xbcd);
                        int[] keyColumnChars = new int["".length()];
                        TextCursor keyColumnReader = new TextCursor("");
                        int keyColumnLength = 0;
                        while (keyColumnReader.hasNext()) {
                            int codePoint = keyColumnReader.next();
                            Mapper2 mapper = Mapper2.of(codePoint);
                            int code = mapper.read(codePoint);
                            keyColumnChars[keyColumnLength] = mapper.write(keyColumnKey + keyColumnLength + code + keyColumnOffset);
                            keyColumnLength++;
                        }
                        // Attribute keys go into an ArrayMap, so a key repeated across rows keeps
                        // only the value of the last such row.
                        String attributionKey = cursorAttribution.getString(cursorAttribution.getColumnIndex(new String(keyColumnChars, 0, keyColumnLength)));
                        String attributionValue = cursorAttribution.getString(cursorAttribution.getColumnIndex(ProtocolUtils.decode("", (short) (RandomSource.seed() ^ 0xffff83ce))));
                        attributesMap.put(attributionKey, attributionValue);
                    }
                    networkLog.setAttributes(attributesMap);
                }
            } catch (Throwable throwable) {
                logger.logError(ApkUtil.decodeXor("", (short) (MersenneRandom.seed() ^ 0xffffb27d)), throwable);
                short prefixKey = (short) (Prng.seed() ^ 0x607a);
                int[] prefixChars = new int["".length()];
                TextCursor prefixReader = new TextCursor("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.read(codePoint);
                    // Subtracts 2*prefixKey + i to build the text that comes before the exception
                    // message in the report.
                    prefixChars[prefixLength] = mapper.write(code - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                IBGDiagnostics.reportNonFatal(throwable, new String(prefixChars, 0, prefixLength) + throwable.getMessage());

            } finally {
                // Runs on both success and failure, so the attribute cursor is released even when
                // reading a row throws.
                if (cursorAttribution != null) {
                    cursorAttribution.close();
                }
            }
        }
        return networkLog;
    }

    @Nullable
    @Override
    public List getSessionLogs(String sessionId) {
        // Null means no database or a failed query. An empty list means the query ran but found no
        // rows.
        List<APMNetworkLog> logs;
        short tagKey = (short) (RandomSource2.seed() ^ 0x2007);
        short tagStep = (short) (RandomSource2.seed() ^ 0x2cd1);
        int[] tagChars = new int["".length()];
        TextCursor tagReader = new TextCursor("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.read(codePoint);
            short[] keys = KeyTable.KEYS;
            tagChars[tagLength] = mapper.write(code - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
            tagLength++;
        }
        // Used as the message prefix in both the error log and the non-fatal report in the catch
        // block.
        String TAG = new String(tagChars, 0, tagLength);

        if (databaseManager != null) {
            logs = new ArrayList<>();
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();

            Cursor cursor = null;
            short whereKey = (short) (SeedSource.seed() ^ 0xffffa57c);
            short whereOffset = (short) (SeedSource.seed() ^ 0xffffd73d);
            int[] whereChars = new int["".length()];
            TextCursor whereReader = new TextCursor("");
            int whereLength = 0;
            while (whereReader.hasNext()) {
                int codePoint = whereReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Example: whereKey 3, offset 1, position 0 gives code - 3 + 1 = code - 2.
                whereChars[whereLength] = mapper.write(code - (whereKey + whereLength) + whereOffset);
                whereLength++;
            }
            String WHERE = new String(whereChars, 0, whereLength);

            // Two bound values: the session id, then a string from ReflectUtil.decode. The where
            // clause has to take them in that order.
            String[] args = new String[]{sessionId, ReflectUtil.decode("", (short) (Prng.seed() ^ 0x3137))};

            short queryKey = (short) (Prng.seed() ^ 0x5313);
            int[] queryChars = new int["".length()];
            TextCursor queryReader = new TextCursor("");
            int queryLength = 0;
            while (queryReader.hasNext()) {
                int codePoint = queryReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                short[] keys = KeyTable.KEYS;
                // Adds keys[i] ^ (2*queryKey + i). Here the result is used as the table name
                // passed to query.
                queryChars[queryLength] = mapper.write((keys[queryLength % keys.length] ^ queryKey + queryKey + queryLength) + code);
                queryLength++;
            }
            String query = new String(queryChars, 0, queryLength);

            try {
                // Passing null for the columns selects all of them, which fromCursor relies on,
                // since it reads many named columns.
                cursor = db.query(query, null, WHERE, args, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // fromCursor runs its own attribute query per row, so N logs cause N extra
                        // queries while this cursor is still open.
                        APMNetworkLog networkLog = fromCursor(cursor);
                        logs.add(networkLog);
                    }
                }
                // The database is closed only on this success path inside the try.
                db.close();
            } catch (Exception e) {
                logger.logError(TAG + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
                // A failure halfway through discards the rows already read; the caller gets null,
                // not a partial list.
                logs = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            logs = null;
        }

        return logs;
    }

    /**
     * Gets the execution attributes of a specified log.
     *
     * @param logId the local ID to fetch its attributes.
     */
    @Override
    public Map getLogDetails(long logId) {
        // Never null. It stays empty when there is no database, when the query returns no cursor
        // or matches nothing, or when it fails before the first row.
        Map mapEx = new ArrayMap<>();
        if (databaseManager != null) {
            // The single bound value is the log id as a decimal string, so the where clause takes
            // exactly one argument.
            String WHERE = CryptoHelper.decode("", (short) (Prng.seed() ^ 0x1d03));
            String[] args = {logId + ""};
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            short queryKey = (short) (Prng.seed() ^ 0x41b5);
            int[] queryChars = new int["".length()];
            TextCursor queryReader = new TextCursor("");
            int queryLength = 0;
            while (queryReader.hasNext()) {
                int codePoint = queryReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Adds 2*queryKey + i. Example: key 2 at position 3 adds 7.
                queryChars[queryLength] = mapper.write(queryKey + queryKey + queryLength + code);
                queryLength++;
            }
            String query = new String(queryChars, 0, queryLength);

            Cursor cursor = null;
            try {
                // The cursor is assigned inside the condition, so the finally block can still
                // close it if the loop throws.
                if ((cursor = db.query(query, null, WHERE, args, null, null, null)) != null) {
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(cursor.getColumnIndex(ApkUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffb5a9))));
                        short valueKey = (short) (MersenneRandom.seed() ^ 0xffffedb1);
                        short valueOffset = (short) (MersenneRandom.seed() ^ 0xffffd5d2);
                        int[] valueChars = new int["".length()];
                        TextCursor valueReader = new TextCursor("");
                        int valueLength = 0;
                        while (valueReader.hasNext()) {
                            int codePoint = valueReader.next();
                            Mapper2 mapper = Mapper2.of(codePoint);
                            int code = mapper.read(codePoint);
                            // Example: valueKey 5, offset 2, position 1 gives code + 4.
                            valueChars[valueLength] = mapper.write(valueKey + valueLength + code - valueOffset);
                            valueLength++;
                        }
                        String value = cursor.getString(cursor.getColumnIndex(new String(valueChars, 0, valueLength)));
                        // A key stored on several rows keeps only the value from the last row
                        // read.
                        mapEx.put(key, value);
                    }
                    cursor.close();
                }
            } catch (RuntimeException e) {
                short logKey = (short) (MersenneRandom.seed() ^ 0xffffe0fc);
                int[] logChars = new int["".length()];
                TextCursor logReader = new TextCursor("");
                int logLength = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.read(codePoint);
                    logChars[logLength] = mapper.write((logKey ^ logLength) + code);
                    logLength++;
                }
                logger.logError(new String(logChars, 0, logLength), e);
                // The non-fatal report text is a decoded prefix followed by the exception message.
                IBGDiagnostics.reportNonFatal(e, ProbeUtils.decodeShifted("", (short) (RandomSource2.seed() ^ 0x17fc), (short) (RandomSource2.seed() ^ 0x13ba)) + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return mapEx;
    }

    @Override
    public void clear() {
        // Runs one statement built below and closes the handle. Without a database nothing
        // happens.
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            short clearKey = (short) (MersenneRandom.seed() ^ 0xffff815a);
            short clearStep = (short) (MersenneRandom.seed() ^ 0xffff9e5a);
            int[] clearChars = new int["".length()];
            TextCursor clearReader = new TextCursor("");
            int clearLength = 0;
            while (clearReader.hasNext()) {
                int codePoint = clearReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                short[] keys = KeyTable.KEYS;
                // Adds keys[i] ^ (2*clearKey + i*clearStep). Example: key 1, step 2, position 1,
                // keys[1] 4 gives 4 ^ 4 = 0.
                clearChars[clearLength] = mapper.write((keys[clearLength % keys.length] ^ clearKey + clearKey + clearLength * clearStep) + code);
                clearLength++;
            }
            db.execSQL(new String(clearChars, 0, clearLength));
            db.close();
        }
    }

    /**
     * Deletes the execution attribute of a specified log.
     *
     * @param logId the local ID to delete its attributes.
     * @param key   the attribute key to delete.
     */
    private void deleteAttributesByKey(long logId, String key) {
        // The statement is built as text from five pieces: head, log id, a piece after the id, a
        // middle, and a piece before the key. Then come the raw key and a decoded tail. Nothing is
        // bound as an argument.
        if (databaseManager != null) {
            short headKey = (short) (Prng.seed() ^ 0x179f);
            short headStep = (short) (Prng.seed() ^ 0x38de);
            int[] headChars = new int["".length()];
            TextCursor headReader = new TextCursor("");
            int headLength = 0;
            while (headReader.hasNext()) {
                int codePoint = headReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Example: step 2, key 3, position 2 adds 4 ^ 3 = 7.
                headChars[headLength] = mapper.write((headLength * headStep ^ headKey) + code);
                headLength++;
            }
            short afterIdKey = (short) (SeedKeys.seed() ^ 0xffffe756);
            short afterIdStep = (short) (SeedKeys.seed() ^ 0xffff9efa);
            int[] afterIdChars = new int["".length()];
            TextCursor afterIdReader = new TextCursor("");
            int afterIdLength = 0;
            while (afterIdReader.hasNext()) {
                int codePoint = afterIdReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                short[] keys = KeyTable.KEYS;
                // Adds keys[i] ^ (2*afterIdKey + i*afterIdStep), with the key table wrapping by
                // modulo.
                afterIdChars[afterIdLength] = mapper.write((keys[afterIdLength % keys.length] ^ afterIdKey + afterIdKey + afterIdLength * afterIdStep) + code);
                afterIdLength++;
            }
            short middleKey = (short) (RandomSource2.seed() ^ 0x5074);
            int[] middleChars = new int["".length()];
            TextCursor middleReader = new TextCursor("");
            int middleLength = 0;
            while (middleReader.hasNext()) {
                int codePoint = middleReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Adds 3*middleKey + i. Example: key 1 at position 2 adds 5.
                middleChars[middleLength] = mapper.write(middleKey + middleKey + middleKey + middleLength + code);
                middleLength++;
            }
            short beforeKeyKey = (short) (MersenneRandom.seed() ^ 0xffff9ff5);
            short beforeKeyStep = (short) (MersenneRandom.seed() ^ 0xffffd4af);
            int[] beforeKeyChars = new int["".length()];
            TextCursor beforeKeyReader = new TextCursor("");
            int beforeKeyLength = 0;
            while (beforeKeyReader.hasNext()) {
                int codePoint = beforeKeyReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Subtracts (i*beforeKeyStep) ^ beforeKeyKey. Example: step 1, key 6, position 2
                // gives 2 ^ 6 = 4.
                beforeKeyChars[beforeKeyLength] = mapper.write(code - (beforeKeyLength * beforeKeyStep ^ beforeKeyKey));
                beforeKeyLength++;
            }
            // The key text becomes part of the statement itself, so what it contains is what gets
            // executed between the piece before it and the decoded tail.
            String sql = new String(headChars, 0, headLength) + logId + new String(afterIdChars, 0, afterIdLength) +
                    new String(middleChars, 0, middleLength) + new String(beforeKeyChars, 0, beforeKeyLength) + key +
                    ReflectiveCalls.decodeShifted("", (short) (Entropy.seed() ^ 0x213f), (short) (Entropy.seed() ^ 0x4d7a));
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            db.execSQL(sql);
        }
    }

    /**
     * Inserts an execution attribute of a specified log.
     *
     * @param logId the local ID to insert its key and its value.
     * @param key   log execution attribute key
     * @param value log execution attribute value
     */
    private void insertAttribute(long logId, @NonNull String key, @NonNull String value) {
        // Adds one attribute row holding the log id, the key and, when present, the value. With no
        // database nothing happens.
        if (databaseManager != null) {
            ContentValues contentValues = new ContentValues();
            short idKey = (short) (LongTable.seed() ^ 0x538a);
            short idOffset = (short) (LongTable.seed() ^ 0x8d);
            int[] idChars = new int["".length()];
            TextCursor idReader = new TextCursor("");
            int idLength = 0;
            while (idReader.hasNext()) {
                int codePoint = idReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Example: idKey 3, offset 2, position 1 gives code + 6.
                idChars[idLength] = mapper.write(idKey + idLength + code + idOffset);
                idLength++;
            }
            contentValues.put(new String(idChars, 0, idLength), logId);
            contentValues.put(ProtocolUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffa15e)), key);
            // Despite the NonNull annotation this is checked. A null value leaves the value column
            // out of the inserted row.
            if (value != null) {
                short valueKey = (short) (LongTable.seed() ^ 0x5d02);
                int[] valueChars = new int["".length()];
                TextCursor valueReader = new TextCursor("");
                int valueLength = 0;
                while (valueReader.hasNext()) {
                    int codePoint = valueReader.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.read(codePoint);
                    // Example: valueKey 10 at position 2 subtracts 10 ^ 2 = 8.
                    valueChars[valueLength] = mapper.write(code - (valueKey ^ valueLength));
                    valueLength++;
                }
                contentValues.put(new String(valueChars, 0, valueLength), value);
            }

            SQLiteDatabaseWrapper db = databaseManager.openDatabase();

            short tableKey = (short) (SeedSource.seed() ^ 0xfffff59b);
            int[] tableChars = new int["".length()];
            TextCursor tableReader = new TextCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int codePoint = tableReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Subtracts 2*tableKey + i. Example: key 3 at position 0 subtracts 6.
                tableChars[tableLength] = mapper.write(code - (tableKey + tableKey + tableLength));
                tableLength++;
            }
            db.insert(new String(tableChars, 0, tableLength), null, contentValues);
        }
    }

    @SuppressLint("RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE")
    @Override
    public void updateLogResponse(long logId, @NonNull String log, @NonNull String attributeKey, @Nullable String attributeValue) {

        // A null value is the signal to remove the attribute, so it goes to deleteAttributesByKey
        // and no lookup or limit check is done.
        if (attributeValue == null) {
            deleteAttributesByKey(logId, attributeKey);
            return;
        }

        //  get keys/values for this log and check if the key already exist or not
        Map logDetails = getLogDetails(logId);

        // get also returns null for a key whose stored value is NULL. Such a key is treated as
        // absent and goes down the insert path, not the update path.
        if (logDetails == null || logDetails.get(attributeKey) == null) {
            // if not then check if limit reached or not.
            int logLimit = ServiceLocator.getApmConfigurationProvider().getNetworkLogAttributesLimit();

            // Example: a limit of 5 with 5 different keys already stored for the log logs the
            // warning and stores nothing for the new key. With 4 stored, the key is inserted.
            if (logDetails != null && logDetails.size() == logLimit) {
                //discard the attribute that caused the limit to be reached
                short messageKey = (short) (RandomSource.seed() ^ 0xffffd505);
                int[] messageChars = new int["".length()];
                TextCursor messageReader = new TextCursor("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.read(codePoint);
                    // Adds 3*messageKey + i. The result is the warning template that the three
                    // replace calls below fill in.
                    messageChars[messageLength] = mapper.write(messageKey + messageKey + messageKey + messageLength + code);
                    messageLength++;
                }
                String errMessage = new String(messageChars, 0, messageLength);
                short keyPlaceholderKey = (short) (SeedKeys.seed() ^ 0xffff80a8);
                short keyPlaceholderStep = (short) (SeedKeys.seed() ^ 0xffffd0b8);
                int[] keyPlaceholderChars = new int["".length()];
                TextCursor keyPlaceholderReader = new TextCursor("");
                int keyPlaceholderLength = 0;
                while (keyPlaceholderReader.hasNext()) {
                    int codePoint = keyPlaceholderReader.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.read(codePoint);
                    keyPlaceholderChars[keyPlaceholderLength] = mapper.write(code - (keyPlaceholderLength * keyPlaceholderStep ^ keyPlaceholderKey));
                    keyPlaceholderLength++;
                }
                // replace swaps every occurrence of the decoded token for the attribute key. A
                // token not found leaves the message as it is.
                errMessage = errMessage.replace(new String(keyPlaceholderChars, 0, keyPlaceholderLength), attributeKey);
                short logPlaceholderKey = (short) (MersenneRandom.seed() ^ 0xffffca9a);
                short logPlaceholderOffset = (short) (MersenneRandom.seed() ^ 0xffff8ad8);
                int[] logPlaceholderChars = new int["".length()];
                TextCursor logPlaceholderReader = new TextCursor("");
                int logPlaceholderLength = 0;
                while (logPlaceholderReader.hasNext()) {
                    int codePoint = logPlaceholderReader.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.read(codePoint);
                    logPlaceholderChars[logPlaceholderLength] = mapper.write(code - (logPlaceholderKey + logPlaceholderLength) - logPlaceholderOffset);
                    logPlaceholderLength++;
                }
                // The second token is replaced by the log text passed in by the caller.
                errMessage = errMessage.replace(new String(logPlaceholderChars, 0, logPlaceholderLength), log);
                // The third token becomes the numeric limit as text, for example "5".
                errMessage = errMessage.replace(ProtocolUtils.decodeShifted("", (short) (SeedKeys.seed() ^ 0xfffffbab), (short) (SeedKeys.seed() ^ 0xffff9ecd)), logLimit + "");
                // Only a warning: the new attribute is dropped and no exception reaches the
                // caller.
                logger.logWarning(errMessage);
            } else {
                // if not then insert it into DB.
                insertAttribute(logId, attributeKey, attributeValue);
            }
        } else {
            // if yes then update its value
            updateAttribute(logId, attributeKey, attributeValue);
        }

    }


    @Override
    public void updateLogHeaders(long uniqId, String log, @Nullable Map logHeaders) {
        // A null header map is ignored. Otherwise each entry goes through updateLogResponse with
        // the same log id and log text.
        if (logHeaders == null) {
            return;
        }

        // The raw map is read as String to String. A non-String key or value throws
        // ClassCastException when it is passed on.
        Iterator<Map.Entry<String, String>> itr = logHeaders.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, String> header = itr.next();
            // Each header calls getLogDetails again, so a header inserted earlier in this loop
            // counts toward the limit for the headers after it.
            updateLogResponse(uniqId, log, header.getKey(), header.getValue());
        }
    }

    @Override
    public void insertLog(APMNetworkLog apmNetworkLog) {
        // Updates the existing row whose id equals the log's id. If no row has that id, nothing
        // changes.
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            // false keeps the stored URL. Duration and the other always-put fields are still
            // overwritten, even with NULL.
            ContentValues cv = toContentValues(apmNetworkLog, false);
            String[] args = {String.valueOf(apmNetworkLog.getId())};
            short tableKey = (short) (RandomSource2.seed() ^ 0x2a28);
            int[] tableChars = new int["".length()];
            TextCursor tableReader = new TextCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int codePoint = tableReader.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.read(codePoint);
                // Example: tableKey 4 at position 2 subtracts 6.
                tableChars[tableLength] = mapper.write(code - (tableKey + tableLength));
                tableLength++;
            }
            String table = new String(tableChars, 0, tableLength);
            String WHERE = ApkUtil.decodeXor("", (short) (Prng.seed() ^ 0x4b39));
            // The single id argument has to match the one placeholder expected by the where clause
            // from ApkUtil.decodeXor.
            db.update(table, cv, WHERE, args);
            db.close();
        }
    }

    @Override
    public void trimLogs() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            // Unlike most methods here, this one also skips the work when openDatabase returns
            // null.
            if (db != null) {
                short trimKey = (short) (RandomSource.seed() ^ 0xffffa153);
                int[] trimChars = new int["".length()];
                TextCursor trimReader = new TextCursor("");
                int trimLength = 0;
                while (trimReader.hasNext()) {
                    int codePoint = trimReader.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.read(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Subtracts keys[i] ^ (trimKey + i). The result is one statement run by
                    // execSQL.
                    trimChars[trimLength] = mapper.write(code - (keys[trimLength % keys.length] ^ trimKey + trimLength));
                    trimLength++;
                }
                db.execSQL(new String(trimChars, 0, trimLength));
                db.close();
            }
        }
    }

    @Override
    public void flush() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            if (db != null) {
                // No bind arguments are passed to the delete below, so this where clause has to be
                // complete as built.
                String WHERE = SecureUtils.decodeXor("", (short) (SeedKeys.seed() ^ 0xffffe828));
                // The row count returned by delete is not used. The handle is closed right after.
                db.delete(CryptoHelper.decode("", (short) (SeedKeys.seed() ^ 0xffff951a)), WHERE, null);
                db.close();
            }
        }
    }
}
