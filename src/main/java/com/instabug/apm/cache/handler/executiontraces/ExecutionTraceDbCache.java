package com.instabug.apm.cache.handler.executiontraces;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.instabug.apm.cache.model.ExecutionTrace;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u13a5u41f;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u4e4bu41f;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue16;
import app.reflect.ue19u41f;

public class ExecutionTraceDbCache implements ExecutionTraceStore  {

    @Nullable
    public DatabaseManager databaseManager;
    public InternalLogger logger;

    public ExecutionTraceDbCache() {
        ServiceLocator.ensureInitialized();
        this.databaseManager = ServiceLocator.getDatabaseManager();
        this.logger = ServiceLocator.getLogger();
    }

    @Override
    public boolean insertTrace(@NonNull String sessionId, @NonNull ExecutionTrace executionTrace) {
        boolean isInserted = false;
        if (databaseManager != null) {
            ContentValues contentValues = new ContentValues();
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            short idKey = (short) (u43fu5d7.___22() ^ 0xffffb591);
            int[] idChars = new int["".length()];
            u44a idReader = new u44a("");
            int idLength = 0;
            while (idReader.ҁ()) {
                int codePoint = idReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                idChars[idLength] = codec.П(codec.щ(codePoint) - (idKey + idKey + idKey + idLength));
                idLength++;
            }
            contentValues.put(new String(idChars, 0, idLength), executionTrace.getId());
            contentValues.put(u5d8u41f.___18("", (short) (u3bf.ρ() ^ 0xfffff1da)), sessionId);
            if (executionTrace.getName() != null) {
                short nameKey = (short) (u5d9u5d7.___23() ^ 0x56bf);
                int[] nameChars = new int["".length()];
                u44a nameReader = new u44a("");
                int nameLength = 0;
                while (nameReader.ҁ()) {
                    int codePoint = nameReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                    nameChars[nameLength] = codec.П(nameKey + nameLength + codec.щ(codePoint));
                    nameLength++;
                }
                contentValues.put(new String(nameChars, 0, nameLength), executionTrace.getName());
            }
            contentValues.put(_u41f.ŭ("", (short) (u42du5d7.י() ^ 0x3ef6), (short) (u42du5d7.י() ^ 0x4b43)), executionTrace.getStartTime());
            short durationKey = (short) (u3bfu5d7.亰() ^ 0x1e77);
            int[] durationChars = new int["".length()];
            u44a durationReader = new u44a("");
            int durationLength = 0;
            while (durationReader.ҁ()) {
                int codePoint = durationReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                durationChars[durationLength] = codec.П((durationKey ^ durationLength) + codec.щ(codePoint));
                durationLength++;
            }
            contentValues.put(new String(durationChars, 0, durationLength), executionTrace.getDuration());
            short startedKey = (short) (u5da.乊() ^ 0x6216);
            short startedStep = (short) (u5da.乊() ^ 0x4107);
            int[] startedChars = new int["".length()];
            u44a startedReader = new u44a("");
            int startedLength = 0;
            while (startedReader.ҁ()) {
                int codePoint = startedReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                startedChars[startedLength] = codec.П((startedLength * startedStep ^ startedKey) + codec.щ(codePoint));
                startedLength++;
            }
            contentValues.put(new String(startedChars, 0, startedLength), (executionTrace.isStartedInBackground() ? 1 : 0));
            contentValues.put(u3c2u41f.ũ("", (short) (u43fu5d7.___22() ^ 0xffffbe4e), (short) (u43fu5d7.___22() ^ 0xffffd558)), (executionTrace.isEndedInBackground() ? 1 : 0));
            long x = database.insert(u44du41f.П("", (short) (ue16.亱() ^ 0xfffffcf0)), null, contentValues);
            if (x != -1 && executionTrace.getName() != null && executionTrace.getAttributes() != null)
                insertTraceAttributes(executionTrace.getId(), executionTrace.getName(), executionTrace.getAttributes());
            database.close();
            isInserted = (x != -1);
        }
        return isInserted;
    }


    public void insertTraceAttribute(long id, @NonNull String sessionId, @NonNull String key, @Nullable String value) {
        insertAttributeRow(id, key, value);
    }

    public void insertTraceAttributes(long id, @NonNull String sessionId, @NonNull Map<String, String> attributeMap) {
        for (Map.Entry<String, String> entry: attributeMap.entrySet())
            insertTraceAttribute(id, sessionId, entry.getKey(), entry.getValue());
    }

    private void insertAttributeRow(long traceId, @NonNull String key, @Nullable String value) {
        if (databaseManager != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ue19u41f.я("", (short) (u5d9u5d7.___23() ^ 0x5cbb)), traceId);
            contentValues.put(u44du41f.Ꭲ("", (short) (u1d4.亰() ^ 0xffff9677)), key);
            if (value != null) {
                contentValues.put(u13a5u41f.Џ("", (short) (u43fu5d7.___22() ^ 0xfffff508)), value);
            }
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            database.insert(u5d8u41f.___18("", (short) (u42du5d7.י() ^ 0x5706)), null, contentValues);
            database.close();
        }
    }


    @Override
    public void deleteTraceById(long traceId) {
        String TAG = u90au41f.Ǘ("", (short) (ue16.亱() ^ 0xfffff9b0));
        if (databaseManager != null) {
            short selectionKey = (short) (u42du5d7.י() ^ 0x3b3d);
            int[] selectionChars = new int["".length()];
            u44a selectionReader = new u44a("");
            int selectionLength = 0;
            while (selectionReader.ҁ()) {
                int codePoint = selectionReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                selectionChars[selectionLength] = codec.П(codec.щ(codePoint) - (selectionKey + selectionKey + selectionLength));
                selectionLength++;
            }
            String selectionNoId = new String(selectionChars, 0, selectionLength) +
                    u4e4bu41f.乍("", (short) (u3bfu5d7.亰() ^ 0x7f75), (short) (u3bfu5d7.亰() ^ 0x7c7a)) +
                    ue19u41f.आ("", (short) (u5d9u5d7.___23() ^ 0x498f), (short) (u5d9u5d7.___23() ^ 0x3b1f));
            String[] selectionArgs = {ue19u41f.я("", (short) (u1d4.亰() ^ 0xfffffdc3)), String.valueOf(traceId)};
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            String tableName = u44du41f.Ꭲ("", (short) (u42du5d7.י() ^ 0x96f));
            try {
                database.delete(tableName, selectionNoId, selectionArgs);
            } catch (Exception e) {
                logger.errorWithSdk(TAG + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
            } finally {
                if (database != null) database.close();
            }
        }
    }

    @Override
    public void deleteAllTraces() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            short queryKey = (short) (u43fu5d7.___22() ^ 0xffffc899);
            int[] queryChars = new int["".length()];
            u44a queryReader = new u44a("");
            int queryLength = 0;
            while (queryReader.ҁ()) {
                int codePoint = queryReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                queryChars[queryLength] = codec.П(codec.щ(codePoint) - (queryKey + queryLength));
                queryLength++;
            }
            database.execSQL(new String(queryChars, 0, queryLength));
            database.close();
        }
    }

    @Override
    @Nullable
    public List queryTraces(String sessionId) {
        short tagKey = (short) (u3bf.ρ() ^ 0xffff935d);
        int[] tagChars = new int["".length()];
        u44a tagReader = new u44a("");
        int tagLength = 0;
        while (tagReader.ҁ()) {
            int codePoint = tagReader.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
            tagChars[tagLength] = codec.П(tagKey + tagKey + tagKey + tagLength + codec.щ(codePoint));
            tagLength++;
        }
        String TAG = new String(tagChars, 0, tagLength);
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            String querySelection = u13a5u41f._҃("", (short) (u3bfu5d7.亰() ^ 0x2d02), (short) (u3bfu5d7.亰() ^ 0x2b4));
            short argKey = (short) (u42du5d7.י() ^ 0x49ad);
            short argOffset = (short) (u42du5d7.י() ^ 0x56b);
            int[] argChars = new int["".length()];
            u44a argReader = new u44a("");
            int argLength = 0;
            while (argReader.ҁ()) {
                int codePoint = argReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                argChars[argLength] = codec.П(codec.щ(codePoint) - (argKey + argLength) - argOffset);
                argLength++;
            }
            String[] querySelectionArgs = {sessionId, new String(argChars, 0, argLength)};
            short tableKey = (short) (ue16.亱() ^ 0xffffe838);
            short tableOffset = (short) (ue16.亱() ^ 0xfffffb58);
            int[] tableChars = new int["".length()];
            u44a tableReader = new u44a("");
            int tableLength = 0;
            while (tableReader.ҁ()) {
                int codePoint = tableReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                tableChars[tableLength] = codec.П(tableKey + tableLength + codec.щ(codePoint) + tableOffset);
                tableLength++;
            }
            String tableName = new String(tableChars, 0, tableLength);
            Cursor cursor = null;
            try {
                cursor = database.query(tableName, null, querySelection, querySelectionArgs, null, null, null);
                List<ExecutionTrace> traces = readTracesFromCursor(database, cursor);
                database.close();
                return traces;
            } catch (Exception e) {
                logger.errorWithSdk(TAG + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
                return null;
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    @Nullable
    private List queryExecutionTraces(String querySelection) {
        String TAG = u4e4bu41f.й("", (short) (u1d4.亰() ^ 0xffff8ec0));
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(querySelection, null);
                List<ExecutionTrace> executionTraces = readTracesFromCursor(database, cursor);
                database.close();
                return executionTraces;
            } catch (Exception e) {
                logger.errorWithSdk(TAG + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
                return null;
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    @SuppressLint("Range")
    private ArrayList readTracesFromCursor(SQLiteDatabaseWrapper database, @Nullable Cursor cursor) {
        String TAG = u3c2u41f.ũ("", (short) (u3bf.ρ() ^ 0xfffff627), (short) (u3bf.ρ() ^ 0xfffff6d1));
        ArrayList<ExecutionTrace> executionTraces = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ExecutionTrace executionTrace = new ExecutionTrace();
                short idKey = (short) (u1d4.亰() ^ 0xffffc43b);
                int[] idChars = new int["".length()];
                u44a idReader = new u44a("");
                int idLength = 0;
                while (idReader.ҁ()) {
                    int codePoint = idReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                    idChars[idLength] = codec.П(idKey + idKey + idKey + idLength + codec.щ(codePoint));
                    idLength++;
                }
                executionTrace.setId(cursor.getLong(cursor.getColumnIndex(new String(idChars, 0, idLength))));
                executionTrace.setName(cursor.getString(cursor.getColumnIndex(u13a5u41f._҃("", (short) (ue16.亱() ^ 0xffffa470), (short) (ue16.亱() ^ 0xffff8e4b)))));
                short startKey = (short) (u3bfu5d7.亰() ^ 0x77e6);
                short startOffset = (short) (u3bfu5d7.亰() ^ 0x5890);
                int[] startChars = new int["".length()];
                u44a startReader = new u44a("");
                int startLength = 0;
                while (startReader.ҁ()) {
                    int codePoint = startReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                    startChars[startLength] = codec.П(codec.щ(codePoint) - (startKey + startLength) - startOffset);
                    startLength++;
                }
                executionTrace.setStartTime(cursor.getLong(cursor.getColumnIndex(new String(startChars, 0, startLength))));
                executionTrace.setDuration((cursor.getLong(cursor.getColumnIndex(u16du41f.ǔ("", (short) (u3bfu5d7.亰() ^ 0x5000), (short) (u3bfu5d7.亰() ^ 0x56e))))));
                executionTrace.setStartedInBackground(1 == cursor.getInt(cursor.getColumnIndex(u16du41f.Ҁ("", (short) (u1d4.亰() ^ 0xffffc38b))))); //int to bool
                short endedKey = (short) (u43fu5d7.___22() ^ 0xffffa588);
                int[] endedChars = new int["".length()];
                u44a endedReader = new u44a("");
                int endedLength = 0;
                while (endedReader.ҁ()) {
                    int codePoint = endedReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                    endedChars[endedLength] = codec.П(codec.щ(codePoint) - (endedKey ^ endedLength));
                    endedLength++;
                }
                executionTrace.setEndedInBackground(1 == cursor.getInt(cursor.getColumnIndex(new String(endedChars, 0, endedLength))));
                Cursor attCursor = null;
                try {
                    String attQuerySelection =
                            u90au41f.___16("", (short) (u42du5d7.י() ^ 0x7ca7)) +
                                    executionTrace.getId();
                    attCursor = database.rawQuery(attQuerySelection, null);
                    if (attCursor != null) {
                        Map<String, String> attributeMap = new ArrayMap<>();
                        String attKey;
                        String attValue;
                        while (attCursor.moveToNext()) {
                            short keyBase = (short) (u1d4.亰() ^ 0xffffb977);
                            short keyStep = (short) (u1d4.亰() ^ 0xffffb930);
                            int[] keyChars = new int["".length()];
                            u44a keyReader = new u44a("");
                            int keyLength = 0;
                            while (keyReader.ҁ()) {
                                int codePoint = keyReader.Щ();
                                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                                int shifted = codec.щ(codePoint);
                                short[] table = ___7.Ҁ;
                                keyChars[keyLength] = codec.П(shifted - (table[keyLength % table.length] ^ keyLength * keyStep + keyBase));
                                keyLength++;
                            }
                            attKey = attCursor.getString(attCursor.getColumnIndex(new String(keyChars, 0, keyLength)));
                            short valueKey = (short) (u1d4.亰() ^ 0xffff83db);
                            short valueOffset = (short) (u1d4.亰() ^ 0xffff8185);
                            int[] valueChars = new int["".length()];
                            u44a valueReader = new u44a("");
                            int valueLength = 0;
                            while (valueReader.ҁ()) {
                                int codePoint = valueReader.Щ();
                                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                                valueChars[valueLength] = codec.П(codec.щ(codePoint) - (valueKey + valueLength) + valueOffset);
                                valueLength++;
                            }
                            attValue = attCursor.getString(attCursor.getColumnIndex(new String(valueChars, 0, valueLength)));
                            attributeMap.put(attKey, attValue);
                        }
                        executionTrace.setAttributes(attributeMap);
                    }
                } catch (Exception e) {
                    logger.errorWithSdk(TAG + e.getMessage(), e);
                    IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
                }
                finally {
                    if (attCursor != null) {
                        attCursor.close();
                    }
                }
                executionTraces.add(executionTrace);
            }
        }
        return executionTraces;
    }

    @Override
    public int countMatching(String contextId, long timestamp) {
        int count = -1;
        if (databaseManager != null) {
            short whereKey = (short) (u5da.乊() ^ 0x7e0e);
            short whereOffset = (short) (u5da.乊() ^ 0x6a6d);
            int[] whereChars = new int["".length()];
            u44a whereReader = new u44a("");
            int whereLength = 0;
            while (whereReader.ҁ()) {
                int codePoint = whereReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                whereChars[whereLength] = codec.П(whereKey + whereLength + codec.щ(codePoint) - whereOffset);
                whereLength++;
            }
            String whereClause = new String(whereChars, 0, whereLength) +
                    _u41f.___13("", (short) (u5da.乊() ^ 0xa30)) +
                    u5d8u41f.ξ("", (short) (ue16.亱() ^ 0xffff9f9e), (short) (ue16.亱() ^ 0xffff9fc7));
            String[] whereArgs = {contextId, contextId, String.valueOf(timestamp)};
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            count = (int) database.queryNumEntries(u3c2u41f.ũ("", (short) (u42du5d7.י() ^ 0x4da3), (short) (u42du5d7.י() ^ 0x2f7a)),
                    whereClause,
                    whereArgs);
            database.close();
        }
        return count;
    }


    @Override
    public void deleteLoggedTraces() {
        if (databaseManager != null) {
            List<ExecutionTrace> traces = queryExecutionTraces(u13a5u41f._҃("", (short) (u5d9u5d7.___23() ^ 0x57b3), (short) (u5d9u5d7.___23() ^ 0x1ce5)));
            if (traces != null) {
                for (ExecutionTrace trace : traces) {
                    if (trace.getName() != null) {
                        logger.infoWithSdk(u3c2u41f.Ꭴ("", (short) (u43fu5d7.___22() ^ 0xffffde72), (short) (u43fu5d7.___22() ^ 0xffffdf59))
                                .replace(u16du41f.ǔ("", (short) (u5d9u5d7.___23() ^ 0x21c3), (short) (u5d9u5d7.___23() ^ 0x2b2f)), trace.getName()));
                    }
                }
            }
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            short queryKey = (short) (ue16.亱() ^ 0xffffffba);
            int[] queryChars = new int["".length()];
            u44a queryReader = new u44a("");
            int queryLength = 0;
            while (queryReader.ҁ()) {
                int codePoint = queryReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(codePoint);
                queryChars[queryLength] = codec.П(codec.щ(codePoint) - (queryKey + queryLength));
                queryLength++;
            }
            database.execSQL(new String(queryChars, 0, queryLength));
            database.close();
        }
    }

}
