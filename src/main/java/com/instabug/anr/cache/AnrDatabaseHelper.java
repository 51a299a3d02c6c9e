package com.instabug.anr.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.instabug.anr.model.AnrIncident;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;
import com.instabug.library.util.InstabugSDKLogger;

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
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public abstract class AnrDatabaseHelper {

    synchronized public static long insert(AnrIncident anrIncident) {
        long result;
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(CryptoHelper.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffb87e)), anrIncident.getSessionId());

            // column names are decoded at runtime
            short titleKey = (short) (Prng.nextSeedInt() ^ 0x457);
            int[] titleCodes = new int["".length()];
            TextCursor titleCursor = new TextCursor("");
            int titleLength = 0;
            while (titleCursor.hasNext()) {
                int codePoint = titleCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                titleCodes[titleLength] = mapper.charOf(titleKey + titleKey + titleLength + mapper.codeOf(codePoint));
                titleLength++;
            }
            contentValues.put(new String(titleCodes, 0, titleLength), anrIncident.getTitle());

            short occurrencesKey = (short) (SeedSource.nextSeedInt() ^ 0xffff8e56);
            int[] occurrencesCodes = new int["".length()];
            TextCursor occurrencesCursor = new TextCursor("");
            int occurrencesLength = 0;
            while (occurrencesCursor.hasNext()) {
                int codePoint = occurrencesCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                occurrencesCodes[occurrencesLength] = mapper.charOf(occurrencesKey + occurrencesLength + mapper.codeOf(codePoint));
                occurrencesLength++;
            }
            contentValues.put(new String(occurrencesCodes, 0, occurrencesLength), Integer.valueOf(anrIncident.getOccurrences()));

            if (anrIncident.getState() != null && anrIncident.getState().getUri() != null) {
                short stateKey = (short) (Entropy.nextInt() ^ 0x1568);
                short stateOffset = (short) (Entropy.nextInt() ^ 0x39d7);
                int[] stateCodes = new int["".length()];
                TextCursor stateCursor = new TextCursor("");
                int stateLength = 0;
                while (stateCursor.hasNext()) {
                    int codePoint = stateCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    stateCodes[stateLength] = mapper.charOf(stateKey + stateLength + mapper.codeOf(codePoint) - stateOffset);
                    stateLength++;
                }
                contentValues.put(new String(stateCodes, 0, stateLength), anrIncident.getState().getUri().toString());
            }
            contentValues.put(CodeUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 0x109a)), anrIncident.getIncidentId());
            contentValues.put(ProbeUtils.decodeText("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffaed6), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffbd6d)), anrIncident.getCategory());
            if (anrIncident.getMetadata().getUuid() != null) {
                contentValues.put(ReflectiveCalls.decodeString("", (short) (LongTable.initCursor() ^ 0x4989), (short) (LongTable.initCursor() ^ 0x7046)), anrIncident.getMetadata().getUuid());
            }

            // insert attachments if exists
            Attachment anrKeyAttachment;
            for (Attachment anrAttachment : (List<Attachment>) anrIncident.getAttachments()) {
                long result1 = AttachmentsDbHelper.insert(anrAttachment, anrIncident.getIncidentId());

                if (result1 != -1) {
                    anrKeyAttachment = anrAttachment;
                    anrKeyAttachment.setId(result1);
                }
            }

            short tableKey = (short) (RandomSource2.nextInt() ^ 0x219b);
            int[] tableCodes = new int["".length()];
            TextCursor tableCursor = new TextCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
                int codePoint = tableCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tableCodes[tableLength] = mapper.charOf(tableKey + tableKey + tableKey + tableLength + mapper.codeOf(codePoint));
                tableLength++;
            }
            result = database.insert(new String(tableCodes, 0, tableLength), null, contentValues);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
        return result;
    }

    synchronized public static List getAll(Context context) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        List<AnrIncident> anrEntries = new ArrayList<>();
        Cursor cursor = null;
        try {
            // table name and sort order are decoded at runtime
            short tableKey = (short) (RandomSource.seedValue() ^ 0xffffc74d);
            int[] tableCodes = new int["".length()];
            TextCursor tableCursor = new TextCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
                int codePoint = tableCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tableCodes[tableLength] = mapper.charOf(mapper.codeOf(codePoint) - (tableKey ^ tableLength));
                tableLength++;
            }
            String table = new String(tableCodes, 0, tableLength);

            short orderKey = (short) (MersenneRandom.nextInt() ^ 0xffffeb79);
            int[] orderCodes = new int["".length()];
            TextCursor orderCursor = new TextCursor("");
            int orderLength = 0;
            while (orderCursor.hasNext()) {
                int codePoint = orderCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                orderCodes[orderLength] = mapper.charOf(mapper.codeOf(codePoint) - (orderKey + orderKey + orderLength));
                orderLength++;
            }

            cursor = database.query(
                    table,
                    null,
                    null,
                    null,
                    null,
                    null,
                    new String(orderCodes, 0, orderLength),
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    AnrIncident anrEntry;
                    String uuid = cursor.getString(cursor.getColumnIndex(ApkUtils.checkMarker("", (short) (RandomSource.seedValue() ^ 0xffffb397), (short) (RandomSource.seedValue() ^ 0xffffd144))));
                    if (uuid == null)
                        continue;

                    short metadataKey = (short) (LongTable.initCursor() ^ 0x305a);
                    short metadataOffset = (short) (LongTable.initCursor() ^ 0x28c4);
                    int[] metadataCodes = new int["".length()];
                    TextCursor metadataCursor = new TextCursor("");
                    int metadataLength = 0;
                    while (metadataCursor.hasNext()) {
                        int codePoint = metadataCursor.next();
                        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                        metadataCodes[metadataLength] = mapper.charOf(mapper.codeOf(codePoint) - (metadataKey + metadataLength) + metadataOffset);
                        metadataLength++;
                    }

                    anrEntry = new AnrIncident(uuid, IncidentMetadata.Factory.create(cursor.getString(cursor.getColumnIndex(new String(metadataCodes, 0, metadataLength)))));
                    anrEntry.setSessionId(cursor.getString(cursor.getColumnIndex(ReflectUtil.decodeString("", (short) (Prng.nextSeedInt() ^ 0x3203)))));
                    anrEntry.setTitle(cursor.getString(cursor.getColumnIndex(SecureUtils.decodeLabel("", (short) (RandomSource.seedValue() ^ 0xffffcb87)))));
                    anrEntry.setOccurrences(cursor.getInt(cursor.getColumnIndex(CryptoHelper.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc23e)))));
                    anrEntry.setMessage(cursor.getString(cursor.getColumnIndex(ProbeUtils.decodeSingleKey("", (short) (RandomSource2.nextInt() ^ 0x4701)))));
                    anrEntry.setCategory(cursor.getString(cursor.getColumnIndex(ApkUtils.decodeMarker("", (short) (RandomSource2.nextInt() ^ 0x6ee9)))));
                    anrEntry.setAttachments(AttachmentsDbHelper.retrieve(anrEntry.getIncidentId(), database));
                    String stateUri = cursor.getString(cursor.getColumnIndex(CodeUtils.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xfffffa2b), (short) (MersenneRandom.nextInt() ^ 0xffff99ef))));
                    Uri stateUriParsed = stateUri != null ? Uri.parse(stateUri) : null;
                    try {
                        anrEntry.setState(State.getState(context, stateUriParsed));
                    } catch (OutOfMemoryError outOfMemoryError) {
                        InstabugCore.reportError(outOfMemoryError, CodeUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 0x376d)));
                        short tagKey = (short) (RandomSource2.nextInt() ^ 0x264f);
                        short tagStep = (short) (RandomSource2.nextInt() ^ 0xaad);
                        int[] tagCodes = new int["".length()];
                        TextCursor tagCursor = new TextCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                            tagCodes[tagLength] = mapper.charOf((tagLength * tagStep ^ tagKey) + mapper.codeOf(codePoint));
                            tagLength++;
                        }
                        InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), ReflectiveCalls.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffd9be), (short) (RandomSource.seedValue() ^ 0xffffbc7f)), outOfMemoryError);
                    }
                    anrEntries.add(anrEntry);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

            // Report non-fatal error
            short tagKey = (short) (RandomSource.seedValue() ^ 0xfffffcb4);
            int[] tagCodes = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tagCodes[tagLength] = mapper.charOf(tagKey + tagKey + tagKey + tagLength + mapper.codeOf(codePoint));
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), CryptoHelper.decodeTwoKeys("", (short) (RandomSource2.nextInt() ^ 0x2c46), (short) (RandomSource2.nextInt() ^ 0x144d)), e);
            StringBuilder nonFatalError = new StringBuilder();
            short prefixKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd821);
            short prefixOffset = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff92e);
            int[] prefixCodes = new int["".length()];
            TextCursor prefixCursor = new TextCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                prefixCodes[prefixLength] = mapper.charOf(mapper.codeOf(codePoint) - (prefixKey + prefixLength) - prefixOffset);
                prefixLength++;
            }
            IBGDiagnostics.reportNonFatal(e, nonFatalError.append(new String(prefixCodes, 0, prefixLength)).append(e.getMessage()).toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return anrEntries;
    }

    public static void update(String uuid, ContentValues contentValues) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        // selection clause decoded at runtime
        short conditionsKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa981);
        int[] conditionsCodes = new int["".length()];
        TextCursor conditionsCursor = new TextCursor("");
        int conditionsLength = 0;
        while (conditionsCursor.hasNext()) {
            int codePoint = conditionsCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            conditionsCodes[conditionsLength] = mapper.charOf(mapper.codeOf(codePoint) - (conditionsKey ^ conditionsLength));
            conditionsLength++;
        }
        String conditions = new String(conditionsCodes, 0, conditionsLength);
        String[] args = {uuid};
        database.beginTransaction();
        String table = ApkUtil.decodeName("", (short) (Prng.nextSeedInt() ^ 0x3f87));
        try {
            database.update(table, contentValues, conditions, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    public static void delete(String _identifier) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        // selection clause decoded at runtime
        short conditionsKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9b9d);
        short conditionsOffset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc657);
        int[] conditionsCodes = new int["".length()];
        TextCursor conditionsCursor = new TextCursor("");
        int conditionsLength = 0;
        while (conditionsCursor.hasNext()) {
            int codePoint = conditionsCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            conditionsCodes[conditionsLength] = mapper.charOf(conditionsKey + conditionsLength + mapper.codeOf(codePoint) + conditionsOffset);
            conditionsLength++;
        }
        String conditions = new String(conditionsCodes, 0, conditionsLength);
        String[] args = {_identifier};
        database.beginTransaction();
        String table = ProtocolUtils.decodeShifted("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd671));
        try {
            database.delete(table, conditions, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    @NonNull
    public static List<String> getAllIds() {
        // column name decoded at runtime
        short uuidKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe025);
        short uuidStep = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff450);
        int[] uuidCodes = new int["".length()];
        TextCursor uuidCursor = new TextCursor("");
        int uuidLength = 0;
        while (uuidCursor.hasNext()) {
            int codePoint = uuidCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            uuidCodes[uuidLength] = mapper.charOf(mapper.codeOf(codePoint) - (uuidLength * uuidStep ^ uuidKey));
            uuidLength++;
        }
        String uuid = new String(uuidCodes, 0, uuidLength);
        List<String> uuids = new ArrayList<>();
        if (Instabug.getApplicationContext() != null) {
            Cursor cursor = null;
            try {
                SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                short tableKey = (short) (LongTable.initCursor() ^ 0x4f83);
                short tableOffset = (short) (LongTable.initCursor() ^ 0x73dc);
                int[] tableCodes = new int["".length()];
                TextCursor tableCursor = new TextCursor("");
                int tableLength = 0;
                while (tableCursor.hasNext()) {
                    int codePoint = tableCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    tableCodes[tableLength] = mapper.charOf(mapper.codeOf(codePoint) - (tableKey + tableLength) - tableOffset);
                    tableLength++;
                }
                String table = new String(tableCodes, 0, tableLength);
                cursor = database.query(table, new String[]{uuid}, null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        uuids.add(cursor.getString(cursor.getColumnIndexOrThrow(uuid)));
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                InstabugSDKLogger.e(ProtocolUtils.decodeText("", (short) (LongTable.initCursor() ^ 0x4e97), (short) (LongTable.initCursor() ^ 0x5db1)), ProtocolUtils.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0xffffc6f6)));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return uuids;
    }

    public static int getCount() {
        int result;
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        // table name decoded at runtime with the shared key table
        short tableKey = (short) (RandomSource.seedValue() ^ 0xfffffdb8);
        short tableStep = (short) (RandomSource.seedValue() ^ 0xffffa95d);
        int[] tableCodes = new int["".length()];
        TextCursor tableCursor = new TextCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int codePoint = tableCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int code = mapper.codeOf(codePoint);
            short[] keys = KeyTable.keys;
            tableCodes[tableLength] = mapper.charOf(code - (keys[tableLength % keys.length] ^ tableLength * tableStep + tableKey));
            tableLength++;
        }
        result = (int) database.queryNumEntries(new String(tableCodes, 0, tableLength));
        database.close();
        return result;
    }
}
