package com.instabug.library.internal.storage.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg;
import com.instabug.library.model.Attachment;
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

public class AttachmentsDbHelper {

    public static final String TAG;

    static {
        short tagKey = (short) (SeedKeys.seed() ^ 0xfffff24f);
        short tagStep = (short) (SeedKeys.seed() ^ 0xffffcfc3);
        int[] tagCodes = new int["".length()];
        TextCursor tagReader = new TextCursor("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            int value = mapper.toValue(ch);
            short[] keys = KeyTable.KEYS;
            tagCodes[tagLength] = mapper.fromValue(value - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
    }

    public static synchronized void delete(long attachmentId) {
        // Gets the data repository in write mode
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        // Define 'where' part of query.
        String selection = SecureUtils.unmaskWithKey("", (short) (Prng.seed() ^ 0x718c));

        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(attachmentId)};

        db.beginTransaction();
        // Issue SQL statement.
        try {
            db.delete(CryptoHelper.decodeWithKeys("", (short) (RandomSource2.seed() ^ 0x7f0b),
                    (short) (RandomSource2.seed() ^ 0x5419)), selection, selectionArgs);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            short tagKey = (short) (RandomSource2.seed() ^ 0x275c);
            short tagOffset = (short) (RandomSource2.seed() ^ 0x38ad);
            int[] tagCodes = new int["".length()];
            TextCursor tagReader = new TextCursor("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                tagCodes[tagLength] = mapper.fromValue(mapper.toValue(ch) - (tagKey + tagLength) - tagOffset);
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagCodes, 0, tagLength),
                    ProtocolUtils.decodeWithKeys("", (short) (Entropy.seed() ^ 0x3d61),
                            (short) (Entropy.seed() ^ 0x1338)) + e.getMessage(), e);
            short messageKey = (short) (SeedSource.seed() ^ 0xffff82be);
            int[] messageCodes = new int["".length()];
            TextCursor messageReader = new TextCursor("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                messageCodes[messageLength] = mapper.fromValue(mapper.toValue(ch) - (messageKey + messageLength));
                messageLength++;
            }
            IBGDiagnostics.reportNonFatal(e, new String(messageCodes, 0, messageLength) + e.getMessage());
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    public static synchronized void delete(String messageId, String attachmentName) {
        // Gets the data repository in write mode
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        short selectionKey = (short) (SeedKeys.seed() ^ 0xfffff719);
        int[] selectionCodes = new int["".length()];
        TextCursor selectionReader = new TextCursor("");
        int selectionLength = 0;
        while (selectionReader.hasNext()) {
            int ch = selectionReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            selectionCodes[selectionLength] = mapper.fromValue(mapper.toValue(ch) - (selectionKey ^ selectionLength));
            selectionLength++;
        }
        String selection = new String(selectionCodes, 0, selectionLength);

        // Specify arguments in placeholder order.
        String[] selectionArgs = {messageId, attachmentName};

        db.beginTransaction();
        // Issue SQL statement.
        try {
            short tableKey = (short) (SeedSource.seed() ^ 0xfffff6e8);
            int[] tableCodes = new int["".length()];
            TextCursor tableReader = new TextCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int ch = tableReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                tableCodes[tableLength] = mapper.fromValue(mapper.toValue(ch) - (tableKey + tableKey + tableLength));
                tableLength++;
            }
            db.delete(new String(tableCodes, 0, tableLength), selection, selectionArgs);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            String tag = ApkUtils.decodeWithKeys("", (short) (Prng.seed() ^ 0x546d),
                    (short) (Prng.seed() ^ 0x4733));
            short messageKey = (short) (MersenneRandom.seed() ^ 0xffffc960);
            short messageOffset = (short) (MersenneRandom.seed() ^ 0xffff8459);
            int[] messageCodes = new int["".length()];
            TextCursor messageReader = new TextCursor("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                messageCodes[messageLength] = mapper.fromValue(mapper.toValue(ch) - (messageKey + messageLength) + messageOffset);
                messageLength++;
            }
            InstabugSDKLogger.e(tag, new String(messageCodes, 0, messageLength) + e.getMessage(), e);
            short reportKey = (short) (LongTable.seed() ^ 0x5fc0);
            int[] reportCodes = new int["".length()];
            TextCursor reportReader = new TextCursor("");
            int reportLength = 0;
            while (reportReader.hasNext()) {
                int ch = reportReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                reportCodes[reportLength] = mapper.fromValue(value - (keys[reportLength % keys.length] ^ reportKey + reportLength));
                reportLength++;
            }
            IBGDiagnostics.reportNonFatal(e, new String(reportCodes, 0, reportLength) + e.getMessage());
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    public static final String[] ATTACHMENT_COLUMN;

    static {
        String[] columns = new String[10];
        {
            short key = (short) (SeedKeys.seed() ^ 0xffff89cc);
            short offset = (short) (SeedKeys.seed() ^ 0xffffd25c);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(mapper.toValue(ch) - (key + length) + offset);
                length++;
            }
            columns[0] = new String(codes, 0, length);
        }
        columns[1] = ReflectUtil.decodeWithKey("", (short) (RandomSource.seed() ^ 0xffffefe7));
        columns[2] = SecureUtils.decodeWithKey("", (short) (RandomSource2.seed() ^ 0x6ced));
        {
            short key = (short) (Entropy.seed() ^ 0x4a17);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(mapper.toValue(ch) - (key + key + key + length));
                length++;
            }
            columns[3] = new String(codes, 0, length);
        }
        {
            short key = (short) (Prng.seed() ^ 0x1d90);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(key + key + length + mapper.toValue(ch));
                length++;
            }
            columns[4] = new String(codes, 0, length);
        }
        {
            short key = (short) (RandomSource.seed() ^ 0xffffc97b);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(key + length + mapper.toValue(ch));
                length++;
            }
            columns[5] = new String(codes, 0, length);
        }
        {
            short key = (short) (Prng.seed() ^ 0x4153);
            short offset = (short) (Prng.seed() ^ 0x3447);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(key + length + mapper.toValue(ch) - offset);
                length++;
            }
            columns[6] = new String(codes, 0, length);
        }
        {
            short key = (short) (MersenneRandom.seed() ^ 0xffffdfc4);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(ch));
                length++;
            }
            columns[7] = new String(codes, 0, length);
        }
        {
            short key = (short) (RandomSource2.seed() ^ 0x78df);
            short step = (short) (RandomSource2.seed() ^ 0x3de6);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue((length * step ^ key) + mapper.toValue(ch));
                length++;
            }
            columns[8] = new String(codes, 0, length);
        }
        {
            short key = (short) (Entropy.seed() ^ 0x78da);
            short step = (short) (Entropy.seed() ^ 0x276f);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                codes[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length * step) + value);
                length++;
            }
            columns[9] = new String(codes, 0, length);
        }
        ATTACHMENT_COLUMN = columns;
    }

    /**
     * Loads the attachments whose selection column matches the given value.
     *
     * @return ArrayList<Attachment>
     */
    public static ArrayList<Attachment> retrieve(String messageId, SQLiteDatabaseWrapper db) {
        short errorKey = (short) (Entropy.seed() ^ 0x3470);
        int[] errorCodes = new int["".length()];
        TextCursor errorReader = new TextCursor("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int ch = errorReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            errorCodes[errorLength] = mapper.fromValue(mapper.toValue(ch) - (errorKey ^ errorLength));
            errorLength++;
        }
        String errorPrefix = new String(errorCodes, 0, errorLength);

        String[] columns = new String[10];
        {
            short key = (short) (RandomSource.seed() ^ 0xfffff99a);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(mapper.toValue(ch) - (key + key + length));
                length++;
            }
            columns[0] = new String(codes, 0, length);
        }
        columns[1] = ApkUtils.decodeWithKeys("", (short) (MersenneRandom.seed() ^ 0xffffe28b),
                (short) (MersenneRandom.seed() ^ 0xffffa682));
        columns[2] = ReflectUtil.decodeWithKeys("", (short) (SeedKeys.seed() ^ 0xffffc60c),
                (short) (SeedKeys.seed() ^ 0xffffc927));
        columns[3] = ReflectUtil.decodeWithKey("", (short) (MersenneRandom.seed() ^ 0xffffb714));
        {
            short key = (short) (RandomSource2.seed() ^ 0x3f7d);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                codes[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length) + value);
                length++;
            }
            columns[4] = new String(codes, 0, length);
        }
        {
            short key = (short) (RandomSource.seed() ^ 0xffffe114);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(mapper.toValue(ch) - (key + key + key + length));
                length++;
            }
            columns[5] = new String(codes, 0, length);
        }
        {
            short key = (short) (LongTable.seed() ^ 0x426d);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(key + key + length + mapper.toValue(ch));
                length++;
            }
            columns[6] = new String(codes, 0, length);
        }
        columns[7] = ApkUtils.decodeWithKey("", (short) (RandomSource2.seed() ^ 0x6f3d));
        columns[8] = CodeUtils.decodeWithKeys("", (short) (LongTable.seed() ^ 0x156b), (short) (LongTable.seed() ^ 0x7cad));
        columns[9] = CodeUtils.decodeWithKey("", (short) (SeedKeys.seed() ^ 0xffffe8c5));

        String[] selectionArgs = {messageId};
        ArrayList<Attachment> results = new ArrayList<>();
        Cursor cursor = null;

        short tableKey = (short) (LongTable.seed() ^ 0x2cd);
        short tableStep = (short) (LongTable.seed() ^ 0x367c);
        int[] tableCodes = new int["".length()];
        TextCursor tableReader = new TextCursor("");
        int tableLength = 0;
        while (tableReader.hasNext()) {
            int ch = tableReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            tableCodes[tableLength] = mapper.fromValue((tableLength * tableStep ^ tableKey) + mapper.toValue(ch));
            tableLength++;
        }
        String table = new String(tableCodes, 0, tableLength);
        String selection = ReflectiveCalls.decodeWithKeys("", (short) (MersenneRandom.seed() ^ 0xffff9585),
                (short) (MersenneRandom.seed() ^ 0xffffa055));
        try {
            // query attachments from db
            cursor = db.query(table, columns, selection, selectionArgs, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Attachment attachment = new Attachment();
                    short idKey = (short) (SeedKeys.seed() ^ 0xffffba38);
                    int[] idCodes = new int["".length()];
                    TextCursor idReader = new TextCursor("");
                    int idLength = 0;
                    while (idReader.hasNext()) {
                        int ch = idReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        idCodes[idLength] = mapper.fromValue(idKey + idKey + idKey + idLength + mapper.toValue(ch));
                        idLength++;
                    }
                    attachment.setId(cursor.getInt(cursor.getColumnIndex(new String(idCodes, 0, idLength))));
                    attachment.setName(cursor.getString(cursor.getColumnIndex(CryptoHelper.decodeWithKeys("",
                            (short) (SeedKeys.seed() ^ 0xffff844a), (short) (SeedKeys.seed() ^ 0xffffffb3)))));
                    attachment.setAttachmentState(Attachment.AttachmentState.valueOf(cursor.getString(cursor.getColumnIndex(
                            ReflectiveCalls.unmaskWithKeys("", (short) (MersenneRandom.seed() ^ 0xffffd207),
                                    (short) (MersenneRandom.seed() ^ 0xffff9510))))));
                    short durationKey = (short) (Entropy.seed() ^ 0x194a);
                    short durationOffset = (short) (Entropy.seed() ^ 0x7874);
                    int[] durationCodes = new int["".length()];
                    TextCursor durationReader = new TextCursor("");
                    int durationLength = 0;
                    while (durationReader.hasNext()) {
                        int ch = durationReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        durationCodes[durationLength] = mapper.fromValue(durationKey + durationLength + mapper.toValue(ch) + durationOffset);
                        durationLength++;
                    }
                    attachment.setDuration(cursor.getString(cursor.getColumnIndex(new String(durationCodes, 0, durationLength))));
                    attachment.setUrl(cursor.getString(cursor.getColumnIndex(
                            ProtocolUtils.decodeWithKey("", (short) (RandomSource.seed() ^ 0xfffff7fe)))));
                    attachment.setLocalPath(cursor.getString(cursor.getColumnIndex(
                            ApkUtil.decodeWithKey("", (short) (SeedKeys.seed() ^ 0xffffacf5)))));
                    attachment.setVideoEncoded(cursor.getInt(cursor.getColumnIndex(
                            ApkUtil.unmaskWithKey("", (short) (Prng.seed() ^ 0x4dd7)))) != 0);
                    attachment.setType(Attachment.Type.valueOf(cursor.getString(cursor.getColumnIndex(
                            ApkUtils.decodeWithKeys("", (short) (RandomSource2.seed() ^ 0x3b75),
                                    (short) (RandomSource2.seed() ^ 0x4489))))));
                    attachment.setEncrypted(cursor.getInt(cursor.getColumnIndex(
                            ReflectUtil.decodeWithKeys("", (short) (SeedSource.seed() ^ 0xffffbe4b),
                                    (short) (SeedSource.seed() ^ 0xffffb6b3)))) != 0);
                    results.add(attachment);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            short tagKey = (short) (MersenneRandom.seed() ^ 0xffff87da);
            int[] tagCodes = new int["".length()];
            TextCursor tagReader = new TextCursor("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                tagCodes[tagLength] = mapper.fromValue(value - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            InstabugSDKLogger.e(tag, errorPrefix + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, errorPrefix + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }

    /**
     * Loads the attachments whose selection column matches the given value.
     *
     * @return ArrayList<Attachment>
     */
    public static ArrayList<Attachment> retrieve(String messageBelongsState, IBGDbManager dbManager) {
        short errorKey = (short) (RandomSource2.seed() ^ 0x27d3);
        int[] errorCodes = new int["".length()];
        TextCursor errorReader = new TextCursor("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int ch = errorReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            int value = mapper.toValue(ch);
            short[] keys = KeyTable.KEYS;
            errorCodes[errorLength] = mapper.fromValue((keys[errorLength % keys.length] ^ errorKey + errorKey + errorLength) + value);
            errorLength++;
        }
        String errorPrefix = new String(errorCodes, 0, errorLength);

        String[] columns = new String[10];
        columns[0] = CryptoHelper.decodeWithKey("", (short) (RandomSource.seed() ^ 0xffffb7d0));
        {
            short key = (short) (Prng.seed() ^ 0x1aab);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(key + key + length + mapper.toValue(ch));
                length++;
            }
            columns[1] = new String(codes, 0, length);
        }
        columns[2] = ApkUtils.decodeWithKey("", (short) (SeedKeys.seed() ^ 0xffffbd22));
        columns[3] = CodeUtils.decodeWithKeys("", (short) (Prng.seed() ^ 0x53cc), (short) (Prng.seed() ^ 0x43c1));
        {
            short key = (short) (RandomSource2.seed() ^ 0x336);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(ch));
                length++;
            }
            columns[4] = new String(codes, 0, length);
        }
        columns[5] = ProbeUtils.decodeWithKeys("", (short) (Prng.seed() ^ 0x2649),
                (short) (Prng.seed() ^ 0x3017));
        columns[6] = ReflectiveCalls.decodeWithKeys("", (short) (RandomSource.seed() ^ 0xffffb8f7),
                (short) (RandomSource.seed() ^ 0xffffa0e9));
        {
            short key = (short) (LongTable.seed() ^ 0x5d6);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(key + key + key + length + mapper.toValue(ch));
                length++;
            }
            columns[7] = new String(codes, 0, length);
        }
        {
            short key = (short) (SeedKeys.seed() ^ 0xffffd544);
            short step = (short) (SeedKeys.seed() ^ 0xffffc5a8);
            int[] codes = new int["".length()];
            TextCursor reader = new TextCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                codes[length] = mapper.fromValue(mapper.toValue(ch) - (length * step ^ key));
                length++;
            }
            columns[8] = new String(codes, 0, length);
        }
        columns[9] = ReflectiveCalls.unmaskWithKeys("", (short) (MersenneRandom.seed() ^ 0xffffcc00),
                (short) (MersenneRandom.seed() ^ 0xfffff9e5));

        List<IBGWhereArg> selectionArgs = new ArrayList<>();
        selectionArgs.add(new IBGWhereArg(messageBelongsState, true));
        ArrayList<Attachment> results = new ArrayList<>();
        Cursor cursor = null;
        String table = ProtocolUtils.decodeWithKeys("", (short) (LongTable.seed() ^ 0x6cb8),
                (short) (LongTable.seed() ^ 0x83));
        short selectionKey = (short) (Entropy.seed() ^ 0x34ef);
        int[] selectionCodes = new int["".length()];
        TextCursor selectionReader = new TextCursor("");
        int selectionLength = 0;
        while (selectionReader.hasNext()) {
            int ch = selectionReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            selectionCodes[selectionLength] = mapper.fromValue(mapper.toValue(ch) - (selectionKey + selectionLength));
            selectionLength++;
        }
        String selection = new String(selectionCodes, 0, selectionLength);
        try {
            // query attachments from db
            cursor = dbManager.query(table,
                    columns,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null,
                    null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Attachment attachment = new Attachment();
                    short idKey = (short) (RandomSource.seed() ^ 0xffffa668);
                    int[] idCodes = new int["".length()];
                    TextCursor idReader = new TextCursor("");
                    int idLength = 0;
                    while (idReader.hasNext()) {
                        int ch = idReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        idCodes[idLength] = mapper.fromValue(mapper.toValue(ch) - (idKey ^ idLength));
                        idLength++;
                    }
                    attachment.setId(cursor.getInt(cursor.getColumnIndex(new String(idCodes, 0, idLength))));
                    attachment.setName(cursor.getString(cursor.getColumnIndex(
                            ApkUtil.unmaskWithKey("", (short) (RandomSource2.seed() ^ 0x1594)))));
                    attachment.setAttachmentState(Attachment.AttachmentState.valueOf(cursor.getString(cursor.getColumnIndex(
                            ApkUtils.decodeWithKeys("", (short) (RandomSource.seed() ^ 0xffff9c2f),
                                    (short) (RandomSource.seed() ^ 0xffff8ff8))))));
                    attachment.setDuration(cursor.getString(cursor.getColumnIndex(
                            ReflectUtil.decodeWithKeys("", (short) (Prng.seed() ^ 0x3bc1),
                                    (short) (Prng.seed() ^ 0x3214)))));
                    short urlKey = (short) (RandomSource.seed() ^ 0xffffcd11);
                    int[] urlCodes = new int["".length()];
                    TextCursor urlReader = new TextCursor("");
                    int urlLength = 0;
                    while (urlReader.hasNext()) {
                        int ch = urlReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        int value = mapper.toValue(ch);
                        short[] keys = KeyTable.KEYS;
                        urlCodes[urlLength] = mapper.fromValue(value - (keys[urlLength % keys.length] ^ urlKey + urlLength));
                        urlLength++;
                    }
                    attachment.setUrl(cursor.getString(cursor.getColumnIndex(new String(urlCodes, 0, urlLength))));
                    short pathKey = (short) (SeedSource.seed() ^ 0xfffff34c);
                    int[] pathCodes = new int["".length()];
                    TextCursor pathReader = new TextCursor("");
                    int pathLength = 0;
                    while (pathReader.hasNext()) {
                        int ch = pathReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        int value = mapper.toValue(ch);
                        short[] keys = KeyTable.KEYS;
                        pathCodes[pathLength] = mapper.fromValue((keys[pathLength % keys.length] ^ pathKey + pathKey + pathLength) + value);
                        pathLength++;
                    }
                    attachment.setLocalPath(cursor.getString(cursor.getColumnIndex(new String(pathCodes, 0, pathLength))));
                    short videoKey = (short) (RandomSource.seed() ^ 0xffff8633);
                    int[] videoCodes = new int["".length()];
                    TextCursor videoReader = new TextCursor("");
                    int videoLength = 0;
                    while (videoReader.hasNext()) {
                        int ch = videoReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        videoCodes[videoLength] = mapper.fromValue(mapper.toValue(ch) - (videoKey + videoKey + videoKey + videoLength));
                        videoLength++;
                    }
                    attachment.setVideoEncoded(cursor.getInt(cursor.getColumnIndex(new String(videoCodes, 0, videoLength))) != 0);
                    attachment.setType(Attachment.Type.valueOf(cursor.getString(cursor.getColumnIndex(
                            ProbeUtils.decodeWithKey("", (short) (Prng.seed() ^ 0x69da))))));
                    attachment.setEncrypted(cursor.getInt(cursor.getColumnIndex(
                            ApkUtils.decodeWithKey("", (short) (RandomSource.seed() ^ 0xffffee6c)))) != 0);
                    results.add(attachment);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            String tag = CodeUtils.decodeWithKeys("", (short) (RandomSource2.seed() ^ 0x63b8),
                    (short) (RandomSource2.seed() ^ 0x5887));
            InstabugSDKLogger.e(tag, errorPrefix + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, errorPrefix + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }

    /**
     * Loads the attachments whose selection column matches the given value.
     *
     * @return ArrayList<Attachment>
     */
    public static ArrayList<Attachment> retrieve(String messageBelongsState) {
        short errorKey = (short) (SeedKeys.seed() ^ 0xffff9389);
        int[] errorCodes = new int["".length()];
        TextCursor errorReader = new TextCursor("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int ch = errorReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            int value = mapper.toValue(ch);
            short[] keys = KeyTable.KEYS;
            errorCodes[errorLength] = mapper.fromValue((keys[errorLength % keys.length] ^ errorKey + errorKey + errorLength) + value);
            errorLength++;
        }
        String errorPrefix = new String(errorCodes, 0, errorLength);

        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();
        ArrayList<Attachment> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            db.beginTransaction();
            String[] selectionArgs = {messageBelongsState};
            // query attachments from db
            cursor = db.query(CryptoHelper.decodeWithKey("", (short) (Prng.seed() ^ 0xbf0)), ATTACHMENT_COLUMN,
                    ProbeUtils.decodeWithKey("", (short) (Prng.seed() ^ 0x1114)), selectionArgs, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Attachment attachment = new Attachment();
                    attachment.setId(cursor.getInt(cursor.getColumnIndex(
                            ApkUtils.decodeWithKey("", (short) (MersenneRandom.seed() ^ 0xffffd829)))));
                    attachment.setName(cursor.getString(cursor.getColumnIndex(
                            CodeUtils.decodeWithKeys("", (short) (SeedKeys.seed() ^ 0xffffb3a0),
                                    (short) (SeedKeys.seed() ^ 0xffffdcf8)))));
                    short stateKey = (short) (Entropy.seed() ^ 0x508a);
                    int[] stateCodes = new int["".length()];
                    TextCursor stateReader = new TextCursor("");
                    int stateLength = 0;
                    while (stateReader.hasNext()) {
                        int ch = stateReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        stateCodes[stateLength] = mapper.fromValue((stateKey ^ stateLength) + mapper.toValue(ch));
                        stateLength++;
                    }
                    attachment.setAttachmentState(Attachment.AttachmentState.valueOf(cursor.getString(cursor.getColumnIndex(
                            new String(stateCodes, 0, stateLength)))));
                    short durationKey = (short) (Prng.seed() ^ 0x621);
                    short durationStep = (short) (Prng.seed() ^ 0x45d0);
                    int[] durationCodes = new int["".length()];
                    TextCursor durationReader = new TextCursor("");
                    int durationLength = 0;
                    while (durationReader.hasNext()) {
                        int ch = durationReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        durationCodes[durationLength] = mapper.fromValue((durationLength * durationStep ^ durationKey) + mapper.toValue(ch));
                        durationLength++;
                    }
                    attachment.setDuration(cursor.getString(cursor.getColumnIndex(new String(durationCodes, 0, durationLength))));
                    short urlKey = (short) (RandomSource2.seed() ^ 0x6bf2);
                    short urlStep = (short) (RandomSource2.seed() ^ 0x1b0d);
                    int[] urlCodes = new int["".length()];
                    TextCursor urlReader = new TextCursor("");
                    int urlLength = 0;
                    while (urlReader.hasNext()) {
                        int ch = urlReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        int value = mapper.toValue(ch);
                        short[] keys = KeyTable.KEYS;
                        urlCodes[urlLength] = mapper.fromValue((keys[urlLength % keys.length] ^ urlKey + urlKey + urlLength * urlStep) + value);
                        urlLength++;
                    }
                    attachment.setUrl(cursor.getString(cursor.getColumnIndex(new String(urlCodes, 0, urlLength))));
                    attachment.setLocalPath(cursor.getString(cursor.getColumnIndex(
                            SecureUtils.unmaskWithKey("", (short) (RandomSource.seed() ^ 0xffffa438)))));
                    short videoKey = (short) (Entropy.seed() ^ 0x3a1c);
                    short videoStep = (short) (Entropy.seed() ^ 0x4bc4);
                    int[] videoCodes = new int["".length()];
                    TextCursor videoReader = new TextCursor("");
                    int videoLength = 0;
                    while (videoReader.hasNext()) {
                        int ch = videoReader.next();
                        Mapper2 mapper = Mapper2.forCodePoint(ch);
                        videoCodes[videoLength] = mapper.fromValue(mapper.toValue(ch) - (videoLength * videoStep ^ videoKey));
                        videoLength++;
                    }
                    attachment.setVideoEncoded(cursor.getInt(cursor.getColumnIndex(new String(videoCodes, 0, videoLength))) != 0);
                    attachment.setType(Attachment.Type.valueOf(cursor.getString(cursor.getColumnIndex(
                            ReflectiveCalls.unmaskWithKeys("", (short) (MersenneRandom.seed() ^ 0xffff836d),
                                    (short) (MersenneRandom.seed() ^ 0xffffef46))))));
                    attachment.setEncrypted(cursor.getInt(cursor.getColumnIndex(
                            ProtocolUtils.decodeWithKeys("", (short) (SeedSource.seed() ^ 0xffffeab5),
                                    (short) (SeedSource.seed() ^ 0xffffd89d)))) > 0);
                    results.add(attachment);

                } while (cursor.moveToNext());
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            short tagKey = (short) (Prng.seed() ^ 0x2efe);
            int[] tagCodes = new int["".length()];
            TextCursor tagReader = new TextCursor("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                tagCodes[tagLength] = mapper.fromValue(mapper.toValue(ch) - (tagKey + tagLength));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            InstabugSDKLogger.e(tag, errorPrefix + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, errorPrefix + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            db.endTransaction();
            db.close();
        }
        return results;
    }

    /**
     * @param attachment the attachment to store
     * @param messageId  value stored along with the attachment
     * @return the row id of the inserted attachment, or -1 on failure
     */
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public synchronized static long insert(Attachment attachment, String messageId) {
        long row = -1;

        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        db.beginTransaction();
        try {

            ContentValues values = new ContentValues();
            if (attachment.getId() != -1)
                values.put(CodeUtils.decodeWithKeys("", (short) (Prng.seed() ^ 0x6876), (short) (Prng.seed() ^ 0x2e6e)),
                        attachment.getId());
            values.put(CodeUtils.decodeWithKey("", (short) (LongTable.seed() ^ 0x48a6)), attachment.getUrl());
            Attachment.AttachmentState attachmentState = attachment.getAttachmentState();
            if (attachmentState != null) {
                short stateKey = (short) (SeedKeys.seed() ^ 0xffffff69);
                short stateStep = (short) (SeedKeys.seed() ^ 0xffffff8e);
                int[] stateCodes = new int["".length()];
                TextCursor stateReader = new TextCursor("");
                int stateLength = 0;
                while (stateReader.hasNext()) {
                    int ch = stateReader.next();
                    Mapper2 mapper = Mapper2.forCodePoint(ch);
                    stateCodes[stateLength] = mapper.fromValue((stateLength * stateStep ^ stateKey) + mapper.toValue(ch));
                    stateLength++;
                }
                values.put(new String(stateCodes, 0, stateLength), attachmentState.name());
            }
            values.put(ReflectiveCalls.decodeWithKeys("", (short) (SeedKeys.seed() ^ 0xfffff5ab),
                    (short) (SeedKeys.seed() ^ 0xffffaf14)), attachment.getDuration());
            values.put(SecureUtils.unmaskWithKey("", (short) (RandomSource.seed() ^ 0xffff8019)),
                    attachment.getLocalPath());
            short nameKey = (short) (LongTable.seed() ^ 0x7564);
            short nameStep = (short) (LongTable.seed() ^ 0x3b89);
            int[] nameCodes = new int["".length()];
            TextCursor nameReader = new TextCursor("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                nameCodes[nameLength] = mapper.fromValue(mapper.toValue(ch) - (nameLength * nameStep ^ nameKey));
                nameLength++;
            }
            values.put(new String(nameCodes, 0, nameLength), attachment.getName());
            if (attachment.getType() != null) {
                short typeKey = (short) (RandomSource.seed() ^ 0xffffadbd);
                short typeOffset = (short) (RandomSource.seed() ^ 0xffff9963);
                int[] typeCodes = new int["".length()];
                TextCursor typeReader = new TextCursor("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int ch = typeReader.next();
                    Mapper2 mapper = Mapper2.forCodePoint(ch);
                    typeCodes[typeLength] = mapper.fromValue(mapper.toValue(ch) - (typeKey + typeLength) - typeOffset);
                    typeLength++;
                }
                values.put(new String(typeCodes, 0, typeLength), attachment.getType().name());
            }
            values.put(ProtocolUtils.decodeWithKeys("", (short) (SeedKeys.seed() ^ 0xffff97b2),
                    (short) (SeedKeys.seed() ^ 0xffffd2e8)), attachment.isVideoEncoded());
            short messageKey = (short) (LongTable.seed() ^ 0xad5);
            int[] messageCodes = new int["".length()];
            TextCursor messageReader = new TextCursor("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                messageCodes[messageLength] = mapper.fromValue(mapper.toValue(ch) - (messageKey + messageLength));
                messageLength++;
            }
            values.put(new String(messageCodes, 0, messageLength), messageId);
            values.put(ApkUtil.decodeWithKey("", (short) (SeedKeys.seed() ^ 0xffffe7cc)), attachment.isEncrypted());
            short tableKey = (short) (RandomSource.seed() ^ 0xffffc4f2);
            int[] tableCodes = new int["".length()];
            TextCursor tableReader = new TextCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int ch = tableReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                tableCodes[tableLength] = mapper.fromValue(mapper.toValue(ch) - (tableKey + tableKey + tableLength));
                tableLength++;
            }
            row = db.insertWithOnConflictReplace(new String(tableCodes, 0, tableLength), null, values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            short tagKey = (short) (SeedKeys.seed() ^ 0xffffc793);
            short tagStep = (short) (SeedKeys.seed() ^ 0xffffd1d3);
            int[] tagCodes = new int["".length()];
            TextCursor tagReader = new TextCursor("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                tagCodes[tagLength] = mapper.fromValue(value - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            short messageKey = (short) (MersenneRandom.seed() ^ 0xfffff3c1);
            short messageOffset = (short) (MersenneRandom.seed() ^ 0xffff86b6);
            int[] messageCodes = new int["".length()];
            TextCursor messageReader = new TextCursor("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                messageCodes[messageLength] = mapper.fromValue(mapper.toValue(ch) - (messageKey + messageLength) + messageOffset);
                messageLength++;
            }
            InstabugSDKLogger.e(tag, new String(messageCodes, 0, messageLength) + e.getMessage());
            short reportKey = (short) (RandomSource.seed() ^ 0xffffc4e4);
            int[] reportCodes = new int["".length()];
            TextCursor reportReader = new TextCursor("");
            int reportLength = 0;
            while (reportReader.hasNext()) {
                int ch = reportReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                reportCodes[reportLength] = mapper.fromValue(value - (keys[reportLength % keys.length] ^ reportKey + reportLength));
                reportLength++;
            }
            IBGDiagnostics.reportNonFatal(e, new String(reportCodes, 0, reportLength) + e.getMessage());
            return -1;
        } finally {
            db.endTransaction();
            db.close();
        }

        return row;
    }

    /**
     * @param attachmentId id of the attachment to update.
     * @param values       the values to write to the attachment row.
     */
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public synchronized static void update(long attachmentId, ContentValues values) {
        // Gets the data repository in write mode
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        // Define 'where' part of query.
        String selection = CodeUtils.decodeWithKey("", (short) (SeedKeys.seed() ^ 0xffff81da));

        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(attachmentId)};

        db.beginTransaction();
        // Issue SQL statement.
        try {
            db.update(ProbeUtils.decodeWithKeys("", (short) (Prng.seed() ^ 0xfca),
                    (short) (Prng.seed() ^ 0x767c)), values, selection, selectionArgs);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            short tagKey = (short) (LongTable.seed() ^ 0x3ebe);
            short tagStep = (short) (LongTable.seed() ^ 0x1ecc);
            int[] tagCodes = new int["".length()];
            TextCursor tagReader = new TextCursor("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                tagCodes[tagLength] = mapper.fromValue((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength * tagStep) + value);
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            short messageKey = (short) (MersenneRandom.seed() ^ 0xffff8ccb);
            int[] messageCodes = new int["".length()];
            TextCursor messageReader = new TextCursor("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                messageCodes[messageLength] = mapper.fromValue(messageKey + messageKey + messageKey + messageLength + mapper.toValue(ch));
                messageLength++;
            }
            InstabugSDKLogger.e(tag, new String(messageCodes, 0, messageLength) + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, CryptoHelper.decodeWithKeys("", (short) (LongTable.seed() ^ 0x7bda),
                    (short) (LongTable.seed() ^ 0x35f9)) + e.getMessage());
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public synchronized static void update(String messageId, String attachmentName, ContentValues values) {
        // Gets the data repository in write mode
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        String selection = ReflectiveCalls.unmaskWithKeys("", (short) (RandomSource2.seed() ^ 0x46cb),
                (short) (RandomSource2.seed() ^ 0x7d6b));

        // Specify arguments in placeholder order.
        String[] selectionArgs = {messageId, attachmentName};

        db.beginTransaction();
        // Issue SQL statement.
        try {
            db.update(ProtocolUtils.decodeWithKeys("", (short) (Entropy.seed() ^ 0x45be),
                    (short) (Entropy.seed() ^ 0x7447)), values, selection, selectionArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Delete all Attachment from db
     */
    public static synchronized void deleteAll() {
        // Open the database to write to it

        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        db.beginTransaction();
        try {
            short tableKey = (short) (Entropy.seed() ^ 0x1158);
            int[] tableCodes = new int["".length()];
            TextCursor tableReader = new TextCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int ch = tableReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                tableCodes[tableLength] = mapper.fromValue((keys[tableLength % keys.length] ^ tableKey + tableKey + tableLength) + value);
                tableLength++;
            }
            db.delete(new String(tableCodes, 0, tableLength), null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            String tag = CryptoHelper.decodeWithKey("", (short) (MersenneRandom.seed() ^ 0xffffc865));
            short messageKey = (short) (LongTable.seed() ^ 0x2708);
            int[] messageCodes = new int["".length()];
            TextCursor messageReader = new TextCursor("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                messageCodes[messageLength] = mapper.fromValue(messageKey + messageKey + messageLength + mapper.toValue(ch));
                messageLength++;
            }
            InstabugSDKLogger.e(tag, new String(messageCodes, 0, messageLength) + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, ApkUtils.decodeWithKey("", (short) (Entropy.seed() ^ 0x486b)) + e.getMessage());
        } finally {
            db.endTransaction();
            db.close();
        }
    }
}
