package com.instabug.apm.cache.handler.session;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.di.i;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.model.common.Session;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import textcodec.BaseSeed;
import textcodec.CharCodec;
import textcodec.CharCursor;
import textcodec.CharUnscrambler;
import textcodec.DualKeyDecoder;
import app.integrity.KeyTable;
import textcodec.LiteralDecoder;
import textcodec.MaskSeed;
import textcodec.MixSeed;
import textcodec.NoiseSeed;
import textcodec.OffsetSeed;
import textcodec.PairDecoder;
import textcodec.SaltSeed;
import textcodec.ShiftSeed;
import textcodec.ShortPairDecoder;
import textcodec.StringDecoder;
import textcodec.StringUnmasker;
import textcodec.TextDecoder;
import textcodec.TweakSeed;
import textcodec.TwoKeyDecoder;

public class b implements a {
    public final ExceptionHandler a;
    public final com.instabug.apm.logger.internal.a b_3;

    public b(ExceptionHandler exceptionHandler, com.instabug.apm.logger.internal.a logger) {
        a = exceptionHandler;
        this.b_3 = logger;
    }

    @Override
    public int a(com.instabug.apm.cache.model.d cachedSession) {
        return (Integer) this.a.executeAndGet(new ReturnableExecutable() {
            @Override
            public Integer execute() {
                int updatedRows = 0;

                DatabaseManager databaseManager = i.O();
                if (databaseManager != null) {
                    ContentValues contentValues = b(cachedSession);
                    SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();

                    short whereKey = (short) (ShiftSeed.value() ^ 0xffffef9a);
                    short whereStep = (short) (ShiftSeed.value() ^ 0xffffb8ea);
                    int[] whereCodes = new int["".length()];
                    CharCursor whereReader = new CharCursor("");
                    int whereLength = 0;
                    while (whereReader.hasNext()) {
                        int ch = whereReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        whereCodes[whereLength] = codec.fromCode((whereLength * whereStep ^ whereKey) + codec.toCode(ch));
                        whereLength++;
                    }
                    String whereClause = new String(whereCodes, 0, whereLength);

                    try {
                        String[] whereArgs = new String[]{cachedSession.getId()};
                        short tableKey = (short) (NoiseSeed.value() ^ 0x4bff);
                        short tableStep = (short) (NoiseSeed.value() ^ 0x5991);
                        int[] tableCodes = new int["".length()];
                        CharCursor tableReader = new CharCursor("");
                        int tableLength = 0;
                        while (tableReader.hasNext()) {
                            int ch = tableReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            tableCodes[tableLength] = codec.fromCode(codec.toCode(ch)
                                    - (KeyTable.KEYS[tableLength % KeyTable.KEYS.length] ^ tableLength * tableStep + tableKey));
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        updatedRows = sqLiteDatabaseWrapper.update(table, contentValues, whereClause, whereArgs);
                    } catch (Exception e) {
                        short errorKey = (short) (BaseSeed.value() ^ 0xffffb950);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorReader = new CharCursor("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int ch = errorReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            errorCodes[errorLength] = codec.fromCode(codec.toCode(ch) - (errorKey + errorLength));
                            errorLength++;
                        }
                        String errorMessage = new String(errorCodes, 0, errorLength);
                        b_3.a(errorMessage + e.getMessage(), e);
                        String reportMessage = LiteralDecoder.decode("",
                                (short) (TweakSeed.value() ^ 0x1416), (short) (TweakSeed.value() ^ 0x5f2d));
                        IBGDiagnostics.reportNonFatal(e, reportMessage + e.getMessage());
                    } finally {
                        sqLiteDatabaseWrapper.close();
                    }
                }

                return updatedRows;
            }
        }, Integer.valueOf(0));
    }

    @Override
    public int a(String sessionId, long sessionEndTime, int syncStatus) {
        return (Integer) this.a.executeAndGet(new ReturnableExecutable() {
            @Override
            public Integer execute() {
                int updated = 0;

                DatabaseManager databaseManager = i.O();
                if (databaseManager != null) {

                    ContentValues contentValues = new ContentValues();

                    contentValues.put(StringDecoder.decode("", (short) (MaskSeed.value() ^ 0x4e03)), syncStatus);
                    short endTimeKey = (short) (SaltSeed.value() ^ 0xffffe7f2);
                    int[] endTimeCodes = new int["".length()];
                    CharCursor endTimeReader = new CharCursor("");
                    int endTimeLength = 0;
                    while (endTimeReader.hasNext()) {
                        int ch = endTimeReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        endTimeCodes[endTimeLength] = codec.fromCode(codec.toCode(ch) - (endTimeKey ^ endTimeLength));
                        endTimeLength++;
                    }
                    contentValues.put(new String(endTimeCodes, 0, endTimeLength), sessionEndTime);

                    SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();
                    String whereClause = StringDecoder.decodeKeyed("", (short) (NoiseSeed.value() ^ 0x69d3),
                            (short) (NoiseSeed.value() ^ 0x1f76));
                    try {
                        String[] whereArgs = new String[]{sessionId};
                        String table = KeyTable.unmask("", (short) (MaskSeed.value() ^ 0x3173));
                        updated = sqLiteDatabaseWrapper.update(table, contentValues, whereClause, whereArgs);
                    } finally {
                        sqLiteDatabaseWrapper.close();
                    }
                }

                return updated;
            }
        }, Integer.valueOf(0));
    }

    @Override
    public com.instabug.apm.cache.model.d a(Session session) {
        return a.executeAndGet(() -> b(session));
    }

    @Override
    public com.instabug.apm.cache.model.d a(String sessionId) {
        Cursor cursor = null;
        com.instabug.apm.cache.model.d cachedSession = null;

        String tag = LiteralDecoder.decode("",
                (short) (SaltSeed.value() ^ 0xffffbb07), (short) (SaltSeed.value() ^ 0xffffb480));
        DatabaseManager databaseManager = i.O();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();

            short whereKey = (short) (TweakSeed.value() ^ 0x22ed);
            int[] whereCodes = new int["".length()];
            CharCursor whereReader = new CharCursor("");
            int whereLength = 0;
            while (whereReader.hasNext()) {
                int ch = whereReader.next();
                CharCodec codec = CharCodec.of(ch);
                whereCodes[whereLength] = codec.fromCode((whereKey ^ whereLength) + codec.toCode(ch));
                whereLength++;
            }
            String whereClause = new String(whereCodes, 0, whereLength);
            String[] whereArgs = new String[]{sessionId, TextDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffe1a6))};

            short orderKey = (short) (BaseSeed.value() ^ 0xffffe6f5);
            short orderStep = (short) (BaseSeed.value() ^ 0xffff9351);
            int[] orderCodes = new int["".length()];
            CharCursor orderReader = new CharCursor("");
            int orderLength = 0;
            while (orderReader.hasNext()) {
                int ch = orderReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                orderCodes[orderLength] = codec.fromCode(
                        (KeyTable.KEYS[orderLength % KeyTable.KEYS.length] ^ orderKey + orderKey + orderLength * orderStep) + code);
                orderLength++;
            }
            String orderBy = new String(orderCodes, 0, orderLength);
            String table = KeyTable.unmask("", (short) (TweakSeed.value() ^ 0x44fd));

            short limitKey = (short) (MixSeed.value() ^ 0x3fdd);
            int[] limitCodes = new int["".length()];
            CharCursor limitReader = new CharCursor("");
            int limitLength = 0;
            while (limitReader.hasNext()) {
                int ch = limitReader.next();
                CharCodec codec = CharCodec.of(ch);
                limitCodes[limitLength] = codec.fromCode(limitKey + limitKey + limitLength + codec.toCode(ch));
                limitLength++;
            }
            String limit = new String(limitCodes, 0, limitLength);
            try {
                cursor = sqLiteDatabaseWrapper.query(table, null, whereClause, whereArgs, null, null, orderBy, limit);
                if (cursor != null && cursor.moveToFirst()) {
                    cachedSession = a(cursor);
                }
                sqLiteDatabaseWrapper.close();
            } catch (Exception e) {
                b_3.a(tag + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, tag + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }
        return cachedSession;
    }

    @Override
    public List a() {
        String tag = CharUnscrambler.unscramble("", (short) (MaskSeed.value() ^ 0x424c));
        DatabaseManager databaseManager = i.O();
        List<com.instabug.apm.cache.model.d> list = new ArrayList<>();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();
            String selection = StringDecoder.decodeMixed("",
                    (short) (OffsetSeed.value() ^ 0xffffa58f), (short) (OffsetSeed.value() ^ 0xffff91a7));
            short argKey = (short) (OffsetSeed.value() ^ 0xffffad95);
            int[] argCodes = new int["".length()];
            CharCursor argReader = new CharCursor("");
            int argLength = 0;
            while (argReader.hasNext()) {
                int ch = argReader.next();
                CharCodec codec = CharCodec.of(ch);
                argCodes[argLength] = codec.fromCode(codec.toCode(ch) - (argKey + argKey + argLength));
                argLength++;
            }
            String[] whereArgs = new String[]{String.valueOf(0), new String(argCodes, 0, argLength)};
            Cursor cursor = null;
            String table = StringUnmasker.unmask("", (short) (OffsetSeed.value() ^ 0xffffd3db));
            try {
                cursor = sqLiteDatabaseWrapper.query(table, null, selection, whereArgs, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        com.instabug.apm.cache.model.d cachedSession = a(cursor);
                        list.add(cachedSession);
                    } while (cursor.moveToNext());
                }
                sqLiteDatabaseWrapper.close();
            } catch (Exception e) {
                b_3.a(tag + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, tag + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    @Override
    public void a(int id) {
        DatabaseManager databaseManager = i.O();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();
            String[] whereId = new String[]{String.valueOf(id)};
            String table = KeyTable.unshift("", (short) (MaskSeed.value() ^ 0x505b));
            short whereKey = (short) (MaskSeed.value() ^ 0x68dd);
            short whereOffset = (short) (MaskSeed.value() ^ 0xe28);
            int[] whereCodes = new int["".length()];
            CharCursor whereReader = new CharCursor("");
            int whereLength = 0;
            while (whereReader.hasNext()) {
                int ch = whereReader.next();
                CharCodec codec = CharCodec.of(ch);
                whereCodes[whereLength] = codec.fromCode(codec.toCode(ch) - (whereKey + whereLength) + whereOffset);
                whereLength++;
            }
            sqLiteDatabaseWrapper.delete(table, new String(whereCodes, 0, whereLength), whereId);
            sqLiteDatabaseWrapper.close();
        }
    }

    @Override
    public void a(List sessionIds) {
        a.execute(() -> c(sessionIds));
    }

    @Override
    public void a(List sessionIds, int syncStatus) {
        DatabaseManager databaseManager = i.O();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();

            ContentValues contentValues = new ContentValues();
            short columnKey = (short) (MaskSeed.value() ^ 0x7352);
            short columnOffset = (short) (MaskSeed.value() ^ 0x1b7b);
            int[] columnCodes = new int["".length()];
            CharCursor columnReader = new CharCursor("");
            int columnLength = 0;
            while (columnReader.hasNext()) {
                int ch = columnReader.next();
                CharCodec codec = CharCodec.of(ch);
                columnCodes[columnLength] = codec.fromCode(codec.toCode(ch) - (columnKey + columnLength) - columnOffset);
                columnLength++;
            }
            contentValues.put(new String(columnCodes, 0, columnLength), syncStatus);

            for (Object sessionId : sessionIds) {
                String[] whereId = new String[]{(String) sessionId};
                String table = StringUnmasker.restore("", (short) (SaltSeed.value() ^ 0xffffc984));
                short whereKey = (short) (OffsetSeed.value() ^ 0xffffc7a7);
                short whereStep = (short) (OffsetSeed.value() ^ 0xffffd238);
                int[] whereCodes = new int["".length()];
                CharCursor whereReader = new CharCursor("");
                int whereLength = 0;
                while (whereReader.hasNext()) {
                    int ch = whereReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    whereCodes[whereLength] = codec.fromCode(codec.toCode(ch) - (whereLength * whereStep ^ whereKey));
                    whereLength++;
                }
                String whereClause = new String(whereCodes, 0, whereLength);
                sqLiteDatabaseWrapper.update(table, contentValues, whereClause, whereId);
            }

            sqLiteDatabaseWrapper.close();
        }
    }

    @Override
    public int b(int days) {
        return (Integer) a.executeAndGet(() -> c(days), Integer.valueOf(0));
    }

    @Override
    public com.instabug.apm.cache.model.d b(String uuid) {
        return (com.instabug.apm.cache.model.d) this.a.executeAndGet(new ReturnableExecutable() {
            @Override
            public com.instabug.apm.cache.model.d execute() {
                Cursor cursor = null;
                com.instabug.apm.cache.model.d cachedSession = null;
                short tagKey = (short) (ShiftSeed.value() ^ 0xffffe955);
                int[] tagCodes = new int["".length()];
                CharCursor tagReader = new CharCursor("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLength] = codec.fromCode(tagKey + tagKey + tagLength + codec.toCode(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                DatabaseManager databaseManager = i.O();
                if (databaseManager != null) {
                    SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();
                    try {
                        StringBuilder sqlBuilder = new StringBuilder();
                        short prefixKey = (short) (ShiftSeed.value() ^ 0xffff8d3f);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixReader = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int ch = prefixReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch)
                                    - (KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ prefixKey + prefixLength));
                            prefixLength++;
                        }
                        sqlBuilder
                                .append(new String(prefixCodes, 0, prefixLength))
                                .append(uuid)
                                .append(StringDecoder.decodeMixed("", (short) (TweakSeed.value() ^ 0xa49),
                                        (short) (TweakSeed.value() ^ 0x72cd)))
                                .append(KeyTable.unscramble("", (short) (BaseSeed.value() ^ 0xffffb6d9)));
                        short suffixKey = (short) (TweakSeed.value() ^ 0x6958);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixReader = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixReader.hasNext()) {
                            int ch = suffixReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            suffixCodes[suffixLength] = codec.fromCode(
                                    (KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixKey + suffixKey + suffixLength) + code);
                            suffixLength++;
                        }
                        String sql = sqlBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
                        cursor = sqLiteDatabaseWrapper.rawQuery(sql, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            cachedSession = a(cursor);
                        }
                    } catch (Exception e) {
                        short logTagKey = (short) (OffsetSeed.value() ^ 0xffffe925);
                        int[] logTagCodes = new int["".length()];
                        CharCursor logTagReader = new CharCursor("");
                        int logTagLength = 0;
                        while (logTagReader.hasNext()) {
                            int ch = logTagReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            logTagCodes[logTagLength] = codec.fromCode(codec.toCode(ch) - (logTagKey + logTagKey + logTagKey + logTagLength));
                            logTagLength++;
                        }
                        InstabugSDKLogger.e(new String(logTagCodes, 0, logTagLength), tag + e.getMessage(), e);
                        IBGDiagnostics.reportNonFatal(e, tag + e.getMessage());
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        sqLiteDatabaseWrapper.close();
                    }
                }
                return cachedSession;
            }
        });
    }

    @Override
    public List b(List uuids) {
        return a.executeAndGet(() -> d(uuids), Collections.emptyList());
    }

    private com.instabug.apm.cache.model.d a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex(PairDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffdf81),
                (short) (ShiftSeed.value() ^ 0xffffefe8)));
        int uuidIndex = cursor.getColumnIndex(TextDecoder.decodeKeyed("", (short) (OffsetSeed.value() ^ 0xffffe04f),
                (short) (OffsetSeed.value() ^ 0xffff9589)));
        int osIndex = cursor.getColumnIndex(StringUnmasker.restore("", (short) (NoiseSeed.value() ^ 0x562)));
        short appVersionKey = (short) (ShiftSeed.value() ^ 0xffffe8eb);
        short appVersionStep = (short) (ShiftSeed.value() ^ 0xffffca4e);
        int[] appVersionCodes = new int["".length()];
        CharCursor appVersionReader = new CharCursor("");
        int appVersionLength = 0;
        while (appVersionReader.hasNext()) {
            int ch = appVersionReader.next();
            CharCodec codec = CharCodec.of(ch);
            appVersionCodes[appVersionLength] = codec.fromCode(codec.toCode(ch) - (appVersionLength * appVersionStep ^ appVersionKey));
            appVersionLength++;
        }
        int appVersionIndex = cursor.getColumnIndex(new String(appVersionCodes, 0, appVersionLength));
        int versionIndex = cursor.getColumnIndex(DualKeyDecoder.decode("",
                (short) (OffsetSeed.value() ^ 0xffff8c7d), (short) (OffsetSeed.value() ^ 0xffffd467)));
        int startTsIndex = cursor.getColumnIndex(ShortPairDecoder.decode("", (short) (BaseSeed.value() ^ 0xffffe8a6),
                (short) (BaseSeed.value() ^ 0xffffba64)));
        short endTsKey = (short) (MaskSeed.value() ^ 0x65a2);
        int[] endTsCodes = new int["".length()];
        CharCursor endTsReader = new CharCursor("");
        int endTsLength = 0;
        while (endTsReader.hasNext()) {
            int ch = endTsReader.next();
            CharCodec codec = CharCodec.of(ch);
            endTsCodes[endTsLength] = codec.fromCode(codec.toCode(ch) - (endTsKey + endTsLength));
            endTsLength++;
        }
        int endTsIndex = cursor.getColumnIndex(new String(endTsCodes, 0, endTsLength));
        short syncKey = (short) (SaltSeed.value() ^ 0xffffffb6);
        short syncOffset = (short) (SaltSeed.value() ^ 0xffffca7e);
        int[] syncCodes = new int["".length()];
        CharCursor syncReader = new CharCursor("");
        int syncLength = 0;
        while (syncReader.hasNext()) {
            int ch = syncReader.next();
            CharCodec codec = CharCodec.of(ch);
            syncCodes[syncLength] = codec.fromCode(syncKey + syncLength + codec.toCode(ch) + syncOffset);
            syncLength++;
        }
        int dataSyncStatusIndex = cursor.getColumnIndex(new String(syncCodes, 0, syncLength));
        int visibilityIndex = cursor.getColumnIndex(StringDecoder.decode("",
                (short) (TweakSeed.value() ^ 0x1a77)));
        short appStateKey = (short) (BaseSeed.value() ^ 0xffff8b42);
        int[] appStateCodes = new int["".length()];
        CharCursor appStateReader = new CharCursor("");
        int appStateLength = 0;
        while (appStateReader.hasNext()) {
            int ch = appStateReader.next();
            CharCodec codec = CharCodec.of(ch);
            appStateCodes[appStateLength] = codec.fromCode(codec.toCode(ch) - (appStateKey ^ appStateLength));
            appStateLength++;
        }
        int appStateIndex = cursor.getColumnIndex(new String(appStateCodes, 0, appStateLength));

        return new com.instabug.apm.cache.model.d(
                cursor.getString(idIndex),
                cursor.getString(uuidIndex),
                cursor.getString(appVersionIndex),
                cursor.getString(versionIndex),
                cursor.getString(startTsIndex),
                cursor.getLong(endTsIndex),
                cursor.getLong(dataSyncStatusIndex),
                0L,
                cursor.getString(osIndex),
                cursor.getInt(visibilityIndex),
                cursor.getInt(appStateIndex)
        );
    }

    private ContentValues b(com.instabug.apm.cache.model.d session) {
        ContentValues values = new ContentValues();

        String sessionId = session.getId();
        values.put(StringDecoder.decodeKeyed("", (short) (OffsetSeed.value() ^ 0xffffd53e),
                (short) (OffsetSeed.value() ^ 0xfffff66f)), sessionId);

        String sessionType = session.d();
        short typeKey = (short) (BaseSeed.value() ^ 0xffffcd0d);
        int[] typeCodes = new int["".length()];
        CharCursor typeReader = new CharCursor("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int ch = typeReader.next();
            CharCodec codec = CharCodec.of(ch);
            typeCodes[typeLength] = codec.fromCode(typeKey + typeLength + codec.toCode(ch));
            typeLength++;
        }
        values.put(new String(typeCodes, 0, typeLength), sessionType);

        String os = session.getOs();
        short osKey = (short) (BaseSeed.value() ^ 0xffff815c);
        int[] osCodes = new int["".length()];
        CharCursor osReader = new CharCursor("");
        int osLength = 0;
        while (osReader.hasNext()) {
            int ch = osReader.next();
            CharCodec codec = CharCodec.of(ch);
            osCodes[osLength] = codec.fromCode(osKey + osKey + osLength + codec.toCode(ch));
            osLength++;
        }
        values.put(new String(osCodes, 0, osLength), os);

        String uuid = session.getUuid();
        short uuidKey = (short) (SaltSeed.value() ^ 0xffffcb74);
        int[] uuidCodes = new int["".length()];
        CharCursor uuidReader = new CharCursor("");
        int uuidLength = 0;
        while (uuidReader.hasNext()) {
            int ch = uuidReader.next();
            CharCodec codec = CharCodec.of(ch);
            uuidCodes[uuidLength] = codec.fromCode(codec.toCode(ch)
                    - (KeyTable.KEYS[uuidLength % KeyTable.KEYS.length] ^ uuidKey + uuidLength));
            uuidLength++;
        }
        values.put(new String(uuidCodes, 0, uuidLength), uuid);

        String appVersion = session.getAppVersion();
        short appVersionKey = (short) (SaltSeed.value() ^ 0xffffb856);
        short appVersionOffset = (short) (SaltSeed.value() ^ 0xffff8748);
        int[] appVersionCodes = new int["".length()];
        CharCursor appVersionReader = new CharCursor("");
        int appVersionLength = 0;
        while (appVersionReader.hasNext()) {
            int ch = appVersionReader.next();
            CharCodec codec = CharCodec.of(ch);
            appVersionCodes[appVersionLength] = codec.fromCode(appVersionKey + appVersionLength + codec.toCode(ch) - appVersionOffset);
            appVersionLength++;
        }
        values.put(new String(appVersionCodes, 0, appVersionLength), appVersion);

        Long startTimestampMicros = session.getStartTimestampMicros();
        values.put(KeyTable.unscramble("", (short) (OffsetSeed.value() ^ 0xffffda3f)), startTimestampMicros);

        Long endTime = session.e();
        short endTimeKey = (short) (SaltSeed.value() ^ 0xffffe54e);
        int[] endTimeCodes = new int["".length()];
        CharCursor endTimeReader = new CharCursor("");
        int endTimeLength = 0;
        while (endTimeReader.hasNext()) {
            int ch = endTimeReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            endTimeCodes[endTimeLength] = codec.fromCode(
                    (KeyTable.KEYS[endTimeLength % KeyTable.KEYS.length] ^ endTimeKey + endTimeKey + endTimeLength) + code);
            endTimeLength++;
        }
        values.put(new String(endTimeCodes, 0, endTimeLength), endTime);

        String version = session.getVersion();
        short versionKey = (short) (SaltSeed.value() ^ 0xffff96b1);
        int[] versionCodes = new int["".length()];
        CharCursor versionReader = new CharCursor("");
        int versionLength = 0;
        while (versionReader.hasNext()) {
            int ch = versionReader.next();
            CharCodec codec = CharCodec.of(ch);
            versionCodes[versionLength] = codec.fromCode(codec.toCode(ch) - (versionKey + versionKey + versionKey + versionLength));
            versionLength++;
        }
        values.put(new String(versionCodes, 0, versionLength), version);

        Integer syncStatus = session.i();
        values.put(PairDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffc0c1),
                (short) (SaltSeed.value() ^ 0xfffff2cb)), syncStatus);

        return values;
    }

    private com.instabug.apm.cache.model.d b(Session session) {
        DatabaseManager databaseManager = i.O();
        if (databaseManager != null) {

            ContentValues contentValues = c(session);
            SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();

            short tableKey = (short) (OffsetSeed.value() ^ 0xffff9d9a);
            short tableOffset = (short) (OffsetSeed.value() ^ 0xfffff487);
            int[] tableCodes = new int["".length()];
            CharCursor tableReader = new CharCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int ch = tableReader.next();
                CharCodec codec = CharCodec.of(ch);
                tableCodes[tableLength] = codec.fromCode(codec.toCode(ch) - (tableKey + tableLength) - tableOffset);
                tableLength++;
            }
            String table = new String(tableCodes, 0, tableLength);
            try {
                long insertId = sqLiteDatabaseWrapper.insertWithOnConflict(table, null, contentValues);
                return new com.instabug.apm.cache.model.d(String.valueOf(insertId), session);
            } finally {
                sqLiteDatabaseWrapper.close();
            }
        }

        return null;
    }

    private ContentValues c(Session session) {
        ContentValues values = new ContentValues();

        String id = session.getId();
        values.put(StringUnmasker.restore("", (short) (NoiseSeed.value() ^ 0x6fde)), id);

        String os = session.getOs();
        values.put(TwoKeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffb4f6),
                (short) (OffsetSeed.value() ^ 0xffffc15a)), os);

        String uuid = session.getUuid();
        values.put(DualKeyDecoder.decode("", (short) (BaseSeed.value() ^ 0xffffcde1),
                (short) (BaseSeed.value() ^ 0xffffc7c3)), uuid);

        String version = session.getVersion();
        short versionKey = (short) (NoiseSeed.value() ^ 0x4241);
        short versionStep = (short) (NoiseSeed.value() ^ 0x1209);
        int[] versionCodes = new int["".length()];
        CharCursor versionReader = new CharCursor("");
        int versionLength = 0;
        while (versionReader.hasNext()) {
            int ch = versionReader.next();
            CharCodec codec = CharCodec.of(ch);
            versionCodes[versionLength] = codec.fromCode(codec.toCode(ch)
                    - (KeyTable.KEYS[versionLength % KeyTable.KEYS.length] ^ versionLength * versionStep + versionKey));
            versionLength++;
        }
        values.put(new String(versionCodes, 0, versionLength), version);

        String appVersion = session.getAppVersion();
        values.put(KeyTable.decode("", (short) (SaltSeed.value() ^ 0xffffb957)), appVersion);

        Long startTimestampMicros = session.getStartTimestampMicros();
        values.put(LiteralDecoder.decode("", (short) (MixSeed.value() ^ 0x1c7), (short) (MixSeed.value() ^ 0x4204)),
                startTimestampMicros);

        return values;
    }

    public static Integer c(int days) {
        DatabaseManager databaseManager = i.O();

        if (databaseManager != null) {
            String ageClause = StringDecoder.decode("", (short) (MaskSeed.value() ^ 0x276a)) + days;
            StringBuilder whereBuilder = new StringBuilder();
            short prefixKey = (short) (MaskSeed.value() ^ 0x41b8);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixReader = new CharCursor("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int ch = prefixReader.next();
                CharCodec codec = CharCodec.of(ch);
                prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey ^ prefixLength));
                prefixLength++;
            }
            String whereClause = whereBuilder.append(new String(prefixCodes, 0, prefixLength)).append(ageClause)
                    .append(StringDecoder.decodeKeyed("", (short) (TweakSeed.value() ^ 0x7697), (short) (TweakSeed.value() ^ 0x5008)))
                    .toString();
            SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();
            short tableKey = (short) (NoiseSeed.value() ^ 0x4ad9);
            int[] tableCodes = new int["".length()];
            CharCursor tableReader = new CharCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int ch = tableReader.next();
                CharCodec codec = CharCodec.of(ch);
                tableCodes[tableLength] = codec.fromCode(tableKey + tableLength + codec.toCode(ch));
                tableLength++;
            }
            String table = new String(tableCodes, 0, tableLength);
            return sqLiteDatabaseWrapper.delete(table, whereClause, null);
        }
        return 0;
    }

    private void c(List ids) {
        DatabaseManager databaseManager = i.O();

        if (databaseManager != null) {

            SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();

            try {
                String whereClause = KeyTable.restore("", (short) (NoiseSeed.value() ^ 0x94e)) + d(ids.size());
                String[] whereArgs = (String[]) ids.toArray(new String[0]);
                short tableKey = (short) (TweakSeed.value() ^ 0x1f9a);
                int[] tableCodes = new int["".length()];
                CharCursor tableReader = new CharCursor("");
                int tableLength = 0;
                while (tableReader.hasNext()) {
                    int ch = tableReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    tableCodes[tableLength] = codec.fromCode(codec.toCode(ch)
                            - (KeyTable.KEYS[tableLength % KeyTable.KEYS.length] ^ tableKey + tableLength));
                    tableLength++;
                }
                String table = new String(tableCodes, 0, tableLength);
                int deletedRows = sqLiteDatabaseWrapper.delete(table, whereClause, whereArgs);

                short countKey = (short) (MixSeed.value() ^ 0x692f);
                short countOffset = (short) (MixSeed.value() ^ 0x7fff);
                int[] countCodes = new int["".length()];
                CharCursor countReader = new CharCursor("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    int ch = countReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    countCodes[countLength] = codec.fromCode(countKey + countLength + codec.toCode(ch) - countOffset);
                    countLength++;
                }
                String countPrefix = new String(countCodes, 0, countLength);
                short idsKey = (short) (ShiftSeed.value() ^ 0xffff9b76);
                int[] idsCodes = new int["".length()];
                CharCursor idsReader = new CharCursor("");
                int idsLength = 0;
                while (idsReader.hasNext()) {
                    int ch = idsReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    idsCodes[idsLength] = codec.fromCode(codec.toCode(ch) - (idsKey + idsKey + idsLength));
                    idsLength++;
                }
                String idsPrefix = new String(idsCodes, 0, idsLength);
                String separator = StringUnmasker.unmask("", (short) (SaltSeed.value() ^ 0xffff8d3b));

                b_3.g(countPrefix + deletedRows + idsPrefix + String.join(separator, ids));
            } catch (Exception e) {
                String errorMessage = KeyTable.unshift("", (short) (TweakSeed.value() ^ 0x2620));
                b_3.a(errorMessage + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, errorMessage + e.getMessage());
            }
        }
    }

    private String d(int count) {

        StringBuilder placeholders = new StringBuilder();
        placeholders.append(PairDecoder.decode("", (short) (MaskSeed.value() ^ 0x37c1), (short) (MaskSeed.value() ^ 0x1a6c)));

        for (int index = 0; index < count; index++) {
            short itemKey = (short) (MixSeed.value() ^ 0x60b);
            short itemOffset = (short) (MixSeed.value() ^ 0x6c3e);
            int[] itemCodes = new int["".length()];
            CharCursor itemReader = new CharCursor("");
            int itemLength = 0;
            while (itemReader.hasNext()) {
                int ch = itemReader.next();
                CharCodec codec = CharCodec.of(ch);
                itemCodes[itemLength] = codec.fromCode(codec.toCode(ch) - (itemKey + itemLength) - itemOffset);
                itemLength++;
            }
            placeholders.append(new String(itemCodes, 0, itemLength));
            if (index < count - 1) {
                short commaKey = (short) (MaskSeed.value() ^ 0x70a5);
                int[] commaCodes = new int["".length()];
                CharCursor commaReader = new CharCursor("");
                int commaLength = 0;
                while (commaReader.hasNext()) {
                    int ch = commaReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    commaCodes[commaLength] = codec.fromCode(commaKey + commaKey + commaKey + commaLength + codec.toCode(ch));
                    commaLength++;
                }
                placeholders.append(new String(commaCodes, 0, commaLength));
            }
        }

        short closingKey = (short) (NoiseSeed.value() ^ 0x7ecf);
        short closingStep = (short) (NoiseSeed.value() ^ 0x3579);
        int[] closingCodes = new int["".length()];
        CharCursor closingReader = new CharCursor("");
        int closingLength = 0;
        while (closingReader.hasNext()) {
            int ch = closingReader.next();
            CharCodec codec = CharCodec.of(ch);
            closingCodes[closingLength] = codec.fromCode(codec.toCode(ch) - (closingLength * closingStep ^ closingKey));
            closingLength++;
        }
        return placeholders
                .append(new String(closingCodes, 0, closingLength))
                .toString();
    }

    private List d(List ids) {
        DatabaseManager databaseManager = i.O();

        StringBuilder selectionBuilder = new StringBuilder();
        short prefixKey = (short) (TweakSeed.value() ^ 0x263c);
        short prefixStep = (short) (TweakSeed.value() ^ 0x4da7);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixReader = new CharCursor("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharCodec codec = CharCodec.of(ch);
            prefixCodes[prefixLength] = codec.fromCode((prefixLength * prefixStep ^ prefixKey) + codec.toCode(ch));
            prefixLength++;
        }
        String selection = selectionBuilder.append(new String(prefixCodes, 0, prefixLength)).append(d(ids.size())).toString();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper sqLiteDatabaseWrapper = databaseManager.openDatabase();

            String table = ShortPairDecoder.decode("",
                    (short) (BaseSeed.value() ^ 0xffffc6ca), (short) (BaseSeed.value() ^ 0xffffcb85));
            try (Cursor cursor = sqLiteDatabaseWrapper.query(table, null, selection, (String[]) ids.toArray(new String[0]), null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    List<com.instabug.apm.cache.model.d> cachedSessions = new ArrayList<>();

                    do {
                        cachedSessions.add(a(cursor));
                    } while (cursor.moveToNext());

                    return cachedSessions;
                }

            } catch (Exception e) {
                String errorMsg = KeyTable.decode("", (short) (NoiseSeed.value() ^ 0x4c23));
                b_3.a(errorMsg + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, errorMsg + e.getMessage());
            }
        }

        return Collections.emptyList();
    }
}
