package com.instabug.anr.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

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

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.NameDecoder;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.StringTransformer;
import integrity.TextDecoder;
import app.integrity.ZipEocdReader;

/**
 * Database access for stored ANR incidents. Table names, column names and log
 * messages are decoded at runtime.
 */
public abstract class AnrRecordDao {

    public static synchronized long insert(AnrIncident incident) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();
        long id;
        try {
            ContentValues values = new ContentValues();
            short titleSeed = (short) (IntSource.nextInt() ^ 0x1267);
            short titleOffset = (short) (IntSource.nextInt() ^ 0x6584);
            int[] titleChars = new int["".length()];
            StringCursor titleReader = new StringCursor("");
            int titleLength = 0;
            while (titleReader.hasMore()) {
                int codePoint = titleReader.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                titleChars[titleLength] = decoder.toChar(decoder.getOffset(codePoint) - (titleSeed + titleLength) + titleOffset);
                titleLength++;
            }
            values.put(new String(titleChars, 0, titleLength), incident.getTitle());
            values.put(CertUtils.decodeStringWithKeys("", (short) (RandomSource.nextInt() ^ 0xffffa26b),
                    (short) (RandomSource.nextInt() ^ 0xffffec1b)), incident.getUserSteps());
            values.put(StringTransformer.transformString("",
                    (short) (RandomSource3.nextInt2() ^ 0xffffc2e0)), Integer.valueOf(incident.getOccurrences()));
            if (incident.getState() != null && incident.getState().getUri() != null) {
                values.put(TextDecoder.decode("", (short) (KeySource.getKeyValue() ^ 0x1692), (short) (KeySource.getKeyValue() ^ 0x4cda)),
                        incident.getState().getUri().toString());
            }
            short idSeed = (short) (SeededRandom.nextInt3() ^ 0x37a6);
            short idStep = (short) (SeededRandom.nextInt3() ^ 0x35c0);
            int[] idChars = new int["".length()];
            StringCursor idReader = new StringCursor("");
            int idLength = 0;
            while (idReader.hasMore()) {
                int codePoint = idReader.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                idChars[idLength] = decoder.toChar((idLength * idStep ^ idSeed) + decoder.getOffset(codePoint));
                idLength++;
            }
            values.put(new String(idChars, 0, idLength), incident.getIncidentId());
            values.put(StringDecoder.decodeAlt("", (short) (KeySource.getKeyValue() ^ 0x1d5a),
                    (short) (KeySource.getKeyValue() ^ 0x2ed1)), incident.getTags());
            values.put(KeyTable.decodeKey("", (short) (RandomSource2.getEntropyInt() ^ 0xffffc448)),
                    incident.getUserEvents());
            short backgroundSeed = (short) (SeedKeyProviderB.nextValue() ^ 0x1172);
            short backgroundOffset = (short) (SeedKeyProviderB.nextValue() ^ 0x2901);
            int[] backgroundChars = new int["".length()];
            StringCursor backgroundReader = new StringCursor("");
            int backgroundLength = 0;
            while (backgroundReader.hasMore()) {
                int codePoint = backgroundReader.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                backgroundChars[backgroundLength] = decoder.toChar(backgroundSeed + backgroundLength + decoder.getOffset(codePoint) + backgroundOffset);
                backgroundLength++;
            }
            values.put(new String(backgroundChars, 0, backgroundLength), Boolean.valueOf(incident.isBackground()));
            if (incident.getMetadata().getUuid() != null) {
                short uuidSeed = (short) (SeededRandom.nextInt3() ^ 0x75f3);
                int[] uuidChars = new int["".length()];
                StringCursor uuidReader = new StringCursor("");
                int uuidLength = 0;
                while (uuidReader.hasMore()) {
                    int codePoint = uuidReader.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    uuidChars[uuidLength] = decoder.toChar((uuidSeed ^ uuidLength) + decoder.getOffset(codePoint));
                    uuidLength++;
                }
                values.put(new String(uuidChars, 0, uuidLength), incident.getMetadata().getUuid());
            }
            for (Attachment attachment : (List<Attachment>) incident.getAttachments()) {
                long attachmentId = AttachmentsDbHelper.insert(attachment, incident.getIncidentId());
                if (attachmentId != -1L) {
                    attachment.setId(attachmentId);
                }
            }
            id = database.insert(CertUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffffbd7)), null, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
        return id;
    }

    public static List getAllUuids() {
        String uuidColumn = CertificateUtils.decryptString("", (short) (IntSource.nextInt() ^ 0x4d75), (short) (IntSource.nextInt() ^ 0x475f));
        List uuids = new ArrayList<>();
        if (Instabug.getApplicationContext() != null) {
            Cursor cursor = null;
            try {
                SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                short tableSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff92d8);
                int[] tableChars = new int["".length()];
                StringCursor tableReader = new StringCursor("");
                int tableLength = 0;
                while (tableReader.hasMore()) {
                    int codePoint = tableReader.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    tableChars[tableLength] = decoder.toChar(tableSeed + tableLength + decoder.getOffset(codePoint));
                    tableLength++;
                }
                String tableName = new String(tableChars, 0, tableLength);
                cursor = database.query(tableName, new String[]{uuidColumn}, null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        uuids.add(cursor.getString(cursor.getColumnIndexOrThrow(uuidColumn)));
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                short tagSeed = (short) (SeededRandom.nextInt3() ^ 0x771b);
                int[] tagChars = new int["".length()];
                StringCursor tagReader = new StringCursor("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    tagChars[tagLength] = decoder.toChar(tagSeed + tagSeed + tagLength + decoder.getOffset(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short messageSeed = (short) (SeedKeyProviderB.nextValue() ^ 0x1f6c);
                int[] messageChars = new int["".length()];
                StringCursor messageReader = new StringCursor("");
                int messageLength = 0;
                while (messageReader.hasMore()) {
                    int codePoint = messageReader.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    messageChars[messageLength] = decoder.toChar(decoder.getOffset(codePoint) - (KeyTable.keys[messageLength % KeyTable.keys.length] ^ messageSeed + messageLength));
                    messageLength++;
                }
                String message = new String(messageChars, 0, messageLength);
                InstabugSDKLogger.e(tag, message);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return uuids;
    }

    public static synchronized List getAllAnrs(Context context) {
        List ret = new ArrayList();
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        try {
            String tableName = CertificateUtils.decryptStringAlt("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffff970d),
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffe655));
            short orderSeed = (short) (RandomSource2.getEntropyInt() ^ 0xffff82c8);
            int[] orderChars = new int["".length()];
            StringCursor orderReader = new StringCursor("");
            int orderLength = 0;
            while (orderReader.hasMore()) {
                int codePoint = orderReader.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                orderChars[orderLength] = decoder.toChar(decoder.getOffset(codePoint) - (orderSeed + orderSeed + orderLength));
                orderLength++;
            }
            cursor = db.query(tableName, null, null, null, null, null, new String(orderChars, 0, orderLength), null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    short requiredSeed = (short) (RandomSource.nextInt() ^ 0xffffc162);
                    int[] requiredChars = new int["".length()];
                    StringCursor requiredReader = new StringCursor("");
                    int requiredLength = 0;
                    while (requiredReader.hasMore()) {
                        int codePoint = requiredReader.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        requiredChars[requiredLength] = decoder.toChar((KeyTable.keys[requiredLength % KeyTable.keys.length]
                                ^ requiredSeed + requiredSeed + requiredLength) + decoder.getOffset(codePoint));
                        requiredLength++;
                    }
                    int requiredIndex = cursor.getColumnIndex(new String(requiredChars, 0, requiredLength));
                    // rows without this column value are skipped
                    if (cursor.getString(requiredIndex) != null) {
                        short metadataSeed = (short) (RandomSource.nextInt() ^ 0xffffed7f);
                        int[] metadataChars = new int["".length()];
                        StringCursor metadataReader = new StringCursor("");
                        int metadataLength = 0;
                        while (metadataReader.hasMore()) {
                            int codePoint = metadataReader.nextChar();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            metadataChars[metadataLength] = decoder.toChar(decoder.getOffset(codePoint) - (metadataSeed + metadataSeed + metadataSeed + metadataLength));
                            metadataLength++;
                        }
                        int metadataIndex = cursor.getColumnIndex(new String(metadataChars, 0, metadataLength));
                        AnrIncident anr = new AnrIncident(cursor.getString(requiredIndex),
                                IncidentMetadata.Factory.create(cursor.getString(metadataIndex)));
                        short idSeed = (short) (KeySource.getKeyValue() ^ 0x130f);
                        short idOffset = (short) (KeySource.getKeyValue() ^ 0x54dc);
                        int[] idChars = new int["".length()];
                        StringCursor idReader = new StringCursor("");
                        int idLength = 0;
                        while (idReader.hasMore()) {
                            int codePoint = idReader.nextChar();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            idChars[idLength] = decoder.toChar(decoder.getOffset(codePoint) - (idSeed + idLength) + idOffset);
                            idLength++;
                        }
                        anr.setIncidentId(cursor.getString(cursor.getColumnIndex(new String(idChars, 0, idLength))));
                        anr.setUserEvents(cursor.getString(cursor.getColumnIndex(CertUtils.decodeStringWithKeys("",
                                (short) (SeedKeyProviderB.nextValue() ^ 0x92e),
                                (short) (SeedKeyProviderB.nextValue() ^ 0x7cb3)))));
                        short countSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffd24c);
                        int[] countChars = new int["".length()];
                        StringCursor countReader = new StringCursor("");
                        int countLength = 0;
                        while (countReader.hasMore()) {
                            int codePoint = countReader.nextChar();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            countChars[countLength] = decoder.toChar(countSeed + countSeed + countSeed + countLength + decoder.getOffset(codePoint));
                            countLength++;
                        }
                        anr.setOccurrences(cursor.getInt(cursor.getColumnIndex(new String(countChars, 0, countLength))));
                        short titleSeed = (short) (RandomSource.nextInt() ^ 0xffffab5b);
                        short titleStep = (short) (RandomSource.nextInt() ^ 0xffff981e);
                        int[] titleChars = new int["".length()];
                        StringCursor titleReader = new StringCursor("");
                        int titleLength = 0;
                        while (titleReader.hasMore()) {
                            int codePoint = titleReader.nextChar();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            titleChars[titleLength] = decoder.toChar(decoder.getOffset(codePoint) - (titleLength * titleStep ^ titleSeed));
                            titleLength++;
                        }
                        anr.setTitle(cursor.getString(cursor.getColumnIndex(new String(titleChars, 0, titleLength))));
                        anr.setTags(cursor.getString(cursor.getColumnIndex(ZipEocdReader.transformText("",
                                (short) (RandomSource3.nextInt2() ^ 0xffff9eb2),
                                (short) (RandomSource3.nextInt2() ^ 0xffffe0d8)))));
                        anr.setUserSteps(cursor.getString(cursor.getColumnIndex(StringDecoder.decodeAlt("",
                                (short) (IntSource.nextInt() ^ 0x5abc),
                                (short) (IntSource.nextInt() ^ 0x58ec)))));
                        short backgroundSeed = (short) (RandomSource2.getEntropyInt() ^ 0xffffb88f);
                        int[] backgroundChars = new int["".length()];
                        StringCursor backgroundReader = new StringCursor("");
                        int backgroundLength = 0;
                        while (backgroundReader.hasMore()) {
                            int codePoint = backgroundReader.nextChar();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            backgroundChars[backgroundLength] = decoder.toChar(decoder.getOffset(codePoint) - (backgroundSeed + backgroundLength));
                            backgroundLength++;
                        }
                        anr.setBackground(cursor.getInt(cursor.getColumnIndex(new String(backgroundChars, 0, backgroundLength))) == 1);
                        anr.setAttachments(AttachmentsDbHelper.retrieve(anr.getIncidentId(), db));
                        String str = cursor.getString(cursor.getColumnIndex(SecurityChecks.decodeString("",
                                (short) (KeySource.getKeyValue() ^ 0xffb),
                                (short) (KeySource.getKeyValue() ^ 0x6288))));
                        Uri uri = str != null ? Uri.parse(str) : null;
                        try {
                            anr.setState(State.getState(context, uri));
                        } catch (OutOfMemoryError error) {
                            short reportSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffdde3);
                            int[] reportChars = new int["".length()];
                            StringCursor reportReader = new StringCursor("");
                            int reportLength = 0;
                            while (reportReader.hasMore()) {
                                int codePoint = reportReader.nextChar();
                                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                                reportChars[reportLength] = decoder.toChar((reportSeed ^ reportLength) + decoder.getOffset(codePoint));
                                reportLength++;
                            }
                            InstabugCore.reportError(error, new String(reportChars, 0, reportLength));
                            short tagSeed = (short) (SeedKeyProviderB.nextValue() ^ 0x899);
                            int[] tagChars = new int["".length()];
                            StringCursor tagReader = new StringCursor("");
                            int tagLength = 0;
                            while (tagReader.hasMore()) {
                                int codePoint = tagReader.nextChar();
                                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                                tagChars[tagLength] = decoder.toChar(decoder.getOffset(codePoint) - (tagSeed ^ tagLength));
                                tagLength++;
                            }
                            String tag = new String(tagChars, 0, tagLength);
                            short messageSeed = (short) (SeedKeyProviderB.nextValue() ^ 0x64b9);
                            short messageStep = (short) (SeedKeyProviderB.nextValue() ^ 0x2a86);
                            int[] messageChars = new int["".length()];
                            StringCursor messageReader = new StringCursor("");
                            int messageLength = 0;
                            while (messageReader.hasMore()) {
                                int codePoint = messageReader.nextChar();
                                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                                messageChars[messageLength] = decoder.toChar((KeyTable.keys[messageLength
                                        % KeyTable.keys.length] ^ messageSeed + messageSeed + messageLength * messageStep)
                                        + decoder.getOffset(codePoint));
                                messageLength++;
                            }
                            InstabugSDKLogger.e(tag, new String(messageChars, 0, messageLength), error);
                        }
                        ret.add(anr);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            short tagSeed = (short) (SeededRandom.nextInt3() ^ 0x3ff1);
            int[] tagChars = new int["".length()];
            StringCursor tagReader = new StringCursor("");
            int tagLength = 0;
            while (tagReader.hasMore()) {
                int codePoint = tagReader.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                tagChars[tagLength] = decoder.toChar(tagSeed + tagLength + decoder.getOffset(codePoint));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageSeed = (short) (RandomSource2.getEntropyInt() ^ 0xffffd5b9);
            int[] messageChars = new int["".length()];
            StringCursor messageReader = new StringCursor("");
            int messageLength = 0;
            while (messageReader.hasMore()) {
                int codePoint = messageReader.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageChars[messageLength] = decoder.toChar(messageSeed + messageSeed + messageLength + decoder.getOffset(codePoint));
                messageLength++;
            }
            InstabugSDKLogger.e(tag, new String(messageChars, 0, messageLength), e);
            StringBuilder builder = new StringBuilder();
            short prefixSeed = (short) (SeedKeyProviderB.nextValue() ^ 0x32e9);
            int[] prefixChars = new int["".length()];
            StringCursor prefixReader = new StringCursor("");
            int prefixLength = 0;
            while (prefixReader.hasMore()) {
                int codePoint = prefixReader.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                prefixChars[prefixLength] = decoder.toChar(decoder.getOffset(codePoint) - (KeyTable.keys[prefixLength % KeyTable.keys.length] ^ prefixSeed + prefixLength));
                prefixLength++;
            }
            IBGDiagnostics.reportNonFatal(e,
                    builder.append(new String(prefixChars, 0, prefixLength)).append(e.getMessage()).toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return ret;
    }

    public static void deleteByUuid(String uuid) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        String cond = CertificateUtils.decryptStringAlt("", (short) (RandomSource2.getEntropyInt() ^ 0xffffd3b0),
                (short) (RandomSource2.getEntropyInt() ^ 0xffffad84));
        String[] args = new String[]{uuid};
        database.beginTransaction();
        String tableName = KeyTable.decodeTable("", (short) (IntSource.nextInt() ^ 0x2e05));
        try {
            database.delete(tableName, cond, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    public static void updateByUuid(String uuid, ContentValues cv) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        String whereClause = StringTransformer.transformFormattedString("", (short) (SeededRandom.nextInt3() ^ 0x33e6));
        String[] args = new String[]{uuid};
        database.beginTransaction();
        short tableSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffdf0f);
        int[] tableChars = new int["".length()];
        StringCursor tableReader = new StringCursor("");
        int tableLength = 0;
        while (tableReader.hasMore()) {
            int codePoint = tableReader.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tableChars[tableLength] = decoder.toChar(decoder.getOffset(codePoint) - (tableSeed + tableSeed + tableSeed + tableLength));
            tableLength++;
        }
        String tableName = new String(tableChars, 0, tableLength);
        try {
            database.update(tableName, cv, whereClause, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    public static int getCount() {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        int count = (int) database.queryNumEntries(NameDecoder.decode("", (short) (KeySource.getKeyValue() ^ 0x49c1),
                (short) (KeySource.getKeyValue() ^ 0x4cd6)));
        database.close();
        return count;
    }
}
