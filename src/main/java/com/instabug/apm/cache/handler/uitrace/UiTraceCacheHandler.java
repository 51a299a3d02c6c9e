package com.instabug.apm.cache.handler.uitrace;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.PageTimingRecord;
import com.instabug.apm.cache.model.UiLoadingMetric;
import com.instabug.apm.cache.model.UiTrace;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

import app.reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class UiTraceCacheHandler implements UiTraceQuery {

    @Nullable
    public DatabaseManager databaseManager;
    public InternalLogger logger;
    public UiTraceStore syncer;


    public UiTraceCacheHandler() {

        this.databaseManager = ServiceLocator.getDatabaseManager();
        this.logger = ServiceLocator.getInternalLogger();
        this.syncer = ServiceLocator.getUiTraceStore();
    }

    private ContentValues toContentValues(UiTrace uiTrace) {

        ContentValues cv = new ContentValues();
        if (uiTrace.getName() != null) {
            String name = uiTrace.getName();
            short key = (short) (MersenneRandom.seed() ^ 0xffffc3a9);
            int[] codes = new int["".length()];
            TextCursor text = new TextCursor("");
            int len = 0;
            while (text.hasNext()) {
                int ch = text.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[len] = mapper.fromCode((key ^ len) + mapper.toCode(ch));
                len++;
            }
            cv.put(new String(codes, 0, len), name);
        }
        if (uiTrace.getSessionId() != null) {
            String sessionId = uiTrace.getSessionId();
            short key = (short) (SeedSource.seed() ^ 0xffffcf16);
            short step = (short) (SeedSource.seed() ^ 0xffffcc36);
            int[] codes = new int["".length()];
            TextCursor text = new TextCursor("");
            int len = 0;
            while (text.hasNext()) {
                int ch = text.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[len] = mapper.fromCode((len * step ^ key) + mapper.toCode(ch));
                len++;
            }
            cv.put(new String(codes, 0, len), sessionId);
        }
        cv.put(ReflectiveCalls.decode("", (short) (RandomSource.seed() ^ 0xffffaaef), (short) (RandomSource.seed() ^ 0xffff8285)),
                uiTrace.getDuration());
        cv.put(SecureUtils.decode("", (short) (Prng.seed() ^ 0x3008)), uiTrace.getStartTimestamp());

        short key1 = (short) (RandomSource2.seed() ^ 0x620c);
        short step1 = (short) (RandomSource2.seed() ^ 0x4035);
        int[] codes1 = new int["".length()];
        TextCursor text1 = new TextCursor("");
        int len1 = 0;
        while (text1.hasNext()) {
            int ch = text1.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes1[len1] = mapper.fromCode(mapper.toCode(ch) - (len1 * step1 ^ key1));
            len1++;
        }
        cv.put(new String(codes1, 0, len1), uiTrace.getStartTimeMicros());
        cv.put(ReflectiveCalls.decodeMixed("", (short) (RandomSource2.seed() ^ 0x48cc), (short) (RandomSource2.seed() ^ 0x6623)),
                uiTrace.getBatteryLevel());

        short key2 = (short) (RandomSource2.seed() ^ 0x323);
        short step2 = (short) (RandomSource2.seed() ^ 0x4e64);
        int[] codes2 = new int["".length()];
        TextCursor text2 = new TextCursor("");
        int len2 = 0;
        while (text2.hasNext()) {
            int ch = text2.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes2[len2] = mapper.fromCode(key2 + len2 + mapper.toCode(ch) + step2);
            len2++;
        }
        cv.put(new String(codes2, 0, len2), uiTrace.getPowerSaveMode());


        short key3 = (short) (SeedSource.seed() ^ 0xffffa306);
        int[] codes3 = new int["".length()];
        TextCursor text3 = new TextCursor("");
        int len3 = 0;
        while (text3.hasNext()) {
            int ch = text3.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes3[len3] = mapper.fromCode(mapper.toCode(ch) - (key3 + len3));
            len3++;
        }
        cv.put(new String(codes3, 0, len3), uiTrace.getRefreshRate());

        short key4 = (short) (LongTable.seed() ^ 0x809);
        int[] codes4 = new int["".length()];
        TextCursor text4 = new TextCursor("");
        int len4 = 0;
        while (text4.hasNext()) {
            int ch = text4.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes4[len4] = mapper.fromCode(mapper.toCode(ch) - (key4 ^ len4));
            len4++;
        }
        cv.put(new String(codes4, 0, len4), uiTrace.getLargeDropsTotal());

        if (uiTrace.getScreenTitle() != null) {
            cv.put(ApkUtil.decode("", (short) (Prng.seed() ^ 0x646c)), uiTrace.getScreenTitle());
        }

        if (uiTrace.getUserDefined() != null) {
            cv.put(ApkUtils.decodeMixed("", (short) (LongTable.seed() ^ 0x7371), (short) (LongTable.seed() ^ 0x4e60)),
                    uiTrace.getUserDefined());
        }
        if (uiTrace.getContainerName() != null) {
            String containerName = uiTrace.getContainerName();
            short key = (short) (SeedKeys.seed() ^ 0xffff9a82);
            short step = (short) (SeedKeys.seed() ^ 0xffff9b01);
            int[] codes = new int["".length()];
            TextCursor text = new TextCursor("");
            int len = 0;
            while (text.hasNext()) {
                int ch = text.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len) + step);
                len++;
            }
            cv.put(new String(codes, 0, len), containerName);
        }

        if (uiTrace.getModuleName() != null) {
            cv.put(ReflectUtil.decode("", (short) (SeedSource.seed() ^ 0xffffef7f)), uiTrace.getModuleName());
        }

        if (uiTrace.getOrientation() != null) {
            String orientation = uiTrace.getOrientation();
            short key = (short) (RandomSource2.seed() ^ 0x6e30);
            int[] codes = new int["".length()];
            TextCursor text = new TextCursor("");
            int len = 0;
            while (text.hasNext()) {
                int ch = text.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes[len] = mapper.fromCode((keys[len % keys.length] ^ key + key + len) + code);
                len++;
            }
            cv.put(new String(codes, 0, len), orientation);
        }

        return cv;
    }

    /** Drops the screens' stored loading records. */
    public void clearScreenLoadingData() {
        syncer.clear();
    }

    /** Stores a screen's loading record (start, duration and stage timings) under its ui trace row. */
    public long saveRecord(@NonNull PageTimingRecord record, long uiTraceId) {
        UiLoadingMetric metric = new UiLoadingMetric();
        metric.setStartTime(record.getStartTime());
        metric.setDuration(record.getDuration());
        metric.setAttributes(record.getMetrics());
        return syncer.insertEntry(metric, uiTraceId);
    }

    /** Measures a screen's loading from its page's start: the record then starts there and lasts until its loading ends. */
    public long calculateDuration(@NonNull PageTimingRecord record, long pageStartTime) {
        long endTime = record.getStartTime() + record.getDuration();
        record.setStartTime(pageStartTime);
        record.setDuration(endTime - pageStartTime);
        return record.getDuration();
    }

    @Override
    public int countEntries(String uuid, long dataExpiryThresholdMs) {
        if (databaseManager != null) {
            short key1 = (short) (SeedKeys.seed() ^ 0xffffa880);
            int[] codes1 = new int["".length()];
            TextCursor text1 = new TextCursor("");
            int len1 = 0;
            while (text1.hasNext()) {
                int ch = text1.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes1[len1] = mapper.fromCode(key1 + key1 + len1 + mapper.toCode(ch));
                len1++;
            }
            short key2 = (short) (SeedKeys.seed() ^ 0xffffd7f5);
            int[] codes2 = new int["".length()];
            TextCursor text2 = new TextCursor("");
            int len2 = 0;
            while (text2.hasNext()) {
                int ch = text2.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes2[len2] = mapper.fromCode(key2 + len2 + mapper.toCode(ch));
                len2++;
            }
            String whereClause = new String(codes1, 0, len1) + new String(codes2, 0, len2)
                    + CodeUtils.decode("", (short) (Entropy.seed() ^ 0x41f5), (short) (Entropy.seed() ^ 0x417d));
            // the uuid is bound twice
            String[] args = new String[]{
                    uuid,
                    uuid,
                    String.valueOf(dataExpiryThresholdMs)
            };

            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            short tableKey = (short) (MersenneRandom.seed() ^ 0xffff9b94);
            int[] tableCodes = new int["".length()];
            TextCursor tableText = new TextCursor("");
            int tableLen = 0;
            while (tableText.hasNext()) {
                int ch = tableText.next();
                Mapper2 mapper = Mapper2.of(ch);
                tableCodes[tableLen] = mapper.fromCode((tableKey ^ tableLen) + mapper.toCode(ch));
                tableLen++;
            }

            int count = db.delete(new String(tableCodes, 0, tableLen), whereClause, args);
            db.close();
            return count;
        }
        return -1;
    }

    private void clearTable() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            short key = (short) (RandomSource2.seed() ^ 0x7378);
            int[] codes = new int["".length()];
            TextCursor text = new TextCursor("");
            int len = 0;
            while (text.hasNext()) {
                int ch = text.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + len));
                len++;
            }
            db.execSQL(new String(codes, 0, len));
            db.close();
        }
    }

    @Override
    public long insertSnapshot(UiTrace uiTrace) {
        if (uiTrace == null) {
            return -1;
        }
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            ContentValues cv = toContentValues(uiTrace);
            short key = (short) (RandomSource.seed() ^ 0xffffa7be);
            short step = (short) (RandomSource.seed() ^ 0xfffff05c);
            int[] codes = new int["".length()];
            TextCursor text = new TextCursor("");
            int len = 0;
            while (text.hasNext()) {
                int ch = text.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[len] = mapper.fromCode((len * step ^ key) + mapper.toCode(ch));
                len++;
            }

            long lastInsertedId = db.insert(new String(codes, 0, len), null, cv);
            db.close();

            UiLoadingMetric uiLoadingMetricDao = uiTrace.getUiLoadingMetric();
            if (uiLoadingMetricDao != null && lastInsertedId != -1) {
                if (syncer != null) {
                    syncer.insertEntry(uiLoadingMetricDao, lastInsertedId);
                }
            }
            return lastInsertedId;
        }
        return -1;
    }

    private UiTrace fromCursor(Cursor c) {
        UiTrace uiTrace = new UiTrace();

        short key1 = (short) (Prng.seed() ^ 0x580f);
        short step1 = (short) (Prng.seed() ^ 0x5b8c);
        int[] codes1 = new int["".length()];
        TextCursor text1 = new TextCursor("");
        int len1 = 0;
        while (text1.hasNext()) {
            int ch = text1.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes1[len1] = mapper.fromCode(mapper.toCode(ch) - (len1 * step1 ^ key1));
            len1++;
        }
        uiTrace.setId((long) c.getInt(c.getColumnIndex(new String(codes1, 0, len1))));

        short key2 = (short) (RandomSource.seed() ^ 0xffffb21b);
        short step2 = (short) (RandomSource.seed() ^ 0xffffe093);
        int[] codes2 = new int["".length()];
        TextCursor text2 = new TextCursor("");
        int len2 = 0;
        while (text2.hasNext()) {
            int ch = text2.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + len2) - step2);
            len2++;
        }
        uiTrace.setName(c.getString(c.getColumnIndex(new String(codes2, 0, len2))));

        short key3 = (short) (Prng.seed() ^ 0x6293);
        short step3 = (short) (Prng.seed() ^ 0x47fd);
        int[] codes3 = new int["".length()];
        TextCursor text3 = new TextCursor("");
        int len3 = 0;
        while (text3.hasNext()) {
            int ch = text3.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes3[len3] = mapper.fromCode(key3 + len3 + mapper.toCode(ch) + step3);
            len3++;
        }
        uiTrace.setSessionId(c.getString(c.getColumnIndex(new String(codes3, 0, len3))));
        uiTrace.setDuration((long) c.getInt(c.getColumnIndex(ProtocolUtils.decode("", (short) (SeedSource.seed() ^ 0xffffef0b)))));
        uiTrace.setBatteryLevel(c.getInt(c.getColumnIndex(ApkUtil.decodeMixed("", (short) (LongTable.seed() ^ 0x3073)))));

        short key4 = (short) (RandomSource.seed() ^ 0xffff9680);
        int[] codes4 = new int["".length()];
        TextCursor text4 = new TextCursor("");
        int len4 = 0;
        while (text4.hasNext()) {
            int ch = text4.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes4[len4] = mapper.fromCode(mapper.toCode(ch) - (key4 + key4 + len4));
            len4++;
        }
        uiTrace.setRefreshRate(c.getInt(c.getColumnIndex(new String(codes4, 0, len4))));

        short key5 = (short) (MersenneRandom.seed() ^ 0xffff95a4);
        short step5 = (short) (MersenneRandom.seed() ^ 0xffffb0f4);
        int[] codes5 = new int["".length()];
        TextCursor text5 = new TextCursor("");
        int len5 = 0;
        while (text5.hasNext()) {
            int ch = text5.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes5[len5] = mapper.fromCode(code - (keys[len5 % keys.length] ^ len5 * step5 + key5));
            len5++;
        }
        uiTrace.setSmallDropsDuration(c.getInt(c.getColumnIndex(new String(codes5, 0, len5))));

        short key6 = (short) (RandomSource.seed() ^ 0xfffff6f4);
        short step6 = (short) (RandomSource.seed() ^ 0xffff9ac8);
        int[] codes6 = new int["".length()];
        TextCursor text6 = new TextCursor("");
        int len6 = 0;
        while (text6.hasNext()) {
            int ch = text6.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes6[len6] = mapper.fromCode(mapper.toCode(ch) - (key6 + len6) + step6);
            len6++;
        }
        uiTrace.setPowerSaveMode(Boolean.valueOf(c.getInt(c.getColumnIndex(new String(codes6, 0, len6))) == 1));

        short key7 = (short) (SeedKeys.seed() ^ 0xffffa2ed);
        int[] codes7 = new int["".length()];
        TextCursor text7 = new TextCursor("");
        int len7 = 0;
        while (text7.hasNext()) {
            int ch = text7.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes7[len7] = mapper.fromCode(code - (keys[len7 % keys.length] ^ key7 + len7));
            len7++;
        }
        uiTrace.setLargeDropsDuration(c.getInt(c.getColumnIndex(new String(codes7, 0, len7))));

        short key8 = (short) (MersenneRandom.seed() ^ 0xffffbba4);
        int[] codes8 = new int["".length()];
        TextCursor text8 = new TextCursor("");
        int len8 = 0;
        while (text8.hasNext()) {
            int ch = text8.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes8[len8] = mapper.fromCode((keys[len8 % keys.length] ^ key8 + key8 + len8) + code);
            len8++;
        }
        uiTrace.setStartTimestamp(c.getLong(c.getColumnIndex(new String(codes8, 0, len8))));

        short key9 = (short) (LongTable.seed() ^ 0x4917);
        int[] codes9 = new int["".length()];
        TextCursor text9 = new TextCursor("");
        int len9 = 0;
        while (text9.hasNext()) {
            int ch = text9.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes9[len9] = mapper.fromCode(mapper.toCode(ch) - (key9 + key9 + key9 + len9));
            len9++;
        }
        uiTrace.setScreenTitle(c.getString(c.getColumnIndex(new String(codes9, 0, len9))));

        short key10 = (short) (MersenneRandom.seed() ^ 0xffff81c1);
        int[] codes10 = new int["".length()];
        TextCursor text10 = new TextCursor("");
        int len10 = 0;
        while (text10.hasNext()) {
            int ch = text10.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes10[len10] = mapper.fromCode(key10 + key10 + len10 + mapper.toCode(ch));
            len10++;
        }
        uiTrace.setContainerName(c.getString(c.getColumnIndex(new String(codes10, 0, len10))));
        uiTrace.setModuleName(c.getString(c.getColumnIndex(ApkUtils.decode("", (short) (RandomSource.seed() ^ 0xffffd437)))));

        short key11 = (short) (LongTable.seed() ^ 0x4c17);
        short step11 = (short) (LongTable.seed() ^ 0x4534);
        int[] codes11 = new int["".length()];
        TextCursor text11 = new TextCursor("");
        int len11 = 0;
        while (text11.hasNext()) {
            int ch = text11.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes11[len11] = mapper.fromCode(key11 + len11 + mapper.toCode(ch) - step11);
            len11++;
        }
        uiTrace.setUserDefined(c.getInt(c.getColumnIndex(new String(codes11, 0, len11))) == 1);

        return uiTrace;
    }

    @Override
    public void deleteEntry(long id) {
        short tagKey = (short) (Entropy.seed() ^ 0x30d3);
        short tagStep = (short) (Entropy.seed() ^ 0x2dd3);
        int[] tagCodes = new int["".length()];
        TextCursor tagText = new TextCursor("");
        int tagLen = 0;
        while (tagText.hasNext()) {
            int ch = tagText.next();
            Mapper2 mapper = Mapper2.of(ch);
            tagCodes[tagLen] = mapper.fromCode(tagKey + tagLen + mapper.toCode(ch) + tagStep);
            tagLen++;
        }
        String TAG = new String(tagCodes, 0, tagLen);
        if (databaseManager != null) {
            String whereStart = ProtocolUtils.decode("", (short) (SeedSource.seed() ^ 0xffffd405));
            short key = (short) (SeedSource.seed() ^ 0xffff85fb);
            int[] codes = new int["".length()];
            TextCursor text = new TextCursor("");
            int len = 0;
            while (text.hasNext()) {
                int ch = text.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[len] = mapper.fromCode(mapper.toCode(ch) - (key ^ len));
                len++;
            }
            String whereClause = whereStart + new String(codes, 0, len)
                    + ApkUtil.decode("", (short) (LongTable.seed() ^ 0x424c));
            String[] whereArgs = {String.valueOf(id)};

            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            short tableKey = (short) (LongTable.seed() ^ 0x1519);
            short tableStep = (short) (LongTable.seed() ^ 0x71a8);
            int[] tableCodes = new int["".length()];
            TextCursor tableText = new TextCursor("");
            int tableLen = 0;
            while (tableText.hasNext()) {
                int ch = tableText.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.KEYS;
                tableCodes[tableLen] = mapper.fromCode(code - (keys[tableLen % keys.length] ^ tableLen * tableStep + tableKey));
                tableLen++;
            }
            String tableName = new String(tableCodes, 0, tableLen);
            try {
                db.delete(tableName, whereClause, whereArgs);
            } catch (Exception e) {
                logger.errorWithSdk(TAG + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
            } finally {
                if (db != null) {
                    db.close();
                }
            }

        }
    }

    @Override
    @Nullable
    public List getEntries(@NonNull String sessionId) {
        String TAG = ReflectiveCalls.decode("", (short) (LongTable.seed() ^ 0x89a), (short) (LongTable.seed() ^ 0x6160));
        List<UiTrace> entries = null;
        if (sessionId == null) {
            return null;
        }

        if (databaseManager != null) {
            List<UiTrace> found = new ArrayList<>();

            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            Cursor c = null;
            String selection = SecureUtils.decode("", (short) (SeedSource.seed() ^ 0xffff90f0));
            String[] selectionArgs = {sessionId};
            String tableName = CryptoHelper.decode("", (short) (SeedSource.seed() ^ 0xffffa3bd),
                    (short) (SeedSource.seed() ^ 0xffff91d4));
            try {
                c = db.query(tableName, null, selection, selectionArgs, null, null, null);

                if (c != null) {
                    while (c.moveToNext()) {
                        UiTrace uiTrace = fromCursor(c);
                        found.add(uiTrace);
                    }
                }
                db.close();
                entries = found;
            } catch (Exception e) {
                logger.errorWithSdk(TAG + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }


        if (entries != null) {
            attachHandlers(entries);
        }

        return entries;
    }

    @Override
    public void clear() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            db.execSQL(ReflectiveCalls.decodeMixed("", (short) (Entropy.seed() ^ 0x6f9), (short) (Entropy.seed() ^ 0x730f)));
            db.close();
        }
    }

    private void attachHandlers(@NonNull List<UiTrace> entries) {
        if (entries == null) return;
        for (UiTrace entry : entries) {
            UiLoadingMetric uiLoadingMetric = syncer.getEntry(entry.getId());
            if (uiLoadingMetric != null) {
                entry.setUiLoadingMetric(uiLoadingMetric);
            }
        }
    }

    @Override
    public void trimOldEntries() {
        // Clear Ui Loading Entries out too
        if (syncer != null) {
            syncer.clear();
            clearTable();
        }

    }

    @Override
    public void removeAll() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            short key = (short) (Entropy.seed() ^ 0x7577);
            short step = (short) (Entropy.seed() ^ 0x1d8a);
            int[] codes = new int["".length()];
            TextCursor text = new TextCursor("");
            int len = 0;
            while (text.hasNext()) {
                int ch = text.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len) + step);
                len++;
            }
            db.execSQL(new String(codes, 0, len));
            db.close();
            clearTable();
        }
    }
}
