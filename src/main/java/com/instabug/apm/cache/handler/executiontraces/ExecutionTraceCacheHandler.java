package com.instabug.apm.cache.handler.executiontraces;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.instabug.apm.cache.model.ExecutionTrace;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.apm.logger.internal.InternalLogger;

import java.util.ArrayList;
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

public class ExecutionTraceCacheHandler implements ExecutionTraceHandler {
    @Nullable
    public final DatabaseManager databaseManager;
    @NonNull
    public final InternalLogger logger;

    @SuppressLint("Range")
    @Nullable
    private List queryTraces(String query) {
        // decode the prefix of the error message
        short messageKey = (short) (SeedSource.nextSeedInt() ^ 0xffffc596);
        int[] messageChars = new int["".length()];
        TextCursor messageText = new TextCursor("");
        int messageLength = 0;
        while (messageText.hasNext()) {
            int c = messageText.next();
            Mapper2 mapper = Mapper2.forChar(c);
            int code = mapper.toKey(c);
            short[] table = KeyTable.table;
            messageChars[messageLength] = mapper.fromKey(code - (table[messageLength % table.length] ^ messageKey + messageLength));
            messageLength++;
        }
        String errorMessage = new String(messageChars, 0, messageLength);
        DatabaseManager databaseManager = this.databaseManager;
        Cursor cursor = null;
        if (databaseManager != null) {
            ArrayList arrayList = new ArrayList();
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            try {
                cursor = openDatabase.rawQuery(query, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        ExecutionTrace executionTrace = new ExecutionTrace();
                        short idKey = (short) (SeedKeys.nextKey() ^ 0xffff9f46);
                        int[] idChars = new int["".length()];
                        TextCursor idText = new TextCursor("");
                        int idLength = 0;
                        while (idText.hasNext()) {
                            int c = idText.next();
                            Mapper2 mapper = Mapper2.forChar(c);
                            int code = mapper.toKey(c);
                            short[] table = KeyTable.table;
                            idChars[idLength] = mapper.fromKey((table[idLength % table.length] ^ idKey + idKey + idLength) + code);
                            idLength++;
                        }
                        String idColumn = new String(idChars, 0, idLength);
                        executionTrace.setId(cursor.getLong(cursor.getColumnIndex(idColumn)));
                        String nameColumn = CryptoHelper.decode("", (short) (LongTable.value() ^ 0x5c50));
                        executionTrace.setName(cursor.getString(cursor.getColumnIndex(nameColumn)));
                        short startKey = (short) (Entropy.next() ^ 0x6c05);
                        int[] startChars = new int["".length()];
                        TextCursor startText = new TextCursor("");
                        int startLength = 0;
                        while (startText.hasNext()) {
                            int c = startText.next();
                            Mapper2 mapper = Mapper2.forChar(c);
                            startChars[startLength] = mapper.fromKey(startKey + startKey + startLength + mapper.toKey(c));
                            startLength++;
                        }
                        String startColumn = new String(startChars, 0, startLength);
                        executionTrace.setStartTime(cursor.getLong(cursor.getColumnIndex(startColumn)));
                        short durationKey = (short) (LongTable.value() ^ 0x63d8);
                        int[] durationChars = new int["".length()];
                        TextCursor durationText = new TextCursor("");
                        int durationLength = 0;
                        while (durationText.hasNext()) {
                            int c = durationText.next();
                            Mapper2 mapper = Mapper2.forChar(c);
                            durationChars[durationLength] = mapper.fromKey(durationKey + durationLength + mapper.toKey(c));
                            durationLength++;
                        }
                        String durationColumn = new String(durationChars, 0, durationLength);
                        executionTrace.setDuration(cursor.getLong(cursor.getColumnIndex(durationColumn)));
                        String startedColumn = CodeUtils.decode("",
                                (short) (RandomSource2.next() ^ 0x539d), (short) (RandomSource2.next() ^ 0x31b6));
                        boolean z = false;
                        executionTrace.setStartedInBackground(cursor.getInt(cursor.getColumnIndex(startedColumn)) == 1);
                        short endedKey = (short) (LongTable.value() ^ 0x3980);
                        int[] endedChars = new int["".length()];
                        TextCursor endedText = new TextCursor("");
                        int endedLength = 0;
                        while (endedText.hasNext()) {
                            int c = endedText.next();
                            Mapper2 mapper = Mapper2.forChar(c);
                            endedChars[endedLength] = mapper.fromKey((endedKey ^ endedLength) + mapper.toKey(c));
                            endedLength++;
                        }
                        String endedColumn = new String(endedChars, 0, endedLength);
                        if (cursor.getInt(cursor.getColumnIndex(endedColumn)) == 1) {
                            z = true;
                        }
                        executionTrace.setEndedInBackground(z);
                        StringBuilder builder = new StringBuilder();
                        short attributesKey = (short) (RandomSource.next() ^ 0xffffa2a7);
                        short attributesStep = (short) (RandomSource.next() ^ 0xffffcc95);
                        int[] attributesChars = new int["".length()];
                        TextCursor attributesText = new TextCursor("");
                        int attributesLength = 0;
                        while (attributesText.hasNext()) {
                            int c = attributesText.next();
                            Mapper2 mapper = Mapper2.forChar(c);
                            attributesChars[attributesLength] = mapper.fromKey((attributesLength * attributesStep ^ attributesKey) + mapper.toKey(c));
                            attributesLength++;
                        }
                        String attributesQuery = new String(attributesChars, 0, attributesLength);
                        // load the attributes of this trace
                        Cursor attributesCursor = openDatabase.rawQuery(builder.append(attributesQuery).append(executionTrace.getId()).toString(), null);
                        if (attributesCursor != null) {
                            Map<String, String> map = new ArrayMap<>();
                            while (attributesCursor.moveToNext()) {
                                String keyColumn = ReflectiveCalls.decode("",
                                        (short) (SeedKeys.nextKey() ^ 0xffffc352),
                                        (short) (SeedKeys.nextKey() ^ 0xffffc678));
                                String key = attributesCursor.getString(attributesCursor.getColumnIndex(keyColumn));
                                short valueKey = (short) (LongTable.value() ^ 0x74ed);
                                int[] valueChars = new int["".length()];
                                TextCursor valueText = new TextCursor("");
                                int valueLength = 0;
                                while (valueText.hasNext()) {
                                    int c = valueText.next();
                                    Mapper2 mapper = Mapper2.forChar(c);
                                    valueChars[valueLength] = mapper.fromKey(valueKey + valueKey + valueKey + valueLength + mapper.toKey(c));
                                    valueLength++;
                                }
                                String valueColumn = new String(valueChars, 0, valueLength);
                                map.put(key, attributesCursor.getString(attributesCursor.getColumnIndex(valueColumn)));
                            }
                            attributesCursor.close();
                            executionTrace.setAttributes(map);
                        }
                        arrayList.add(executionTrace);
                    }
                }
                openDatabase.close();
            } catch (Exception e) {
                this.logger.error(errorMessage + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, errorMessage + e.getMessage());
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return arrayList;
        }
        return null;
    }

    public ExecutionTraceCacheHandler(@Nullable DatabaseManager databaseManager, @NonNull InternalLogger internalLogger) {
        this.databaseManager = databaseManager;
        this.logger = internalLogger;
    }

    @Override // com.instabug.apm.cache.handler.executiontraces.ExecutionTraceHandler
    @Nullable
    public List getTracesSince(long time) {
        return queryTraces(ProbeUtils.decode("", (short) (Entropy.next() ^ 0x1436)) + time);
    }

    @Override // com.instabug.apm.cache.handler.executiontraces.ExecutionTraceHandler
    public void clearTraces() {
        DatabaseManager databaseManager = this.databaseManager;
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            short key = (short) (MersenneRandom.next() ^ 0xffff8079);
            short step = (short) (MersenneRandom.next() ^ 0xffffd2a5);
            int[] chars = new int["".length()];
            TextCursor text = new TextCursor("");
            int i = 0;
            while (text.hasNext()) {
                int c = text.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromKey(mapper.toKey(c) - (i * step ^ key));
                i++;
            }
            openDatabase.execSQL(new String(chars, 0, i));
            openDatabase.close();
        }
    }

    @Override // com.instabug.apm.cache.handler.executiontraces.ExecutionTraceHandler
    public void flushTraces() {
        DatabaseManager databaseManager = this.databaseManager;
        if (databaseManager != null) {
            List<ExecutionTrace> traces = queryTraces(ApkUtils.decode("",
                    (short) (RandomSource2.next() ^ 0x449e)));
            if (traces != null) {
                for (ExecutionTrace executionTrace : traces) {
                    if (executionTrace.getName() != null) {
                        InternalLogger internalLogger = this.logger;
                        String name = executionTrace.getName();
                        String template = CodeUtils.decode("",
                                (short) (Entropy.next() ^ 0x46e1), (short) (Entropy.next() ^ 0x689));
                        short placeholderKey = (short) (SeedKeys.nextKey() ^ 0xffffde62);
                        int[] placeholderChars = new int["".length()];
                        TextCursor placeholderText = new TextCursor("");
                        int i = 0;
                        while (placeholderText.hasNext()) {
                            int c = placeholderText.next();
                            Mapper2 mapper = Mapper2.forChar(c);
                            placeholderChars[i] = mapper.fromKey((placeholderKey ^ i) + mapper.toKey(c));
                            i++;
                        }
                        internalLogger.errorWithSdk(template.replace(new String(placeholderChars, 0, i), name));
                    }
                }
            }
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            openDatabase.execSQL(ProbeUtils.unmask("",
                    (short) (Entropy.next() ^ 0x3e29), (short) (Entropy.next() ^ 0x2c8b)));
            openDatabase.close();
        }
    }

    @Override // com.instabug.apm.cache.handler.executiontraces.ExecutionTraceHandler
    public void deleteTrace(long id) {
        DatabaseManager databaseManager = this.databaseManager;
        if (databaseManager != null) {
            StringBuilder builder = new StringBuilder()
                    .append(ReflectiveCalls.unmask("",
                    (short) (Entropy.next() ^ 0x14cb), (short) (Entropy.next() ^ 0x344d))).append(id);
            short key = (short) (Prng.next() ^ 0x6d9a);
            short offset = (short) (Prng.next() ^ 0x6641);
            int[] chars = new int["".length()];
            TextCursor text = new TextCursor("");
            int i = 0;
            while (text.hasNext()) {
                int c = text.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromKey(key + i + mapper.toKey(c) + offset);
                i++;
            }
            String sql = builder.append(new String(chars, 0, i)).toString();
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            openDatabase.execSQL(sql);
            openDatabase.close();
        }
    }

    @Override // com.instabug.apm.cache.handler.executiontraces.ExecutionTraceHandler
    public boolean insertTrace(@NonNull ExecutionTrace executionTrace) {
        DatabaseManager databaseManager = this.databaseManager;
        boolean z = false;
        if (databaseManager == null) {
            return false;
        }
        try {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(ProtocolUtils.decode("", (short) (Entropy.next() ^ 0x618f)), Long.valueOf(executionTrace.getId()));
            if (executionTrace.getName() != null) {
                short nameKey = (short) (LongTable.value() ^ 0x4f07);
                int[] nameChars = new int["".length()];
                TextCursor nameText = new TextCursor("");
                int nameLength = 0;
                while (nameText.hasNext()) {
                    int c = nameText.next();
                    Mapper2 mapper = Mapper2.forChar(c);
                    nameChars[nameLength] = mapper.fromKey(mapper.toKey(c) - (nameKey ^ nameLength));
                    nameLength++;
                }
                contentValues.put(new String(nameChars, 0, nameLength), executionTrace.getName());
            }
            contentValues.put(ApkUtil.decode("", (short) (RandomSource.next() ^ 0xffffa2de)), Long.valueOf(executionTrace.getStartTime()));
            short startedKey = (short) (SeedKeys.nextKey() ^ 0xffff8b6b);
            short startedStep = (short) (SeedKeys.nextKey() ^ 0xfffffa19);
            int[] startedChars = new int["".length()];
            TextCursor startedText = new TextCursor("");
            int startedLength = 0;
            while (startedText.hasNext()) {
                int c = startedText.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toKey(c);
                short[] table = KeyTable.table;
                startedChars[startedLength] = mapper.fromKey(code - (table[startedLength % table.length] ^ startedLength * startedStep + startedKey));
                startedLength++;
            }
            String startedColumn = new String(startedChars, 0, startedLength);
            contentValues.put(startedColumn, Integer.valueOf(executionTrace.isStartedInBackground() ? 1 : 0));
            short endedKey = (short) (LongTable.value() ^ 0xea6);
            short endedOffset = (short) (LongTable.value() ^ 0x6136);
            int[] endedChars = new int["".length()];
            TextCursor endedText = new TextCursor("");
            int endedLength = 0;
            while (endedText.hasNext()) {
                int c = endedText.next();
                Mapper2 mapper = Mapper2.forChar(c);
                endedChars[endedLength] = mapper.fromKey(mapper.toKey(c) - (endedKey + endedLength) + endedOffset);
                endedLength++;
            }
            String endedColumn = new String(endedChars, 0, endedLength);
            contentValues.put(endedColumn, Integer.valueOf(executionTrace.isEndedInBackground() ? 1 : 0));
            contentValues.put(ReflectUtil.decode("", (short) (MersenneRandom.next() ^ 0xfffff0d3)), Long.valueOf(executionTrace.getDuration()));
            String tableName = SecureUtils.decode("", (short) (SeedSource.nextSeedInt() ^ 0xffffdc96));
            long insert = openDatabase.insert(tableName, null, contentValues);
            openDatabase.close();
            if (insert != -1) {
                z = true;
            }
            return z;
        } catch (Throwable th) {
            String errorMessage = CryptoHelper.decode("", (short) (SeedKeys.nextKey() ^ 0xffffcbee));
            this.logger.error(errorMessage + th.getMessage(), th);
            IBGDiagnostics.reportNonFatal(th, errorMessage + th.getMessage());
            return false;
        }
    }
}
