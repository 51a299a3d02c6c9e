package com.instabug.apm.cache.handler.session;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.model.Session2;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import decoder.RandomSource;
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

@WorkerThread
public class SqliteSessionCache  implements SessionCache2 {

    public final Object lock = new Object();
    public final InternalLogger logger = ServiceLocator.getInternalLogger();

    @Override
    @Nullable
    public Session2 getSession(String sessionId) {
        final String APM_SESSION = ReflectUtil.decodePair("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9163),
                (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9946));
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            short whereKey = (short) (LongTable.initCursor() ^ 0x1902);
            int[] whereCodes = new int["".length()];
            TextCursor whereChars = new TextCursor("");
            int whereLength = 0;
            while (whereChars.hasNext()) {
                int ch = whereChars.next();
                Mapper2 mapper = Mapper2.of(ch);
                int value = mapper.decode(ch);
                short[] keys = KeyTable.KEYS;
                whereCodes[whereLength] = mapper.encode(value - (keys[whereLength % keys.length] ^ whereKey + whereLength));
                whereLength++;
            }
            String whereClause = new String(whereCodes, 0, whereLength);
            String[] whereArgs = new String[]{sessionId};
            short tableKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffbd25);
            int[] tableCodes = new int["".length()];
            TextCursor tableChars = new TextCursor("");
            int tableLength = 0;
            while (tableChars.hasNext()) {
                int ch = tableChars.next();
                Mapper2 mapper = Mapper2.of(ch);
                int value = mapper.decode(ch);
                short[] keys = KeyTable.KEYS;
                tableCodes[tableLength] = mapper.encode((keys[tableLength % keys.length] ^ tableKey + tableKey + tableLength) + value);
                tableLength++;
            }
            String tableName = new String(tableCodes, 0, tableLength);
            Session2 session = null;
            Cursor cursor = null;
            try {
                cursor = database.query(
                        tableName,  // Table name
                        null,  // Columns (null means all columns)
                        whereClause,  // Where clause
                        whereArgs,  // Where args
                        null,  // Group by
                        null,  // Having
                        null   // Order by
                );

                if (cursor!=null) {
                    if (cursor.moveToNext()) {
                        session = new Session2();
                        short statusKey = (short) (RandomSource.seedValue() ^ 0xfffff646);
                        int[] statusCodes = new int["".length()];
                        TextCursor statusChars = new TextCursor("");
                        int statusLength = 0;
                        while (statusChars.hasNext()) {
                            int ch = statusChars.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            statusCodes[statusLength] = mapper.encode(mapper.decode(ch) - (statusKey + statusKey + statusKey + statusLength));
                            statusLength++;
                        }
                        String COLUMN_STATUS = new String(statusCodes, 0, statusLength);
                        session.setStatus(cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS)));
                        short startKey = (short) (SeedSource.nextSeedInt() ^ 0xfffff03b);
                        int[] startCodes = new int["".length()];
                        TextCursor startChars = new TextCursor("");
                        int startLength = 0;
                        while (startChars.hasNext()) {
                            int ch = startChars.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            startCodes[startLength] = mapper.encode(startKey + startKey + startLength + mapper.decode(ch));
                            startLength++;
                        }
                        String COLUMN_START_TIME = new String(startCodes, 0, startLength);
                        session.setStartTime(cursor.getInt(cursor.getColumnIndex(COLUMN_START_TIME)));
                        short endKey = (short) (LongTable.initCursor() ^ 0x7e63);
                        int[] endCodes = new int["".length()];
                        TextCursor endChars = new TextCursor("");
                        int endLength = 0;
                        while (endChars.hasNext()) {
                            int ch = endChars.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            endCodes[endLength] = mapper.encode(endKey + endLength + mapper.decode(ch));
                            endLength++;
                        }
                        String COLUMN_END_TIME = new String(endCodes, 0, endLength);
                        session.setEndTime(cursor.getInt(cursor.getColumnIndex(COLUMN_END_TIME)));
                        String COLUMN_PAUSED = CodeUtils.decodePair("", (short) (RandomSource.seedValue() ^ 0xffffad51),
                                (short) (RandomSource.seedValue() ^ 0xffffeb89));
                        session.setPaused(cursor.getInt(cursor.getColumnIndex(COLUMN_PAUSED)));
                        short syncedKey = (short) (RandomSource.seedValue() ^ 0xffff8e98);
                        int[] syncedCodes = new int["".length()];
                        TextCursor syncedChars = new TextCursor("");
                        int syncedLength = 0;
                        while (syncedChars.hasNext()) {
                            int ch = syncedChars.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            syncedCodes[syncedLength] = mapper.encode((syncedKey ^ syncedLength) + mapper.decode(ch));
                            syncedLength++;
                        }
                        String COLUMN_SYNCED = new String(syncedCodes, 0, syncedLength);
                        session.setSynced(cursor.getInt(cursor.getColumnIndex(COLUMN_SYNCED)));
                        short completedKey = (short) (Entropy.nextInt() ^ 0x4004);
                        short completedStep = (short) (Entropy.nextInt() ^ 0x633d);
                        int[] completedCodes = new int["".length()];
                        TextCursor completedChars = new TextCursor("");
                        int completedLength = 0;
                        while (completedChars.hasNext()) {
                            int ch = completedChars.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            completedCodes[completedLength] = mapper.encode((completedLength * completedStep ^ completedKey) + mapper.decode(ch));
                            completedLength++;
                        }
                        String COLUMN_COMPLETED = new String(completedCodes, 0, completedLength);
                        session.setCompleted(cursor.getInt(cursor.getColumnIndex(COLUMN_COMPLETED)));
                        String COLUMN_FAILED = ReflectiveCalls.decodePair("",
                                (short) (SeedSource.nextSeedInt() ^ 0xffffebb5), (short) (SeedSource.nextSeedInt() ^ 0xffffdf02));
                        session.setFailed(cursor.getInt(cursor.getColumnIndex(COLUMN_FAILED)));
                        String COLUMN_PENDING = SecureUtils.decodeSingle("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9b0f));
                        session.setPending(cursor.getInt(cursor.getColumnIndex(COLUMN_PENDING)));
                        String COLUMN_CRASHED = CryptoHelper.decodePair("",
                                (short) (Entropy.nextInt() ^ 0x1149), (short) (Entropy.nextInt() ^ 0x4b84));
                        session.setCrashed(cursor.getInt(cursor.getColumnIndex(COLUMN_CRASHED)));
                        short resumedKey = (short) (Prng.seedB() ^ 0x491f);
                        short resumedOffset = (short) (Prng.seedB() ^ 0x746c);
                        int[] resumedCodes = new int["".length()];
                        TextCursor resumedChars = new TextCursor("");
                        int resumedLength = 0;
                        while (resumedChars.hasNext()) {
                            int ch = resumedChars.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            resumedCodes[resumedLength] = mapper.encode(mapper.decode(ch) - (resumedKey + resumedLength) - resumedOffset);
                            resumedLength++;
                        }
                        String COLUMN_RESUMED = new String(resumedCodes, 0, resumedLength);
                        session.setResumed(cursor.getInt(cursor.getColumnIndex(COLUMN_RESUMED)));
                        String COLUMN_DURATION = ProtocolUtils.decodePair("",
                                (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc355), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa3f7));
                        session.setDuration(cursor.getInt(cursor.getColumnIndex(COLUMN_DURATION)));
                    }
                }

                database.close();
            } catch (Exception e) {
                session = null;
                logger.errorWithSdk(APM_SESSION + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, APM_SESSION + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return session;
        }
        return null;
    }

    @Override
    public void clearSynced() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                ContentValues updateValues = new ContentValues();
                short firstKey = (short) (MersenneRandom.nextInt() ^ 0xfffff017);
                short firstOffset = (short) (MersenneRandom.nextInt() ^ 0xffffa2cb);
                int[] firstCodes = new int["".length()];
                TextCursor firstChars = new TextCursor("");
                int firstLength = 0;
                while (firstChars.hasNext()) {
                    int ch = firstChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    firstCodes[firstLength] = mapper.encode(mapper.decode(ch) - (firstKey + firstLength) + firstOffset);
                    firstLength++;
                }
                updateValues.put(new String(firstCodes, 0, firstLength), 0);
                short secondKey = (short) (Prng.seedB() ^ 0x458e);
                int[] secondCodes = new int["".length()];
                TextCursor secondChars = new TextCursor("");
                int secondLength = 0;
                while (secondChars.hasNext()) {
                    int ch = secondChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    int value = mapper.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    secondCodes[secondLength] = mapper.encode(value - (keys[secondLength % keys.length] ^ secondKey + secondLength));
                    secondLength++;
                }
                updateValues.put(new String(secondCodes, 0, secondLength), 0);
                short tableKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffcfd);
                int[] tableCodes = new int["".length()];
                TextCursor tableChars = new TextCursor("");
                int tableLength = 0;
                while (tableChars.hasNext()) {
                    int ch = tableChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    int value = mapper.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    tableCodes[tableLength] = mapper.encode((keys[tableLength % keys.length] ^ tableKey + tableKey + tableLength) + value);
                    tableLength++;
                }
                database.update(new String(tableCodes, 0, tableLength), updateValues,
                      null, null);
               database.close();
            }
        }
    }

    @Override
    public void clearCompleted() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                ContentValues updateValues = new ContentValues();
                short firstKey = (short) (Prng.seedB() ^ 0x6bf7);
                int[] firstCodes = new int["".length()];
                TextCursor firstChars = new TextCursor("");
                int firstLength = 0;
                while (firstChars.hasNext()) {
                    int ch = firstChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    firstCodes[firstLength] = mapper.encode(firstKey + firstKey + firstLength + mapper.decode(ch));
                    firstLength++;
                }
                updateValues.put(new String(firstCodes, 0, firstLength), 0);
                updateValues.put(ApkUtils.decodeSingle("", (short) (SeedSource.nextSeedInt() ^ 0xfffffbb8)), 0);
                short tableKey = (short) (Entropy.nextInt() ^ 0x2d1b);
                short tableOffset = (short) (Entropy.nextInt() ^ 0x689f);
                int[] tableCodes = new int["".length()];
                TextCursor tableChars = new TextCursor("");
                int tableLength = 0;
                while (tableChars.hasNext()) {
                    int ch = tableChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    tableCodes[tableLength] = mapper.encode(tableKey + tableLength + mapper.decode(ch) - tableOffset);
                    tableLength++;
                }
                database.update(new String(tableCodes, 0, tableLength), updateValues,
                        null, null);
                database.close();
                 }
        }
    }

    @Override
    public void clearFailed() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                ContentValues updateValues = new ContentValues();
                updateValues.put(ProbeUtils.decodePair("", (short) (RandomSource.seedValue() ^ 0xffffafe0), (short) (RandomSource.seedValue() ^ 0xffffd50a)), 0);
                short secondKey = (short) (RandomSource.seedValue() ^ 0xffffb3cd);
                short secondStep = (short) (RandomSource.seedValue() ^ 0xffffdb40);
                int[] secondCodes = new int["".length()];
                TextCursor secondChars = new TextCursor("");
                int secondLength = 0;
                while (secondChars.hasNext()) {
                    int ch = secondChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    int value = mapper.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    secondCodes[secondLength] = mapper.encode((keys[secondLength % keys.length] ^ secondKey + secondKey + secondLength * secondStep) + value);
                    secondLength++;
                }
                updateValues.put(new String(secondCodes, 0, secondLength), 0);
                database.update(SecureUtils.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0xffff8d19)), updateValues,
                        null, null);
            }
        }
    }

    @Override
    public void clearPending() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                ContentValues updateValues = new ContentValues();
                short firstKey = (short) (MersenneRandom.nextInt() ^ 0xffffd457);
                short firstOffset = (short) (MersenneRandom.nextInt() ^ 0xffffe4b7);
                int[] firstCodes = new int["".length()];
                TextCursor firstChars = new TextCursor("");
                int firstLength = 0;
                while (firstChars.hasNext()) {
                    int ch = firstChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    firstCodes[firstLength] = mapper.encode(mapper.decode(ch) - (firstKey + firstLength) - firstOffset);
                    firstLength++;
                }
                updateValues.put(new String(firstCodes, 0, firstLength), 0);
                short tableKey = (short) (Entropy.nextInt() ^ 0x5205);
                short tableOffset = (short) (Entropy.nextInt() ^ 0x29fc);
                int[] tableCodes = new int["".length()];
                TextCursor tableChars = new TextCursor("");
                int tableLength = 0;
                while (tableChars.hasNext()) {
                    int ch = tableChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    tableCodes[tableLength] = mapper.encode(tableKey + tableLength + mapper.decode(ch) + tableOffset);
                    tableLength++;
                }
                database.update(new String(tableCodes, 0, tableLength), updateValues, null, null);
            }
        }
    }

    @Override
    public void clearCrashed() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                ContentValues updateValues = new ContentValues();
                short firstKey = (short) (RandomSource2.nextInt() ^ 0xe59);
                int[] firstCodes = new int["".length()];
                TextCursor firstChars = new TextCursor("");
                int firstLength = 0;
                while (firstChars.hasNext()) {
                    int ch = firstChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    firstCodes[firstLength] = mapper.encode(mapper.decode(ch) - (firstKey ^ firstLength));
                    firstLength++;
                }
                updateValues.put(new String(firstCodes, 0, firstLength), 0);
                updateValues.put(ApkUtil.decodeName("", (short) (Prng.seedB() ^ 0x549f)), 0);
                database.update(ApkUtils.decodeWithKeys("", (short) (Entropy.nextInt() ^ 0x3737), (short) (Entropy.nextInt() ^ 0x6970)), updateValues, null, null);
                database.close();
            }
        }
    }

    private void updateIntColumn(SQLiteDatabaseWrapper db, String sessionId, String columnName, int value) {
        String sessionLabel = ProtocolUtils.decodeSingle("", (short) (LongTable.initCursor() ^ 0x25a4));
        String[] selectionArgs = new String[] {sessionId};
        try {
            ContentValues values = new ContentValues();
            String COLUMN_ID = ApkUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffbb0c));
            values.put(COLUMN_ID, sessionId);
            values.put(columnName, value);

            db.update(ApkUtil.decodeName("", (short) (LongTable.initCursor() ^ 0x3b03)), values, sessionLabel, selectionArgs);
        } catch (Exception e) {
            String errorPrefix = ApkUtils.decodeWithKeys("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd180),
                    (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff328));
            logger.errorWithSdk(errorPrefix + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, errorPrefix + e.getMessage());
        }

    }

    @Override
    public void clearAll() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                ContentValues updateValues = new ContentValues();
                short firstKey = (short) (SeedSource.nextSeedInt() ^ 0xffffc51d);
                int[] firstCodes = new int["".length()];
                TextCursor firstChars = new TextCursor("");
                int firstLength = 0;
                while (firstChars.hasNext()) {
                    int ch = firstChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    firstCodes[firstLength] = mapper.encode(mapper.decode(ch) - (firstKey + firstLength));
                    firstLength++;
                }
                updateValues.put(new String(firstCodes, 0, firstLength), 0);
                short secondKey = (short) (Entropy.nextInt() ^ 0x387f);
                int[] secondCodes = new int["".length()];
                TextCursor secondChars = new TextCursor("");
                int secondLength = 0;
                while (secondChars.hasNext()) {
                    int ch = secondChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    secondCodes[secondLength] = mapper.encode(mapper.decode(ch) - (secondKey ^ secondLength));
                    secondLength++;
                }
                updateValues.put(new String(secondCodes, 0, secondLength), 0);
                short tableKey = (short) (RandomSource2.nextInt() ^ 0x5f0b);
                int[] tableCodes = new int["".length()];
                TextCursor tableChars = new TextCursor("");
                int tableLength = 0;
                while (tableChars.hasNext()) {
                    int ch = tableChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    tableCodes[tableLength] = mapper.encode(mapper.decode(ch) - (tableKey + tableKey + tableLength));
                    tableLength++;
                }
                database.update(new String(tableCodes, 0, tableLength), updateValues,
                         null, null);
                database.close();
                    }
        }
    }

    @Override
    public void markStarted(@NonNull String sessionId, int oldSessionId) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();

                insertSessionRow(database, sessionId);
                short columnKey = (short) (SeedSource.nextSeedInt() ^ 0xffff938b);
                int[] columnCodes = new int["".length()];
                TextCursor columnChars = new TextCursor("");
                int columnLength = 0;
                while (columnChars.hasNext()) {
                    int ch = columnChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    columnCodes[columnLength] = mapper.encode((columnKey ^ columnLength) + mapper.decode(ch));
                    columnLength++;
                }
                addToColumn(database, sessionId, new String(columnCodes, 0, columnLength), oldSessionId);
                database.close();
            }
        }
    }

    @Override
    public void markSynced(@NonNull String sessionId, int oldSessionId) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();

                insertSessionRow(database, sessionId);
                addToColumn(database, sessionId, CryptoHelper.decodePair("", (short) (RandomSource2.nextInt() ^ 0x2e1b), (short) (RandomSource2.nextInt() ^ 0x6e6a)), oldSessionId);
                database.close();
            }
        }
    }

    @Override
    public void markCompleted(@NonNull String sessionId, int oldSessionId) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();

                short columnKey = (short) (LongTable.initCursor() ^ 0x38db);
                int[] columnCodes = new int["".length()];
                TextCursor columnChars = new TextCursor("");
                int columnLength = 0;
                while (columnChars.hasNext()) {
                    int ch = columnChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    columnCodes[columnLength] = mapper.encode(mapper.decode(ch) - (columnKey + columnLength));
                    columnLength++;
                }
                String COLUMN_COMPLETED = new String(columnCodes, 0, columnLength);
                addToColumn(database, sessionId, COLUMN_COMPLETED, oldSessionId);
                database.close();
            }
        }
    }

    @Override
    public void markFailed(@NonNull String sessionId, int oldSessionId) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();

                insertSessionRow(database, sessionId);
                short columnKey = (short) (RandomSource.seedValue() ^ 0xffffeb94);
                short columnOffset = (short) (RandomSource.seedValue() ^ 0xffff83cf);
                int[] columnCodes = new int["".length()];
                TextCursor columnChars = new TextCursor("");
                int columnLength = 0;
                while (columnChars.hasNext()) {
                    int ch = columnChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    columnCodes[columnLength] = mapper.encode(mapper.decode(ch) - (columnKey + columnLength) + columnOffset);
                    columnLength++;
                }
                String COLUMN_FAILED = new String(columnCodes, 0, columnLength);
                addToColumn(database, sessionId, COLUMN_FAILED, oldSessionId);
                database.close();
            }
        }
    }

    private void insertSessionRow(SQLiteDatabaseWrapper database, String sessionId) {
        ContentValues values = new ContentValues();
        short columnKey = (short) (MersenneRandom.nextInt() ^ 0xffffbc6d);
        int[] columnCodes = new int["".length()];
        TextCursor columnChars = new TextCursor("");
        int columnLength = 0;
        while (columnChars.hasNext()) {
            int ch = columnChars.next();
            Mapper2 mapper = Mapper2.of(ch);
            columnCodes[columnLength] = mapper.encode((columnKey ^ columnLength) + mapper.decode(ch));
            columnLength++;
        }
        String COLUMN_ID = new String(columnCodes, 0, columnLength);
        values.put(COLUMN_ID, sessionId);

        String TABLE_SESSIONS = ProbeUtils.decodePair("", (short) (Entropy.nextInt() ^ 0x2219), (short) (Entropy.nextInt() ^ 0xa4c));
        database.insertWithOnConflict(TABLE_SESSIONS, null, values);
    }

    @Override
    public void markPaused(String sessionId, int paused) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                String COLUMN_PAUSED = CryptoHelper.decodeSingle("", (short) (Entropy.nextInt() ^ 0x5a89));
                addToColumn(database, sessionId, COLUMN_PAUSED, paused);
                database.close();
            }
        }
    }

    // Reads the session's current value of the column, adds the given amount and writes it back
    private void addToColumn(SQLiteDatabaseWrapper db, String sessionId, String columnName, int value) {
        final String APM_SESSION = ReflectiveCalls.decodePair("", (short) (RandomSource2.nextInt() ^ 0x1681), (short) (RandomSource2.nextInt() ^ 0x1178));
        short selectionKey = (short) (LongTable.initCursor() ^ 0x2fdf);
        int[] selectionCodes = new int["".length()];
        TextCursor selectionChars = new TextCursor("");
        int selectionLength = 0;
        while (selectionChars.hasNext()) {
            int ch = selectionChars.next();
            Mapper2 mapper = Mapper2.of(ch);
            selectionCodes[selectionLength] = mapper.encode(selectionKey + selectionKey + selectionKey + selectionLength + mapper.decode(ch));
            selectionLength++;
        }
        String selection = new String(selectionCodes, 0, selectionLength);
        String[] selectionArgs = new String[]{sessionId};
        Cursor cursor = null;
        String COLUMN_SESSION = CryptoHelper.decodePair("", (short) (SeedSource.nextSeedInt() ^ 0xffffd94e),
                (short) (SeedSource.nextSeedInt() ^ 0xffff91fd));
        try {
            cursor = db.query(COLUMN_SESSION, null, selection, selectionArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int currentValue = cursor.getInt(cursor.getColumnIndex(columnName));
                cursor.close();
                int newValue = currentValue + value;

                ContentValues values = new ContentValues();
                short idKey = (short) (RandomSource.seedValue() ^ 0xffff98c9);
                short idOffset = (short) (RandomSource.seedValue() ^ 0xffff8964);
                int[] idCodes = new int["".length()];
                TextCursor idChars = new TextCursor("");
                int idLength = 0;
                while (idChars.hasNext()) {
                    int ch = idChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    idCodes[idLength] = mapper.encode(mapper.decode(ch) - (idKey + idLength) - idOffset);
                    idLength++;
                }
                String COLUMN_ID = new String(idCodes, 0, idLength);
                values.put(COLUMN_ID, sessionId);
                values.put(columnName, newValue);

                String TABLE_SESSIONS = ProtocolUtils.decodePair("", (short) (SeedSource.nextSeedInt() ^ 0xffffe382), (short) (SeedSource.nextSeedInt() ^ 0xffff93e6));
                db.update(TABLE_SESSIONS, values, selection, selectionArgs);
            }
        } catch (Exception e) {
            logger.errorWithSdk(APM_SESSION + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, APM_SESSION + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    @Override
    public void markCrashed(@NonNull String sessionId, int oldSessionId) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                insertSessionRow(database, sessionId);
                final String COLUMN_CRASHED = ApkUtils.decodeWithKeys("",(short) (SeedKeys.cachedClassHashInt() ^ 0xffff9bb2), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb38f));
                addToColumn(database, sessionId, COLUMN_CRASHED, oldSessionId);
                database.close();
            }
        }
    }

    @Override
    public void markPending(@NonNull String sessionId, int oldSessionId) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                insertSessionRow(database, sessionId);
                short columnKey = (short) (Prng.seedB() ^ 0x7db2);
                int[] columnCodes = new int["".length()];
                TextCursor columnChars = new TextCursor("");
                int columnLength = 0;
                while (columnChars.hasNext()) {
                    int ch = columnChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    int decoded = mapper.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    columnCodes[columnLength] = mapper.encode(decoded - (keys[columnLength % keys.length] ^ columnKey + columnLength));
                    columnLength++;
                }
                String COLUMN_PENDING = new String(columnCodes, 0, columnLength);
                addToColumn(database, sessionId, COLUMN_PENDING, oldSessionId);

            }
        }
    }

    @Override
    public void markResumed(@NonNull String sessionId, int oldSessionId) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                insertSessionRow(database, sessionId);
                short columnKey = (short) (Prng.seedB() ^ 0x43f);
                int[] columnCodes = new int["".length()];
                TextCursor columnChars = new TextCursor("");
                int columnLength = 0;
                while (columnChars.hasNext()) {
                    int ch = columnChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    int decoded = mapper.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    columnCodes[columnLength] = mapper.encode((keys[columnLength % keys.length] ^ columnKey + columnKey + columnLength) + decoded);
                    columnLength++;
                }
                String COLUMN_RESUMED = new String(columnCodes, 0, columnLength);
                addToColumn(database, sessionId, COLUMN_RESUMED, oldSessionId);

            }
        }
    }

    @Override
    public void setStartTime(String sessionId, int startTime) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                insertSessionRow(database, sessionId);
                short columnKey = (short) (SeedSource.nextSeedInt() ^ 0xffffc2fa);
                int[] columnCodes = new int["".length()];
                TextCursor columnChars = new TextCursor("");
                int columnLength = 0;
                while (columnChars.hasNext()) {
                    int ch = columnChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    columnCodes[columnLength] = mapper.encode(mapper.decode(ch) - (columnKey + columnKey + columnKey + columnLength));
                    columnLength++;
                }
                String COLUMN_START_TIME = new String(columnCodes, 0, columnLength);
                updateIntColumn(database, sessionId, COLUMN_START_TIME, startTime);
            }
        }
    }

    @Override
    public void setEndTime(String sessionId, int endTime) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                String COLUMN_END_TIME = ProbeUtils.decodeSingle("", (short) (LongTable.initCursor() ^ 0x24bb));
                updateIntColumn(database, sessionId, COLUMN_END_TIME, endTime);
                database.close();
            }
        }
    }

    @Override
    public void setDuration(String sessionId, int duration) {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            synchronized (lock) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                short columnKey = (short) (RandomSource.seedValue() ^ 0xffffb66d);
                int[] columnCodes = new int["".length()];
                TextCursor columnChars = new TextCursor("");
                int columnLength = 0;
                while (columnChars.hasNext()) {
                    int ch = columnChars.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    columnCodes[columnLength] = mapper.encode(columnKey + columnLength + mapper.decode(ch));
                    columnLength++;
                }
                String COLUMN_DURATION = new String(columnCodes, 0, columnLength);
                addToColumn(database, sessionId, COLUMN_DURATION, duration);
                database.close();
            }
        }
    }

}
