package com.instabug.apm.cache.handler.applaunch;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.instabug.apm.cache.model.LaunchCacheEntry;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import decoder.CharCursor;
import decoder.CharShifter;
import decoder.KeyTable;
import decoder.MaskDecoder;
import decoder.MaskSeed;
import decoder.OffsetDecoder;
import decoder.OffsetSeed;
import decoder.PadSeed;
import decoder.PairDecoder;
import decoder.RotateDecoder;
import decoder.SaltSeed;
import decoder.ShiftDecoder;
import decoder.ShiftSeed;
import decoder.SingleDecoder;
import decoder.StepDecoder;
import decoder.StepSeed;
import decoder.TailDecoder;
import decoder.TweakSeed;
import decoder.XorDecoder;
import decoder.XorSeed;

public class b_2 implements AppLaunchCacheHandler {
    @Nullable
    public DatabaseManager a = ServiceLocator.getDatabaseManager();
    public InternalLogger b = ServiceLocator.getApmLogger();
    // keys copied from an entry's map when it is updated
    public String[] c;

    public b_2() {
        short key = (short) (StepSeed.get() ^ 0x1177);
        int[] codes = new int["".length()];
        CharCursor reader = new CharCursor("");
        int n = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharShifter shifter = CharShifter.forChar(ch);
            codes[n] = shifter.charAt(key + n + shifter.indexOf(ch));
            n++;
        }
        c = new String[]{
                new String(codes, 0, n),
                StepDecoder.decode("", (short) (XorSeed.get() ^ 0x7265), (short) (XorSeed.get() ^ 0x5e1a)),
        };
    }

    @Override
    public int updateAppLaunch(String sessionId, long updatedDuration, String transactionId) {
        int noOfRowsUpdated = -1;
        if (a != null) {
            // the where clause is built from three encoded parts
            short key1 = (short) (ShiftSeed.get() ^ 0x7955);
            short key2 = (short) (ShiftSeed.get() ^ 0x68f3);
            int[] codes1 = new int["".length()];
            CharCursor reader1 = new CharCursor("");
            int n1 = 0;
            while (reader1.hasNext()) {
                int ch = reader1.next();
                CharShifter shifter = CharShifter.forChar(ch);
                codes1[n1] = shifter.charAt(shifter.indexOf(ch) - (key1 + n1) - key2);
                n1++;
            }
            short key3 = (short) (MaskSeed.get() ^ 0xffffe38c);
            short key4 = (short) (MaskSeed.get() ^ 0xffffe8db);
            int[] codes2 = new int["".length()];
            CharCursor reader2 = new CharCursor("");
            int n2 = 0;
            while (reader2.hasNext()) {
                int ch = reader2.next();
                CharShifter shifter = CharShifter.forChar(ch);
                codes2[n2] = shifter.charAt(key3 + n2 + shifter.indexOf(ch) + key4);
                n2++;
            }
            short key5 = (short) (OffsetSeed.get() ^ 0xffffb1bd);
            int[] codes3 = new int["".length()];
            CharCursor reader3 = new CharCursor("");
            int n3 = 0;
            while (reader3.hasNext()) {
                int ch = reader3.next();
                CharShifter shifter = CharShifter.forChar(ch);
                codes3[n3] = shifter.charAt(shifter.indexOf(ch) - (key5 + n3));
                n3++;
            }
            String where = new StringBuilder()
                    .append(new String(codes1, 0, n1))
                    .append(new String(codes2, 0, n2))
                    .append(new String(codes3, 0, n3))
                    .toString();

            String[] selectionArgs = new String[]{
                    sessionId,
                    transactionId,
                    sessionId,
                    transactionId,
                    String.valueOf(updatedDuration)
            };

            try {
                SQLiteDatabaseWrapper database = a.openDatabase();

                short tableKey = (short) (XorSeed.get() ^ 0x21e1);
                int[] tableCodes = new int["".length()];
                CharCursor tableReader = new CharCursor("");
                int tableLength = 0;
                while (tableReader.hasNext()) {
                    int ch = tableReader.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    tableCodes[tableLength] = shifter.charAt(shifter.indexOf(ch) - (tableKey ^ tableLength));
                    tableLength++;
                }
                String deleteInvalidRAApm = new String(tableCodes, 0, tableLength);

                noOfRowsUpdated = database.delete(
                        deleteInvalidRAApm,
                        where,
                        selectionArgs
                );
            } catch (Exception e) {
                short messageKey = (short) (ShiftSeed.get() ^ 0x2f50);
                int[] messageCodes = new int["".length()];
                CharCursor messageReader = new CharCursor("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    messageCodes[messageLength] = shifter.charAt(shifter.indexOf(ch) - (messageKey + messageKey + messageLength));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                b.error(message + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, message + e.getMessage());
            }
        }
        return noOfRowsUpdated;
    }

    @Override
    public void deleteAppLaunches(@NonNull String transactionId) {
        DatabaseManager databaseManager = a;
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();

            String[] args = new String[]{transactionId};

            short key1 = (short) (PadSeed.get() ^ 0xffffc717);
            short key2 = (short) (PadSeed.get() ^ 0xffffe35d);
            int[] codes = new int["".length()];
            CharCursor reader = new CharCursor("");
            int n = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                int offset = shifter.indexOf(ch);
                short[] table = KeyTable.VALUES;
                codes[n] = shifter.charAt(offset - (table[n % table.length] ^ n * key2 + key1));
                n++;
            }
            String deleteInvalidRAApm = new String(codes, 0, n);

            database.delete(
                    deleteInvalidRAApm,
                    PairDecoder.decode("", (short) (XorSeed.get() ^ 0x1cf), (short) (XorSeed.get() ^ 0x7f14)),
                    args
            );

            database.close();
        }
    }

    @Override
    public void cacheAppLaunch(LaunchCacheEntry launchCacheEntry) {
        if (a != null && launchCacheEntry != null) {
            short logKey = (short) (SaltSeed.get() ^ 0xffffad5f);
            int[] logCodes = new int["".length()];
            CharCursor logReader = new CharCursor("");
            int logLength = 0;
            while (logReader.hasNext()) {
                int ch = logReader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                logCodes[logLength] = shifter.charAt((logKey ^ logLength) + shifter.indexOf(ch));
                logLength++;
            }
            b.debug(new String(logCodes, 0, logLength));

            SQLiteDatabaseWrapper database = a.openDatabase();

            ContentValues launchTypeCV = new ContentValues();

            if (launchCacheEntry.getScreenName() != null) {
                String uiTraceId = launchCacheEntry.getScreenName();

                launchTypeCV.put(
                        MaskDecoder.unmask("", (short) (TweakSeed.get() ^ 0x6321), (short) (TweakSeed.get() ^ 0x1754)),
                        uiTraceId
                );
            }

            Long endTime = launchCacheEntry.getEndTime();

            launchTypeCV.put(
                    ShiftDecoder.unshift("", (short) (PadSeed.get() ^ 0xffff95c7), (short) (PadSeed.get() ^ 0xfffffbda)),
                    endTime
            );

            String[] whereClauseArgs = new String[]{String.valueOf(launchCacheEntry.getId())};

            database.update(
                    XorDecoder.decode("", (short) (StepSeed.get() ^ 0x7a13)),
                    launchTypeCV,
                    RotateDecoder.rotate("", (short) (PadSeed.get() ^ 0xffff904b), (short) (PadSeed.get() ^ 0xffffec6b)),
                    whereClauseArgs
            );

            Map<String, String> requestHeaders = launchCacheEntry.getMetrics();

            if (requestHeaders != null) {
                for (String key : c) {
                    if (requestHeaders.containsKey(key)) {
                        ContentValues contentValues = new ContentValues();
                        Long launchId = launchCacheEntry.getId();

                        contentValues.put(
                                ShiftDecoder.unmask("", (short) (TweakSeed.get() ^ 0x580d), (short) (TweakSeed.get() ^ 0x6b4d)),
                                launchId
                        );
                        contentValues.put(
                                OffsetDecoder.decodePair("", (short) (StepSeed.get() ^ 0x4d9f), (short) (StepSeed.get() ^ 0x5d84)),
                                key
                        );

                        String value = requestHeaders.get(key);

                        contentValues.put(OffsetDecoder.decodeSingle("", (short) (ShiftSeed.get() ^ 0xc4f)), value);

                        short tableKey = (short) (MaskSeed.get() ^ 0xffffa0b0);
                        int[] tableCodes = new int["".length()];
                        CharCursor tableReader = new CharCursor("");
                        int tableLength = 0;
                        while (tableReader.hasNext()) {
                            int ch = tableReader.next();
                            CharShifter shifter = CharShifter.forChar(ch);
                            tableCodes[tableLength] = shifter.charAt(shifter.indexOf(ch) - (tableKey ^ tableLength));
                            tableLength++;
                        }

                        database.insert(
                                new String(tableCodes, 0, tableLength),
                                null,
                                contentValues
                        );
                    }
                }
            }

            database.close();

            b.debug(TailDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffacae)) + launchCacheEntry.getId());
        }
    }

    @Override
    public long insertAppLaunch(String sessionId, LaunchCacheEntry launchCacheEntry) {

        long appLaunchRowId = -1;

        if (a != null && launchCacheEntry != null) {
            short logKey1 = (short) (SaltSeed.get() ^ 0xffffb724);
            short logKey2 = (short) (SaltSeed.get() ^ 0xffffd5ad);
            int[] logCodes = new int["".length()];
            CharCursor logReader = new CharCursor("");
            int logLength = 0;
            while (logReader.hasNext()) {
                int ch = logReader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                int offset = shifter.indexOf(ch);
                short[] table = KeyTable.VALUES;
                logCodes[logLength] = shifter.charAt(offset - (table[logLength % table.length] ^ logLength * logKey2 + logKey1));
                logLength++;
            }
            b.debug(new String(logCodes, 0, logLength));

            SQLiteDatabaseWrapper database = a.openDatabase();

            ContentValues appLaunchCV = new ContentValues();

            appLaunchCV.put(
                    PairDecoder.decode("", (short) (PadSeed.get() ^ 0xffffef34), (short) (PadSeed.get() ^ 0xffffd42b)),
                    sessionId
            );

            if (launchCacheEntry.getType() != null) {
                String launchType = launchCacheEntry.getType();

                short key = (short) (PadSeed.get() ^ 0xffffdaf6);
                int[] codes = new int["".length()];
                CharCursor reader = new CharCursor("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    int offset = shifter.indexOf(ch);
                    short[] table = KeyTable.VALUES;
                    codes[n] = shifter.charAt(offset - (table[n % table.length] ^ key + n));
                    n++;
                }

                appLaunchCV.put(new String(codes, 0, n), launchType);
            }

            if (launchCacheEntry.getScreenName() != null) {
                String uiTraceId = launchCacheEntry.getScreenName();

                short key = (short) (SaltSeed.get() ^ 0xffff8523);
                int[] codes = new int["".length()];
                CharCursor reader = new CharCursor("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    int offset = shifter.indexOf(ch);
                    short[] table = KeyTable.VALUES;
                    codes[n] = shifter.charAt((table[n % table.length] ^ key + key + n) + offset);
                    n++;
                }

                appLaunchCV.put(new String(codes, 0, n), uiTraceId);
            }

            Long startTime = launchCacheEntry.getStartTime();

            short startKey = (short) (ShiftSeed.get() ^ 0x78ee);
            int[] startCodes = new int["".length()];
            CharCursor startReader = new CharCursor("");
            int startLength = 0;
            while (startReader.hasNext()) {
                int ch = startReader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                startCodes[startLength] = shifter.charAt(shifter.indexOf(ch) - (startKey + startKey + startKey + startLength));
                startLength++;
            }

            appLaunchCV.put(new String(startCodes, 0, startLength), startTime);

            Long endTime = launchCacheEntry.getEndTime();

            short endKey = (short) (PadSeed.get() ^ 0xffffe134);
            int[] endCodes = new int["".length()];
            CharCursor endReader = new CharCursor("");
            int endLength = 0;
            while (endReader.hasNext()) {
                int ch = endReader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                endCodes[endLength] = shifter.charAt(endKey + endKey + endLength + shifter.indexOf(ch));
                endLength++;
            }

            appLaunchCV.put(new String(endCodes, 0, endLength), endTime);

            appLaunchRowId = database.insert(
                    SingleDecoder.decode("", (short) (ShiftSeed.get() ^ 0x5c3b)),
                    null,
                    appLaunchCV
            );

            if (launchCacheEntry.getMetrics() != null) {
                for (Map.Entry<String, String> entry : launchCacheEntry.getMetrics().entrySet()) {
                    ContentValues contentValues = new ContentValues();

                    short idKey1 = (short) (PadSeed.get() ^ 0xffffddc4);
                    short idKey2 = (short) (PadSeed.get() ^ 0xfffff541);
                    int[] idCodes = new int["".length()];
                    CharCursor idReader = new CharCursor("");
                    int idLength = 0;
                    while (idReader.hasNext()) {
                        int ch = idReader.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        idCodes[idLength] = shifter.charAt(idKey1 + idLength + shifter.indexOf(ch) - idKey2);
                        idLength++;
                    }
                    contentValues.put(new String(idCodes, 0, idLength), appLaunchRowId);

                    short keyKey = (short) (TweakSeed.get() ^ 0x684c);
                    int[] keyCodes = new int["".length()];
                    CharCursor keyReader = new CharCursor("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int ch = keyReader.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        keyCodes[keyLength] = shifter.charAt((keyKey ^ keyLength) + shifter.indexOf(ch));
                        keyLength++;
                    }
                    contentValues.put(new String(keyCodes, 0, keyLength), entry.getKey());

                    short valueKey1 = (short) (PadSeed.get() ^ 0xfffff365);
                    short valueKey2 = (short) (PadSeed.get() ^ 0xffffbbdf);
                    int[] valueCodes = new int["".length()];
                    CharCursor valueReader = new CharCursor("");
                    int valueLength = 0;
                    while (valueReader.hasNext()) {
                        int ch = valueReader.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        valueCodes[valueLength] = shifter.charAt((valueLength * valueKey2 ^ valueKey1) + shifter.indexOf(ch));
                        valueLength++;
                    }
                    contentValues.put(new String(valueCodes, 0, valueLength), entry.getValue());

                    database.insert(
                            ShiftDecoder.unshift("", (short) (PadSeed.get() ^ 0xffffa0c6), (short) (PadSeed.get() ^ 0xffffbbd3)),
                            null,
                            contentValues
                    );
                }
            }

            database.close();

            short doneKey = (short) (StepSeed.get() ^ 0xd3a);
            int[] doneCodes = new int["".length()];
            CharCursor doneReader = new CharCursor("");
            int doneLength = 0;
            while (doneReader.hasNext()) {
                int ch = doneReader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                doneCodes[doneLength] = shifter.charAt(doneKey + doneKey + doneKey + doneLength + shifter.indexOf(ch));
                doneLength++;
            }
            b.debug(new String(doneCodes, 0, doneLength) + appLaunchRowId);
        }

        return appLaunchRowId;
    }

    @Override
    public void deleteAppLaunch(long appLaunchRowId, String sessionId) {
        if (a != null) {
            short key1 = (short) (PadSeed.get() ^ 0xffffd3ed);
            int[] codes1 = new int["".length()];
            CharCursor reader1 = new CharCursor("");
            int n1 = 0;
            while (reader1.hasNext()) {
                int ch = reader1.next();
                CharShifter shifter = CharShifter.forChar(ch);
                int offset = shifter.indexOf(ch);
                short[] table = KeyTable.VALUES;
                codes1[n1] = shifter.charAt(offset - (table[n1 % table.length] ^ key1 + n1));
                n1++;
            }
            short key2 = (short) (TweakSeed.get() ^ 0x72be);
            int[] codes2 = new int["".length()];
            CharCursor reader2 = new CharCursor("");
            int n2 = 0;
            while (reader2.hasNext()) {
                int ch = reader2.next();
                CharShifter shifter = CharShifter.forChar(ch);
                int offset = shifter.indexOf(ch);
                short[] table = KeyTable.VALUES;
                codes2[n2] = shifter.charAt((table[n2 % table.length] ^ key2 + key2 + n2) + offset);
                n2++;
            }
            String where = new StringBuilder()
                    .append(new String(codes1, 0, n1))
                    .append(new String(codes2, 0, n2))
                    .append(RotateDecoder.rotateSingle("", (short) (SaltSeed.get() ^ 0xffffd68d)))
                    .toString();

            String[] selectionArgs = new String[]{
                    sessionId,
                    MaskDecoder.unmaskSingle("", (short) (XorSeed.get() ^ 0x5df4)),
                    String.valueOf(appLaunchRowId)
            };

            SQLiteDatabaseWrapper database = a.openDatabase();

            short tableKey = (short) (PadSeed.get() ^ 0xffff9117);
            int[] tableCodes = new int["".length()];
            CharCursor tableReader = new CharCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int ch = tableReader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                tableCodes[tableLength] = shifter.charAt(tableKey + tableLength + shifter.indexOf(ch));
                tableLength++;
            }
            String deleteInvalidRAApm = new String(tableCodes, 0, tableLength);

            try {
                database.delete(
                        deleteInvalidRAApm,
                        where,
                        selectionArgs
                );
            } catch (Exception e) {
                String message = StepDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffff8e8a), (short) (OffsetSeed.get() ^ 0xffff89f6));
                b.error(message + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, message + e.getMessage());
            }
        }
    }

    @Nullable
    public Map<String, String> a(long launchCacheEntryId, @Nullable SQLiteDatabaseWrapper sqLiteDatabaseWrapper) {
        DatabaseManager databaseManager = a;
        if (databaseManager != null) {
            boolean isNotNull;
            isNotNull = (sqLiteDatabaseWrapper != null);
            SQLiteDatabaseWrapper db = isNotNull ? (sqLiteDatabaseWrapper) : databaseManager.openDatabase();
            Map<String, String> requestHeaders = new ArrayMap<>();

            String selectRequest = OffsetDecoder.decodeSingle("", (short) (SaltSeed.get() ^ 0xfffff38f)) + launchCacheEntryId;

            if (db != null) {
                Cursor cursor = db.rawQuery(selectRequest, null);

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        short keyKey = (short) (MaskSeed.get() ^ 0xffff911f);
                        int[] keyCodes = new int["".length()];
                        CharCursor keyReader = new CharCursor("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int ch = keyReader.next();
                            CharShifter shifter = CharShifter.forChar(ch);
                            keyCodes[keyLength] = shifter.charAt(shifter.indexOf(ch) - (keyKey ^ keyLength));
                            keyLength++;
                        }
                        String key =
                                cursor.getString(
                                        cursor.getColumnIndex(new String(keyCodes, 0, keyLength))
                                );

                        short valueKey = (short) (SaltSeed.get() ^ 0xffffffc5);
                        int[] valueCodes = new int["".length()];
                        CharCursor valueReader = new CharCursor("");
                        int valueLength = 0;
                        while (valueReader.hasNext()) {
                            int ch = valueReader.next();
                            CharShifter shifter = CharShifter.forChar(ch);
                            valueCodes[valueLength] = shifter.charAt(shifter.indexOf(ch) - (valueKey + valueKey + valueLength));
                            valueLength++;
                        }
                        String value =
                                cursor.getString(
                                        cursor.getColumnIndex(new String(valueCodes, 0, valueLength))
                                );

                        requestHeaders.put(key, value);
                    }
                    cursor.close();
                }
            }

            // only close a database that was opened here
            if (!isNotNull && db != null) {
                (db).close();
            }

            return requestHeaders;
        }

        return null;
    }

    @Override
    @Nullable
    public List getAppLaunches(String transactionId) {
        String message = RotateDecoder.rotate("", (short) (XorSeed.get() ^ 0x2d32), (short) (XorSeed.get() ^ 0x2135));

        DatabaseManager databaseManager = a;
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();

            short key1 = (short) (TweakSeed.get() ^ 0x3c73);
            short key2 = (short) (TweakSeed.get() ^ 0x3b6e);
            int[] codes = new int["".length()];
            CharCursor reader = new CharCursor("");
            int n = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                codes[n] = shifter.charAt(shifter.indexOf(ch) - (key1 + n) - key2);
                n++;
            }
            String where = new String(codes, 0, n);

            String[] whereArgs = new String[]{transactionId};

            String clause =
                    OffsetDecoder.decodePair("", (short) (ShiftSeed.get() ^ 0xa8a), (short) (ShiftSeed.get() ^ 0x9ae));

            Cursor cursor = null;

            try {
                cursor = database.query(
                        clause,
                        null,
                        where,
                        whereArgs,
                        null,
                        null,
                        null
                );

                List<LaunchCacheEntry> launchCacheEntries = a(database, cursor);

                database.close();

                return launchCacheEntries;
            } catch (Exception e) {
                b.error(message + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, message + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    private ArrayList<LaunchCacheEntry> a(SQLiteDatabaseWrapper db, @Nullable Cursor cursor) {
        ArrayList<LaunchCacheEntry> launchCacheEntries = new ArrayList<>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                LaunchCacheEntry launchCacheEntry = new LaunchCacheEntry();

                short idKey = (short) (XorSeed.get() ^ 0x9b2);
                int[] idCodes = new int["".length()];
                CharCursor idReader = new CharCursor("");
                int idLength = 0;
                while (idReader.hasNext()) {
                    int ch = idReader.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    idCodes[idLength] = shifter.charAt((idKey ^ idLength) + shifter.indexOf(ch));
                    idLength++;
                }

                launchCacheEntry.setId(
                        cursor.getLong(
                                cursor.getColumnIndex(new String(idCodes, 0, idLength))
                        )
                );

                launchCacheEntry.setType(
                        cursor.getString(
                                cursor.getColumnIndex(
                                        MaskDecoder.unmask("", (short) (TweakSeed.get() ^ 0x5b88), (short) (TweakSeed.get() ^ 0x6599))
                                )
                        )
                );

                short textKey1 = (short) (XorSeed.get() ^ 0x6347);
                short textKey2 = (short) (XorSeed.get() ^ 0x6f6);
                int[] textCodes = new int["".length()];
                CharCursor textReader = new CharCursor("");
                int textLength = 0;
                while (textReader.hasNext()) {
                    int ch = textReader.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    int offset = shifter.indexOf(ch);
                    short[] table = KeyTable.VALUES;
                    textCodes[textLength] = shifter.charAt((table[textLength % table.length] ^ textKey1 + textKey1 + textLength * textKey2) + offset);
                    textLength++;
                }

                launchCacheEntry.setScreenName(
                        cursor.getString(
                                cursor.getColumnIndex(new String(textCodes, 0, textLength))
                        )
                );

                launchCacheEntry.setStartTime(
                        cursor.getLong(
                                cursor.getColumnIndex(
                                        XorDecoder.decode("", (short) (ShiftSeed.get() ^ 0x7401))
                                )
                        )
                );

                short timeKey1 = (short) (TweakSeed.get() ^ 0x7f74);
                short timeKey2 = (short) (TweakSeed.get() ^ 0x7f7d);
                int[] timeCodes = new int["".length()];
                CharCursor timeReader = new CharCursor("");
                int timeLength = 0;
                while (timeReader.hasNext()) {
                    int ch = timeReader.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    timeCodes[timeLength] = shifter.charAt(shifter.indexOf(ch) - (timeLength * timeKey2 ^ timeKey1));
                    timeLength++;
                }

                launchCacheEntry.setEndTime(
                        cursor.getLong(
                                cursor.getColumnIndex(new String(timeCodes, 0, timeLength))
                        )
                );

                Map<String, String> entryMap = a(launchCacheEntry.getId(), db);

                launchCacheEntry.setMetrics(entryMap);

                launchCacheEntries.add(launchCacheEntry);
            }
        }
        return launchCacheEntries;
    }

    @Override
    public void clearAll() {
        DatabaseManager databaseManager = a;
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();

            short key1 = (short) (ShiftSeed.get() ^ 0x3d47);
            short key2 = (short) (ShiftSeed.get() ^ 0x1a20);
            int[] codes1 = new int["".length()];
            CharCursor reader1 = new CharCursor("");
            int n1 = 0;
            while (reader1.hasNext()) {
                int ch = reader1.next();
                CharShifter shifter = CharShifter.forChar(ch);
                int offset = shifter.indexOf(ch);
                short[] table = KeyTable.VALUES;
                codes1[n1] = shifter.charAt(offset - (table[n1 % table.length] ^ n1 * key2 + key1));
                n1++;
            }
            String dropTableRA = new String(codes1, 0, n1);

            database.execSQL(dropTableRA);

            short key3 = (short) (TweakSeed.get() ^ 0x1a46);
            short key4 = (short) (TweakSeed.get() ^ 0x6e4b);
            int[] codes2 = new int["".length()];
            CharCursor reader2 = new CharCursor("");
            int n2 = 0;
            while (reader2.hasNext()) {
                int ch = reader2.next();
                CharShifter shifter = CharShifter.forChar(ch);
                codes2[n2] = shifter.charAt(shifter.indexOf(ch) - (key3 + n2) + key4);
                n2++;
            }
            String dropTableRAKV = new String(codes2, 0, n2);

            database.execSQL(dropTableRAKV);

            database.close();
        }
    }
}
