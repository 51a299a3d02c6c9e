package com.instabug.apm.cache.handler.uitrace;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingMetric;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import codec.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import codec.OneKeyDecoder;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import codec.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import codec.ShiftDecoder;
import app.reflect.TextCursor;
import codec.TwoKeyDecoder;

public class UiTraceStoreImpl implements UiTraceStore {

    @Nullable
    public final DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
    public final InternalLogger logger = ServiceLocator.getLogger();

    private ContentValues buildValues(UiLoadingMetric entry, long uuidLowBits) {
        ContentValues values = new ContentValues();
        Long uuid = uuidLowBits;
        short uuidSeed = (short) (LongTable.initCursor() ^ 0x7156);
        short uuidShift = (short) (LongTable.initCursor() ^ 0x2c2d);
        int[] uuidChars = new int["".length()];
        TextCursor uuidText = new TextCursor("");
        int uuidLength = 0;
        while (uuidText.hasNext()) {
            int codePoint = uuidText.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            uuidChars[uuidLength] = mapper.fromValue(mapper.toValue(codePoint) - (uuidSeed + uuidLength) - uuidShift);
            uuidLength++;
        }
        values.put(new String(uuidChars, 0, uuidLength), uuid);
        Long startTime = entry.getStartTime();
        short startSeed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffeb0b);
        short startShift = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa02f);
        int[] startChars = new int["".length()];
        TextCursor startText = new TextCursor("");
        int startLength = 0;
        while (startText.hasNext()) {
            int codePoint = startText.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            startChars[startLength] = mapper.fromValue(startSeed + startLength + mapper.toValue(codePoint) + startShift);
            startLength++;
        }
        values.put(new String(startChars, 0, startLength), startTime);
        Long duration = entry.getDuration();
        values.put(ShiftDecoder.decode("",
                (short) (LongTable.initCursor() ^ 0x59c)), duration);
        String type = entry.getType();
        short typeSeed = (short) (Entropy.nextInt() ^ 0x1cce);
        int[] typeChars = new int["".length()];
        TextCursor typeText = new TextCursor("");
        int typeLength = 0;
        while (typeText.hasNext()) {
            int codePoint = typeText.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            typeChars[typeLength] = mapper.fromValue(mapper.toValue(codePoint) - (typeSeed ^ typeLength));
            typeLength++;
        }
        values.put(new String(typeChars, 0, typeLength), type);
        return values;
    }

    @Override
    public long insertEntry(UiLoadingMetric entry, long uuidLowBits) {
        long result = -1;
        if (null == entry) return result;
        if (null != databaseManager) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            ContentValues values = this.buildValues(entry, uuidLowBits);
            String table = ProbeUtils.decodeText("", (short) (LongTable.initCursor() ^ 0x3cb5),
                    (short) (LongTable.initCursor() ^ 0x7ac1));
            try {
                result = db.insert(table, null, values);
                Map<String, Long> attributes = entry.getAttributes();
                if (attributes != null && !attributes.isEmpty() && result != -1L) {
                    this.insertAttributes(db, attributes, result);
                }
            } finally {
                db.close();
            }
        }
        return result;
    }

    private ContentValues buildAttributeValues(final String attrName, final Long attrVal, final long metricId) {
        ContentValues values = new ContentValues();
        Long id = metricId;
        short idSeed = (short) (SeedSource.nextSeedInt() ^ 0xffffc73a);
        short idShift = (short) (SeedSource.nextSeedInt() ^ 0xffff905d);
        int[] idChars = new int["".length()];
        TextCursor idText = new TextCursor("");
        int idLength = 0;
        while (idText.hasNext()) {
            int codePoint = idText.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            idChars[idLength] = mapper.fromValue(idSeed + idLength + mapper.toValue(codePoint) - idShift);
            idLength++;
        }
        values.put(new String(idChars, 0, idLength), id);
        short nameSeed = (short) (Prng.nextSeedInt() ^ 0x43e2);
        int[] nameChars = new int["".length()];
        TextCursor nameText = new TextCursor("");
        int nameLength = 0;
        while (nameText.hasNext()) {
            int codePoint = nameText.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            nameChars[nameLength] = mapper.fromValue((nameSeed ^ nameLength) + mapper.toValue(codePoint));
            nameLength++;
        }
        values.put(new String(nameChars, 0, nameLength), attrName);
        short valueSeed = (short) (SeedSource.nextSeedInt() ^ 0xffffa4be);
        short valueStep = (short) (SeedSource.nextSeedInt() ^ 0xffffe857);
        int[] valueChars = new int["".length()];
        TextCursor valueText = new TextCursor("");
        int valueLength = 0;
        while (valueText.hasNext()) {
            int codePoint = valueText.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            valueChars[valueLength] = mapper.fromValue((valueLength * valueStep ^ valueSeed) + mapper.toValue(codePoint));
            valueLength++;
        }
        values.put(new String(valueChars, 0, valueLength), attrVal);
        return values;
    }

    @Nullable
    private UiLoadingMetric cursorToEntry(@NonNull final Cursor cursor) {
        if (null == cursor) return null;

        UiLoadingMetric entry = null;
        if (cursor.moveToFirst()) {
            entry = new UiLoadingMetric();
            short startSeed = (short) (RandomSource.seedValue() ^ 0xffffeac7);
            int[] startChars = new int["".length()];
            TextCursor startText = new TextCursor("");
            int startLength = 0;
            while (startText.hasNext()) {
                int codePoint = startText.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                startChars[startLength] = mapper.fromValue(mapper.toValue(codePoint) - (startSeed + startSeed + startLength));
                startLength++;
            }
            entry.setStartTime(cursor.getLong(cursor.getColumnIndex(new String(startChars, 0, startLength))));
            entry.setDuration(cursor.getLong(cursor.getColumnIndex(CodeUtils.decodeStringKey("",
                    (short) (RandomSource2.nextInt() ^ 0x22f1), (short) (RandomSource2.nextInt() ^ 0x180c)))));
            entry.setId(cursor.getLong(cursor.getColumnIndex(ReflectUtil.decodeWithKeys("",
                    (short) (RandomSource.seedValue() ^ 0xffffd528),
                    (short) (RandomSource.seedValue() ^ 0xffffe78d)))));
            entry.setType(cursor.getString(cursor.getColumnIndex(ReflectUtil.decodeString("",
                    (short) (LongTable.initCursor() ^ 0x53b7)))));
        }
        return entry;
    }

    @Nullable
    private UiLoadingMetric queryEntry(long metricId) {
        UiLoadingMetric entry = null;
        if (null != databaseManager) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            String[] selectionArgs = new String[]{String.valueOf(metricId)};
            String table = CodeUtils.decryptString("",
                    (short) (RandomSource.seedValue() ^ 0xffffa9f0));
            short selectionSeed = (short) (LongTable.initCursor() ^ 0x7d2);
            short selectionShift = (short) (LongTable.initCursor() ^ 0x1ff7);
            int[] selectionChars = new int["".length()];
            TextCursor selectionText = new TextCursor("");
            int selectionLength = 0;
            while (selectionText.hasNext()) {
                int codePoint = selectionText.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                selectionChars[selectionLength] = mapper.fromValue(selectionSeed + selectionLength + mapper.toValue(codePoint) - selectionShift);
                selectionLength++;
            }
            String selection = new String(selectionChars, 0, selectionLength);

            Cursor cursor = null;
            try {
                cursor = db.query(table, null, selection, selectionArgs, null, null, null);
                if (null != cursor) {
                    entry = cursorToEntry(cursor);
                }
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                String message = OneKeyDecoder.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffdec3));
                logger.errorWithSdk(builder.append(message).append(e.getMessage()).toString(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        return entry;
    }

    @Nullable
    private Map<String, Long> cursorToAttributes(@NonNull final Cursor cursor) {
        if (null == cursor) return null;

        Map<String, Long> attributes = new HashMap<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(TwoKeyDecoder.decode("",
                    (short) (LongTable.initCursor() ^ 0x3cef), (short) (LongTable.initCursor() ^ 0x737e))));
            short valueSeed = (short) (Entropy.nextInt() ^ 0x64c8);
            int[] valueChars = new int["".length()];
            TextCursor valueText = new TextCursor("");
            int valueLength = 0;
            while (valueText.hasNext()) {
                int codePoint = valueText.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                valueChars[valueLength] = mapper.fromValue(valueSeed + valueSeed + valueSeed + valueLength + mapper.toValue(codePoint));
                valueLength++;
            }
            attributes.put(name, cursor.getLong(cursor.getColumnIndex(new String(valueChars, 0, valueLength))));
        }
        return attributes.isEmpty() ? null : attributes;
    }

    @Nullable
    private Map<String, Long> queryAttributes(long metricId) {
        Map<String, Long> attrs = null;
        if (null != databaseManager) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            String[] selectionArgs = new String[]{String.valueOf(metricId)};
            short tableSeed = (short) (MersenneRandom.nextInt() ^ 0xffffc088);
            int[] tableChars = new int["".length()];
            TextCursor tableText = new TextCursor("");
            int tableLength = 0;
            while (tableText.hasNext()) {
                int codePoint = tableText.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                tableChars[tableLength] = mapper.fromValue((keys[tableLength % keys.length] ^ tableSeed + tableSeed + tableLength) + value);
                tableLength++;
            }
            String table = new String(tableChars, 0, tableLength);
            String selection = CryptoHelper.decodeString("", (short) (LongTable.initCursor() ^ 0x7510));

            Cursor cursor = null;
            try {
                cursor = db.query(table, null, selection, selectionArgs, null, null, null);
                if (cursor != null) {
                    attrs = this.cursorToAttributes(cursor);
                }
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                short messageSeed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffabd1);
                int[] messageChars = new int["".length()];
                TextCursor messageText = new TextCursor("");
                int messageLength = 0;
                while (messageText.hasNext()) {
                    int codePoint = messageText.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    messageChars[messageLength] = mapper.fromValue(messageSeed + messageSeed + messageLength + mapper.toValue(codePoint));
                    messageLength++;
                }
                String message = new String(messageChars, 0, messageLength);
                logger.errorWithSdk(builder.append(message).append(e.getMessage()).toString(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        return attrs;
    }

    @Nullable
    @Override
    public UiLoadingMetric getEntry(long metricId) {
        UiLoadingMetric entry = this.queryEntry(metricId);
        if (null != entry) {
            Map<String, Long> attrs = this.queryAttributes(entry.getId());
            entry.setAttributes(attrs);
        }
        return entry;
    }

    @Override
    public void clear() {
        if (null == this.databaseManager) return;

        SQLiteDatabaseWrapper db = this.databaseManager.openDatabase();
        short sqlSeed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffff8f);
        short sqlStep = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffcca9);
        int[] sqlChars = new int["".length()];
        TextCursor sqlText = new TextCursor("");
        int sqlLength = 0;
        while (sqlText.hasNext()) {
            int codePoint = sqlText.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            sqlChars[sqlLength] = mapper.fromValue((keys[sqlLength % keys.length] ^ sqlSeed + sqlSeed + sqlLength * sqlStep) + value);
            sqlLength++;
        }
        String sql = new String(sqlChars, 0, sqlLength);

        try {
            db.execSQL(sql);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            short messageSeed = (short) (MersenneRandom.nextInt() ^ 0xfffff747);
            int[] messageChars = new int["".length()];
            TextCursor messageText = new TextCursor("");
            int messageLength = 0;
            while (messageText.hasNext()) {
                int codePoint = messageText.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                messageChars[messageLength] = mapper.fromValue(messageSeed + messageSeed + messageSeed + messageLength + mapper.toValue(codePoint));
                messageLength++;
            }
            String message = new String(messageChars, 0, messageLength);
            this.logger.errorWithSdk(builder.append(message).append(e.getMessage()).toString(), e);
        } finally {
            db.close();
        }
    }

    private void insertAttributes(SQLiteDatabaseWrapper database, Map<String, Long> attributes, long metricId) {
        if (null == database || null == attributes) return;

        for (Map.Entry<String, Long> entry : attributes.entrySet()) {
            String attrName = entry.getKey();
            Long attrVal = entry.getValue();
            ContentValues values = this.buildAttributeValues(attrName, attrVal, metricId);
            database.insert(CryptoHelper.decodeWithKeys("", (short) (LongTable.initCursor()
                    ^ 0x2889), (short) (LongTable.initCursor() ^ 0x223)), null, values);
        }
    }
}
