package com.instabug.apm.cache.handler.session;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.CachedSession;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.model.common.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoding.CharCodec;
import decoding.CipherText;
import decoding.ColumnDecoder;
import app.reflect.Entropy;
import decoding.KeyDecoder;
import decoding.KeyTable;
import decoding.LabelDecoder;
import decoding.NameDecoder;
import decoding.NoiseSource;
import app.reflect.Prng;
import decoding.QueryDecoder;
import decoding.RandomSource;
import decoding.SaltSource;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import decoding.ShiftSource;
import decoding.StringDecoder;
import app.reflect.TextCursor;
import decoding.TextDecoder;

public class SessionCacheHandler implements SessionCache {

    @NonNull
    public final ExceptionHandler exceptionHandler;
    @NonNull
    public final InternalLogger logger;


    public SessionCacheHandler(
            @NonNull ExceptionHandler exceptionHandler,
            @NonNull InternalLogger logger) {
        this.exceptionHandler = exceptionHandler;
        this.logger = logger;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    private ContentValues buildValues(Session session) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", (short) (Entropy.value() ^ 0x35da)), session.getId());
        short osKey = (short) (SeedSource.value() ^ 0xfffffd88);
        short osStep = (short) (SeedSource.value() ^ 0xffffb24f);
        int[] osCodes = new int["".length()];
        TextCursor osReader = new TextCursor("");
        int osLength = 0;
        while (osReader.hasNext()) {
            int ch = osReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            osCodes[osLength] = codec.fromCode(osKey + osLength + codec.toCode(ch) - osStep);
            osLength++;
        }
        values.put(new String(osCodes, 0, osLength), session.getOs());
        values.put(TextDecoder.decode("", (short) (RandomSource.value() ^ 0xffffa2bd)), session.getUuid());
        values.put(CipherText.decodePaired("", (short) (RandomSource.value() ^ 0xffffa2db),
                (short) (RandomSource.value() ^ 0xffff8c97)), session.getVersion());
        short appVersionKey = (short) (Entropy.value() ^ 0x73d8);
        short appVersionStep = (short) (Entropy.value() ^ 0x7842);
        int[] appVersionCodes = new int["".length()];
        TextCursor appVersionReader = new TextCursor("");
        int appVersionLength = 0;
        while (appVersionReader.hasNext()) {
            int ch = appVersionReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            appVersionCodes[appVersionLength] = codec.fromCode((keys[appVersionLength % keys.length] ^ appVersionKey + appVersionKey + appVersionLength * appVersionStep) + code);
            appVersionLength++;
        }
        values.put(new String(appVersionCodes, 0, appVersionLength), session.getAppVersion());
        values.put(LabelDecoder.decode("", (short) (Prng.value() ^ 0xffffcdcc)), session.getStartTimestampMicros());
        return values;
    }

    private String buildPlaceholders(int count) {
        StringBuilder placeholders = new StringBuilder();
        short prefixKey = (short) (SeedSource.value() ^ 0xfffff6cd);
        int[] prefixCodes = new int["".length()];
        TextCursor prefixReader = new TextCursor("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        placeholders.append(new String(prefixCodes, 0, prefixLength));
        for (int i = 0; i < count; i++) {
            placeholders.append(CipherText.decode("", (short) (NoiseSource.value() ^ 0x361)));
            if (i < count - 1) {
                placeholders.append(StringDecoder.decode("", (short) (SaltSource.value() ^ 0x53a9)));
            }
        }
        short suffixKey = (short) (Entropy.value() ^ 0x2149);
        short suffixStep = (short) (Entropy.value() ^ 0x597e);
        int[] suffixCodes = new int["".length()];
        TextCursor suffixReader = new TextCursor("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int ch = suffixReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixLength + codec.toCode(ch) - suffixStep);
            suffixLength++;
        }
        placeholders.append(new String(suffixCodes, 0, suffixLength));
        return placeholders.toString();
    }

    @Override
    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public int countSessionsByState(int value) {
        return exceptionHandler.executeAndGet(() -> deleteRowsByValue(value), 0);
    }

    private ContentValues toContentValues(@NonNull CachedSession session) {
        ContentValues values = new ContentValues();
        values.put(NameDecoder.decodePaired("", (short) (SeedKeys.value() ^ 0xffffdde7), (short) (SeedKeys.value() ^ 0xffffc2e5)), session.getId());
        short coreIdKey = (short) (NoiseSource.value() ^ 0x46b5);
        int[] coreIdCodes = new int["".length()];
        TextCursor coreIdReader = new TextCursor("");
        int coreIdLength = 0;
        while (coreIdReader.hasNext()) {
            int ch = coreIdReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            coreIdCodes[coreIdLength] = codec.fromCode(codec.toCode(ch) - (coreIdKey + coreIdLength));
            coreIdLength++;
        }
        values.put(new String(coreIdCodes, 0, coreIdLength), session.getCoreId());
        short osKey = (short) (SeedSource.value() ^ 0xffff8c15);
        int[] osCodes = new int["".length()];
        TextCursor osReader = new TextCursor("");
        int osLength = 0;
        while (osReader.hasNext()) {
            int ch = osReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            osCodes[osLength] = codec.fromCode(codec.toCode(ch) - (osKey ^ osLength));
            osLength++;
        }
        values.put(new String(osCodes, 0, osLength), session.getOs());
        values.put(KeyDecoder.decode("", (short) (RandomSource.value() ^ 0xffff878c)), session.getUuid());
        values.put(StringDecoder.decodePaired("", (short) (NoiseSource.value() ^ 0x3132),
                (short) (NoiseSource.value() ^ 0x4fe6)), session.getAppVersion());
        values.put(ColumnDecoder.decodePaired("", (short) (Entropy.value() ^ 0x20b4), (short) (Entropy.value() ^ 0x6b2e)), session.getStartTimestampMicros());
        short durationKey = (short) (RandomSource.value() ^ 0xffffd38f);
        int[] durationCodes = new int["".length()];
        TextCursor durationReader = new TextCursor("");
        int durationLength = 0;
        while (durationReader.hasNext()) {
            int ch = durationReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            durationCodes[durationLength] = codec.fromCode(code - (keys[durationLength % keys.length] ^ durationKey + durationLength));
            durationLength++;
        }
        values.put(new String(durationCodes, 0, durationLength), session.getDuration());
        values.put(LabelDecoder.unscramble("", (short) (SaltSource.value() ^ 0x690c)), session.getVersion());
        short syncStatusKey = (short) (Entropy.value() ^ 0x5a26);
        int[] syncStatusCodes = new int["".length()];
        TextCursor syncStatusReader = new TextCursor("");
        int syncStatusLength = 0;
        while (syncStatusReader.hasNext()) {
            int ch = syncStatusReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            syncStatusCodes[syncStatusLength] = codec.fromCode(codec.toCode(ch) - (syncStatusKey + syncStatusKey + syncStatusKey + syncStatusLength));
            syncStatusLength++;
        }
        values.put(new String(syncStatusCodes, 0, syncStatusLength), session.getSyncStatus());
        return values;
    }

    public static Integer deleteRowsByValue(int value) {
        DatabaseManager dbManager = ServiceLocator.getDatabaseManager();
        int rowsDeleted = 0;

        if (dbManager != null) {
            String valueClause = QueryDecoder.decodePaired("",
                    (short) (ShiftSource.value() ^ 0x141a), (short) (ShiftSource.value() ^ 0x53d2)) + value;
            StringBuilder builder = new StringBuilder();
            short headKey = (short) (NoiseSource.value() ^ 0x2e59);
            short headStep = (short) (NoiseSource.value() ^ 0x30b9);
            int[] headCodes = new int["".length()];
            TextCursor headReader = new TextCursor("");
            int headLength = 0;
            while (headReader.hasNext()) {
                int ch = headReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                headCodes[headLength] = codec.fromCode(codec.toCode(ch) - (headKey + headLength) - headStep);
                headLength++;
            }
            StringBuilder withValue = builder.append(new String(headCodes, 0, headLength)).append(valueClause);
            short tailKey = (short) (NoiseSource.value() ^ 0x58a);
            short tailStep = (short) (NoiseSource.value() ^ 0x6e28);
            int[] tailCodes = new int["".length()];
            TextCursor tailReader = new TextCursor("");
            int tailLength = 0;
            while (tailReader.hasNext()) {
                int ch = tailReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                tailCodes[tailLength] = codec.fromCode(tailKey + tailLength + codec.toCode(ch) + tailStep);
                tailLength++;
            }
            String whereClause = withValue.append(new String(tailCodes, 0, tailLength)).toString();

            rowsDeleted = dbManager.openDatabase().delete(NameDecoder.decode("", (short) (RandomSource.value() ^ 0xffffe589)), whereClause, null);
        }

        return rowsDeleted;
    }

    private List<CachedSession> queryByIds(List<String> ids) {
        DatabaseManager dbManager = ServiceLocator.getDatabaseManager();
        StringBuilder selectionBuilder = new StringBuilder();
        short selectionKey = (short) (Entropy.value() ^ 0x77d2);
        int[] selectionCodes = new int["".length()];
        TextCursor selectionReader = new TextCursor("");
        int selectionLength = 0;
        while (selectionReader.hasNext()) {
            int ch = selectionReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            selectionCodes[selectionLength] = codec.fromCode((selectionKey ^ selectionLength) + codec.toCode(ch));
            selectionLength++;
        }
        String selection = selectionBuilder.append(new String(selectionCodes, 0, selectionLength)).append(buildPlaceholders(ids.size())).toString();
        if (dbManager != null) {
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            String tableName = CipherText.decodePaired("", (short) (Prng.value() ^ 0xffffe87a),
                    (short) (Prng.value() ^ 0xffffbef0));
            try (Cursor cursor = db.query(tableName, null, selection, ids.toArray(new String[0]), null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    List<CachedSession> sessions = new ArrayList<>();
                    do {
                        sessions.add(readSession(cursor));
                    } while (cursor.moveToNext());
                    return sessions;
                }
            } catch (Exception e) {
                short errorKey = (short) (Entropy.value() ^ 0x4d2);
                short errorStep = (short) (Entropy.value() ^ 0x5b7d);
                int[] errorCodes = new int["".length()];
                TextCursor errorReader = new TextCursor("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int ch = errorReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    errorCodes[errorLength] = codec.fromCode((keys[errorLength % keys.length] ^ errorKey + errorKey + errorLength * errorStep) + code);
                    errorLength++;
                }
                String errorMessage = new String(errorCodes, 0, errorLength);
                logger.error(new StringBuilder().append(errorMessage).append(e.getMessage()).toString(), e);
                IBGDiagnostics.reportNonFatal(e, errorMessage + e.getMessage());
            }
        }
        return Collections.emptyList();
    }

    @Override
    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public int updateSession(@NonNull CachedSession session) {
        return exceptionHandler.executeAndGet(new UpdateSessionTask(this, session), 0);
    }

    private CachedSession insertSession(Session session) {
        CachedSession cachedSession = null;
        DatabaseManager dbManager = ServiceLocator.getDatabaseManager();

        if (dbManager != null) {
            ContentValues values = buildValues(session);
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            long id;
            String tableName = CipherText.decode("", (short) (ShiftSource.value() ^ 0x3c6f));
            try {
                id = db.insertWithOnConflict(tableName, null, values);
                cachedSession = new CachedSession(String.valueOf(id), session);
                return cachedSession;
            } finally {
                db.close();
            }
        }

        return cachedSession;
    }

    private void deleteByIds(List<String> ids) {
        DatabaseManager dbManager = ServiceLocator.getDatabaseManager();
        if (dbManager != null) {
            SQLiteDatabaseWrapper database = dbManager.openDatabase();

            try {
                String whereClause = new StringBuilder().append(KeyDecoder.unscramble("", (short) (RandomSource.value() ^ 0xffffd40a))).append(buildPlaceholders(ids.size())).toString();
                String[] whereArgs = ids.toArray(new String[0]);

                short tableKey = (short) (RandomSource.value() ^ 0xffffbef6);
                int[] tableCodes = new int["".length()];
                TextCursor tableReader = new TextCursor("");
                int tableLength = 0;
                while (tableReader.hasNext()) {
                    int ch = tableReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tableCodes[tableLength] = codec.fromCode(codec.toCode(ch) - (tableKey + tableKey + tableLength));
                    tableLength++;
                }

                int deletedRows = database.delete(new String(tableCodes, 0, tableLength), whereClause, whereArgs);

                short countKey = (short) (Prng.value() ^ 0xfffff437);
                short countStep = (short) (Prng.value() ^ 0xffffc348);
                int[] countCodes = new int["".length()];
                TextCursor countReader = new TextCursor("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    int ch = countReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    countCodes[countLength] = codec.fromCode(code - (keys[countLength % keys.length] ^ countLength * countStep + countKey));
                    countLength++;
                }
                short idsKey = (short) (Entropy.value() ^ 0x5209);
                short idsStep = (short) (Entropy.value() ^ 0x3c30);
                int[] idsCodes = new int["".length()];
                TextCursor idsReader = new TextCursor("");
                int idsLength = 0;
                while (idsReader.hasNext()) {
                    int ch = idsReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    idsCodes[idsLength] = codec.fromCode(codec.toCode(ch) - (idsKey + idsLength) + idsStep);
                    idsLength++;
                }

                logger.logToSdk(new StringBuilder()
                        .append(new String(countCodes, 0, countLength)).append(deletedRows)
                        .append(new String(idsCodes, 0, idsLength))
                        .append(String.join(ColumnDecoder.decode("", (short) (RandomSource.value() ^ 0xffff9ea6)), ids))
                        .toString());

            } catch (Exception e) {
                String errorMessage = LabelDecoder.unscramble("", (short) (SaltSource.value() ^ 0x7ac));
                logger.error(errorMessage + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, errorMessage + e.getMessage());
            }
        }
    }

    @Override
    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public int updateSessionStatus(@NonNull String id, long timestamp, int status) {
        return exceptionHandler.executeAndGet(new SessionStatusUpdateTask(this, status, timestamp, id), 0);
    }

    public static ContentValues contentValuesOf(SessionCacheHandler handler, CachedSession session) {
        return handler.toContentValues(session);
    }

    @Nullable
    @Override
    public CachedSession getLatestSession(String timeString) {
        return (CachedSession) exceptionHandler.executeAndGet(new FetchSessionTask(this, timeString));
    }

    private CachedSession readSession(@NonNull Cursor cursor) {
        CachedSession session = null;

        short idKey = (short) (NoiseSource.value() ^ 0x5f28);
        int[] idCodes = new int["".length()];
        TextCursor idReader = new TextCursor("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int ch = idReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            idCodes[idLength] = codec.fromCode(codec.toCode(ch) - (idKey + idKey + idKey + idLength));
            idLength++;
        }
        int idIndex = cursor.getColumnIndex(new String(idCodes, 0, idLength));
        int coreIdIndex = cursor.getColumnIndex(CipherText.decode("", (short) (Entropy.value() ^ 0x7a01)));
        int versionIndex = cursor.getColumnIndex(StringDecoder.decode("", (short) (SeedSource.value() ^ 0xffffd9ae)));
        short osKey = (short) (NoiseSource.value() ^ 0x60a1);
        short osStep = (short) (NoiseSource.value() ^ 0x4344);
        int[] osCodes = new int["".length()];
        TextCursor osReader = new TextCursor("");
        int osLength = 0;
        while (osReader.hasNext()) {
            int ch = osReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            osCodes[osLength] = codec.fromCode(osKey + osLength + codec.toCode(ch) - osStep);
            osLength++;
        }
        int osIndex = cursor.getColumnIndex(new String(osCodes, 0, osLength));
        int uuidIndex = cursor.getColumnIndex(TextDecoder.decode("", (short) (Prng.value() ^ 0xffffcfa0)));
        short appVersionKey = (short) (RandomSource.value() ^ 0xffffa8a8);
        short appVersionStep = (short) (RandomSource.value() ^ 0xffffe6af);
        int[] appVersionCodes = new int["".length()];
        TextCursor appVersionReader = new TextCursor("");
        int appVersionLength = 0;
        while (appVersionReader.hasNext()) {
            int ch = appVersionReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            appVersionCodes[appVersionLength] = codec.fromCode((appVersionLength * appVersionStep ^ appVersionKey) + codec.toCode(ch));
            appVersionLength++;
        }
        int appVersionIndex = cursor.getColumnIndex(new String(appVersionCodes, 0, appVersionLength));
        short startTimeKey = (short) (NoiseSource.value() ^ 0x5666);
        short startTimeStep = (short) (NoiseSource.value() ^ 0x7b74);
        int[] startTimeCodes = new int["".length()];
        TextCursor startTimeReader = new TextCursor("");
        int startTimeLength = 0;
        while (startTimeReader.hasNext()) {
            int ch = startTimeReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            startTimeCodes[startTimeLength] = codec.fromCode((keys[startTimeLength % keys.length] ^ startTimeKey + startTimeKey + startTimeLength * startTimeStep) + code);
            startTimeLength++;
        }
        int startTimeIndex = cursor.getColumnIndex(new String(startTimeCodes, 0, startTimeLength));
        int durationIndex = cursor.getColumnIndex(LabelDecoder.decode("", (short) (SeedSource.value() ^ 0xffffd2e0)));
        int syncStatusIndex = cursor.getColumnIndex(QueryDecoder.decodePaired("", (short) (Prng.value() ^ 0xffffc93c), (short) (Prng.value() ^ 0xfffff21f)));
        short stateKey = (short) (NoiseSource.value() ^ 0x327f);
        short stateStep = (short) (NoiseSource.value() ^ 0x78ce);
        int[] stateCodes = new int["".length()];
        TextCursor stateReader = new TextCursor("");
        int stateLength = 0;
        while (stateReader.hasNext()) {
            int ch = stateReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            stateCodes[stateLength] = codec.fromCode(codec.toCode(ch) - (stateKey + stateLength) - stateStep);
            stateLength++;
        }
        int stateIndex = cursor.getColumnIndex(new String(stateCodes, 0, stateLength));

        session = new CachedSession(
                cursor.getString(idIndex),
                cursor.getString(coreIdIndex),
                cursor.getString(osIndex),
                cursor.getString(uuidIndex),
                cursor.getString(appVersionIndex),
                cursor.getLong(startTimeIndex),
                cursor.getLong(durationIndex),
                0L,  // not read from the database
                cursor.getString(versionIndex),
                cursor.getInt(syncStatusIndex),
                cursor.getInt(stateIndex)
        );

        return session;
    }

    @NonNull
    @Override
    public List<CachedSession> getSessionsByIds(@NonNull List<String> ids) {
        return exceptionHandler.executeAndGet(() -> queryByIds(ids), Collections.emptyList());
    }

    public static CachedSession readSessionFrom(SessionCacheHandler handler, Cursor cursor) {
        return handler.readSession(cursor);
    }

    @Nullable
    @Override
    public CachedSession getSession(@NonNull Session session) {
        return exceptionHandler.executeAndGet(() -> insertSession(session));
    }

    @Nullable
    @Override
    public CachedSession getSessionById(String id) {
        short queryLogKey = (short) (Entropy.value() ^ 0x51e3);
        int[] queryLogCodes = new int["".length()];
        TextCursor queryLogReader = new TextCursor("");
        int queryLogLength = 0;
        while (queryLogReader.hasNext()) {
            int ch = queryLogReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            queryLogCodes[queryLogLength] = codec.fromCode(queryLogKey + queryLogKey + queryLogKey + queryLogLength + codec.toCode(ch));
            queryLogLength++;
        }
        String queryLog = new String(queryLogCodes, 0, queryLogLength);

        DatabaseManager dbManager = ServiceLocator.getDatabaseManager();

        if (dbManager != null) {
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            short selectionKey = (short) (SaltSource.value() ^ 0x3e3a);
            short selectionStep = (short) (SaltSource.value() ^ 0x56cf);
            int[] selectionCodes = new int["".length()];
            TextCursor selectionReader = new TextCursor("");
            int selectionLength = 0;
            while (selectionReader.hasNext()) {
                int ch = selectionReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                selectionCodes[selectionLength] = codec.fromCode(codec.toCode(ch) - (selectionLength * selectionStep ^ selectionKey));
                selectionLength++;
            }
            String selection = new String(selectionCodes, 0, selectionLength);
            short argKey = (short) (NoiseSource.value() ^ 0x47cb);
            short argStep = (short) (NoiseSource.value() ^ 0x28db);
            int[] argCodes = new int["".length()];
            TextCursor argReader = new TextCursor("");
            int argLength = 0;
            while (argReader.hasNext()) {
                int ch = argReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                argCodes[argLength] = codec.fromCode(codec.toCode(ch) - (argKey + argLength) - argStep);
                argLength++;
            }

            String[] selectionArgs = new String[]{
                    id,
                    new String(argCodes, 0, argLength)
            };
            String orderBy = NameDecoder.decodePaired("", (short) (RandomSource.value() ^ 0xfffff5c5),
                    (short) (RandomSource.value() ^ 0xffff8e48));
            String tableName = NameDecoder.decode("", (short) (SeedKeys.value() ^ 0xffff9216));
            short limitKey = (short) (RandomSource.value() ^ 0xffffc97b);
            int[] limitCodes = new int["".length()];
            TextCursor limitReader = new TextCursor("");
            int limitLength = 0;
            while (limitReader.hasNext()) {
                int ch = limitReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                limitCodes[limitLength] = codec.fromCode(codec.toCode(ch) - (limitKey ^ limitLength));
                limitLength++;
            }
            String limit = new String(limitCodes, 0, limitLength);

            Cursor cursor = null;
            try {
                cursor = db.query(tableName, null, selection, selectionArgs, null, null, orderBy, limit);
                CachedSession session = null;
                if (cursor != null && cursor.moveToFirst()) {
                    session = readSession(cursor);
                }
                db.close();
                return session;
            } catch (Exception e) {
                logger.error(queryLog + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, queryLog + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    public static InternalLogger loggerOf(SessionCacheHandler handler) {
        return handler.logger;
    }

    @NonNull
    @Override
    public List<CachedSession> getAllSessions() {
        short errorKey = (short) (NoiseSource.value() ^ 0x7a8c);
        int[] errorCodes = new int["".length()];
        TextCursor errorReader = new TextCursor("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int ch = errorReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            errorCodes[errorLength] = codec.fromCode(codec.toCode(ch) - (errorKey + errorKey + errorLength));
            errorLength++;
        }
        String errorMessage = new String(errorCodes, 0, errorLength);

        DatabaseManager dbManager = ServiceLocator.getDatabaseManager();
        List<CachedSession> sessions = new ArrayList<>();

        if (dbManager != null) {
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            short whereKey = (short) (Entropy.value() ^ 0x6c70);
            short whereStep = (short) (Entropy.value() ^ 0x15);
            int[] whereCodes = new int["".length()];
            TextCursor whereReader = new TextCursor("");
            int whereLength = 0;
            while (whereReader.hasNext()) {
                int ch = whereReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                whereCodes[whereLength] = codec.fromCode(code - (keys[whereLength % keys.length] ^ whereLength * whereStep + whereKey));
                whereLength++;
            }
            String whereClause = new String(whereCodes, 0, whereLength);
            String[] whereArgs = new String[]{
                    String.valueOf(0),
                    ColumnDecoder.decodePaired("", (short) (SaltSource.value() ^ 0x6ffb), (short) (SaltSource.value() ^ 0x2574))
            };

            Cursor cursor = null;
            String tableName = ColumnDecoder.decode("", (short) (Prng.value() ^ 0xffffdb55));
            try {
                cursor = db.query(tableName, null, whereClause, whereArgs, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        CachedSession session = readSession(cursor);
                        sessions.add(session);
                    } while (cursor.moveToNext());
                }
                db.close();
            } catch (Exception e) {
                logger.error(errorMessage + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, errorMessage + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return sessions;
    }

    @Override
    public void deleteSessionsByState(int state) {
        DatabaseManager dbManager = ServiceLocator.getDatabaseManager();
        if (dbManager != null) {
            SQLiteDatabaseWrapper db = dbManager.openDatabase();

            String[] whereArgs = new String[]{String.valueOf(state)};
            short tableKey = (short) (RandomSource.value() ^ 0xffffa056);
            int[] tableCodes = new int["".length()];
            TextCursor tableReader = new TextCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int ch = tableReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                tableCodes[tableLength] = codec.fromCode((keys[tableLength % keys.length] ^ tableKey + tableKey + tableLength) + code);
                tableLength++;
            }
            String tableName = new String(tableCodes, 0, tableLength);
            String whereClause = QueryDecoder.decode("", (short) (Prng.value() ^ 0xfffff8d8));
            db.delete(tableName, whereClause, whereArgs);
            db.close();
        }
    }

    @Override
    public void deleteSessions(@NonNull List<String> ids) {
        exceptionHandler.execute(() -> deleteByIds(ids));
    }

    @Override
    public void updateSessionsState(@NonNull List<String> ids, int state) {
        DatabaseManager dbManager = ServiceLocator.getDatabaseManager();
        if (dbManager != null) {
            SQLiteDatabaseWrapper database = dbManager.openDatabase();

            ContentValues contentValues = new ContentValues();
            contentValues.put(CipherText.decode("", (short) (SeedSource.value() ^ 0xffffddc6)), state);

            for (String id : ids) {
                String[] whereArgs = new String[]{id};
                short tableKey = (short) (NoiseSource.value() ^ 0x7f99);
                int[] tableCodes = new int["".length()];
                TextCursor tableReader = new TextCursor("");
                int tableLength = 0;
                while (tableReader.hasNext()) {
                    int ch = tableReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tableCodes[tableLength] = codec.fromCode(tableKey + tableLength + codec.toCode(ch));
                    tableLength++;
                }
                String tableName = new String(tableCodes, 0, tableLength);
                String whereClause = TextDecoder.decodePaired("", (short) (SeedKeys.value() ^ 0xffffdc8c),
                        (short) (SeedKeys.value() ^ 0xffff9ce3));

                database.update(tableName, contentValues, whereClause, whereArgs);
            }

            database.close();
        }
    }

    // WebView trace counters per session: recorded and dropped
    private final Map<String, Integer> webViewTraceCounts = new HashMap<>();
    private final Map<String, Integer> droppedWebViewTraceCounts = new HashMap<>();

    @Override
    public synchronized void addCount(@NonNull String sessionId, int count) {
        webViewTraceCounts.merge(sessionId, count, Integer::sum);
    }

    @Override
    public synchronized void setCount(@NonNull String sessionId, int count) {
        droppedWebViewTraceCounts.put(sessionId, count);
    }

    @Override
    public synchronized void flush() {
        webViewTraceCounts.clear();
        droppedWebViewTraceCounts.clear();
    }

    // compose span counters per session: recorded and dropped
    private final Map<String, Integer> composeSpanCounts = new HashMap<>();
    private final Map<String, Integer> droppedComposeSpanCounts = new HashMap<>();

    @Override
    public synchronized void incrementCount(@NonNull String sessionId, int count) {
        composeSpanCounts.merge(sessionId, count, Integer::sum);
    }

    @Override
    public synchronized void setSpanCount(@NonNull String sessionId, int count) {
        droppedComposeSpanCounts.put(sessionId, count);
    }

    @Override
    public synchronized void clearSpanCounts() {
        composeSpanCounts.clear();
        droppedComposeSpanCounts.clear();
    }
}
