package com.okta.android.auth.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.okta.android.auth.constants.OsVersion;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.database.factor.FactorTableDefinition;
import com.okta.android.auth.data.database.factor.PushTableDefinition;
import com.okta.android.auth.data.database.factor.TotpTableDefinition;
import com.okta.android.auth.data.database.keystorage.KeyDataType;
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition;
import com.okta.android.auth.data.database.keystorage.KeystoreDataType;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.time.CurrentTime;
import com.okta.lib.android.common.utilities.CalendarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import org.jetbrains.annotations.TestOnly;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

/**
 * Performs database interaction.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static String TAG;

    private static final int VERSION = 3;

    public static final String TOTP_FACTOR_KEY;
    public static final String PUSH_FACTOR_KEY;

    static {
        TOTP_FACTOR_KEY = MiscUtil.decode("", (short) (SeededRandom.get() ^ 0x75ee));
        short tagSeed = (short) (SeedKeyProviderB.get() ^ 0x2a35);
        short tagOffset = (short) (SeedKeyProviderB.get() ^ 0x5810);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            tagChars[tagIndex] = decoder.fromValue(tagSeed + tagIndex + decoder.toValue(c) - tagOffset);
            tagIndex++;
        }
        TAG = new String(tagChars, 0, tagIndex);
        PUSH_FACTOR_KEY = KeyTable.decodeKey("", (short) (SeededRandom.get() ^ 0xbd));
    }

    private static String decodeDatabaseName() {
        short seed = (short) (IntSource.get() ^ 0x72c6);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            int value = decoder.toValue(c);
            chars[index] = decoder.fromValue((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + seed + index) + value);
            index++;
        }
        return new String(chars, 0, index);
    }

    public final TotpTableDefinition totpTableDefinition;
    public final PushTableDefinition pushTableDefinition;
    public final KeyTableDefinition keyTableDefinition;
    public final int osVersion;
    public final CommonPreferences prefs;
    public final Provider<Long> currentTimeMillis;

    @Inject
    public DatabaseHelper(
            Context context,
            TotpTableDefinition totpTableDefinition,
            PushTableDefinition pushTableDefinition,
            KeyTableDefinition keyTableDefinition,
            @OsVersion int osVersion,
            @Named("oktaVerifyDefaultSharedPrefs") CommonPreferences prefs,
            @CurrentTime Provider<Long> currentTimeMillis) {
        super(context, decodeDatabaseName(), null, VERSION);
        this.totpTableDefinition = totpTableDefinition;
        this.pushTableDefinition = pushTableDefinition;
        this.keyTableDefinition = keyTableDefinition;
        this.osVersion = osVersion;
        this.prefs = prefs;
        this.currentTimeMillis = currentTimeMillis;
    }

    @TestOnly
    public DatabaseHelper(TotpTableDefinition totpTableDefinition,
                          PushTableDefinition pushTableDefinition,
                          KeyTableDefinition keyTableDefinition,
                          @OsVersion int osVersion,
                          @Named("oktaVerifyDefaultSharedPrefs") CommonPreferences prefs,
                          @CurrentTime Provider<Long> currentTimeMillis) {
        super(null, null, null, VERSION);
        this.totpTableDefinition = totpTableDefinition;
        this.pushTableDefinition = pushTableDefinition;
        this.keyTableDefinition = keyTableDefinition;
        this.osVersion = osVersion;
        this.prefs = prefs;
        this.currentTimeMillis = currentTimeMillis;
    }

    public void printAllTablesAsString(SQLiteDatabase db) {
        printTotpTableAsString(db);
        printPushTableAsString(db);
        printKeyTableAsString(db);
    }

    public void printTotpTableAsString(SQLiteDatabase db) {
        printTableAsString(totpTableDefinition, db);
    }

    public void printPushTableAsString(SQLiteDatabase db) {
        printTableAsString(pushTableDefinition, db);
    }

    public void printKeyTableAsString(SQLiteDatabase db) {
        printTableAsString(keyTableDefinition, db);
    }

    public void printTableAsString(TableDefinition tableDefinition, SQLiteDatabase db) {
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        OkLog.i(TAG, ZipEocdReader.transformText("", (short) (IntSource.get() ^ 0x53c9), (short) (IntSource.get() ^ 0x494a)));

        db.execSQL(SQLBuilder.getCreateTableSql(totpTableDefinition));
        db.execSQL(SQLBuilder.getCreateTableSql(pushTableDefinition));
        db.execSQL(SQLBuilder.getCreateTableSql(keyTableDefinition));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 1:
                upgradeDb1To2(db);
                upgradeDb2To3(db);
                break;
            case 2:
                upgradeDb2To3(db);
                break;
            case 3:
                // upgrade only performed below
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", (short) (KeySource.get() ^ 0x602d), (short) (KeySource.get() ^ 0x6246)) + oldVersion + KeyTable.decodeSeparator("", (short) (RegisterBank.get() ^ 0xffff91bd)) + newVersion);
        }
        upgradeDb3To4(db);
    }

    private void upgradeDb1To2(SQLiteDatabase db) {
        db.execSQL(SQLBuilder.getCreateTableSql(keyTableDefinition));

        ArrayList<String> totpAndPushFactorKeyAliases = new ArrayList<>();
        short firstTableSeed = (short) (RandomSource2.get() ^ 0xffffbf48);
        short firstTableOffset = (short) (RandomSource2.get() ^ 0xffffd6bb);
        int[] firstTableChars = new int["".length()];
        StringCursor firstTableCursor = new StringCursor("");
        int firstTableIndex = 0;
        while (firstTableCursor.hasNext()) {
            int c = firstTableCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            firstTableChars[firstTableIndex] = decoder.fromValue(firstTableSeed + firstTableIndex + decoder.toValue(c) + firstTableOffset);
            firstTableIndex++;
        }
        String table = new String(firstTableChars, 0, firstTableIndex);
        totpAndPushFactorKeyAliases.addAll(getFactorKeyAliases(db, table));
        short secondTableSeed = (short) (RandomSource3.get() ^ 0xffff86f1);
        int[] secondTableChars = new int["".length()];
        StringCursor secondTableCursor = new StringCursor("");
        int secondTableIndex = 0;
        while (secondTableCursor.hasNext()) {
            int c = secondTableCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            secondTableChars[secondTableIndex] = decoder.fromValue((secondTableSeed ^ secondTableIndex) + decoder.toValue(c));
            secondTableIndex++;
        }
        table = new String(secondTableChars, 0, secondTableIndex);
        totpAndPushFactorKeyAliases.addAll(getFactorKeyAliases(db, table));

        // Go through key aliases, store RSA as key type, set OS and app versions, storage type as public API
        for (String factorKeyAlias : totpAndPushFactorKeyAliases) {
            ContentValues values = new ContentValues();
            values.put(KeyTableDefinition.COL_KEY_ALIAS.getName(), factorKeyAlias);
            values.put(KeyTableDefinition.COL_KEY_TYPE.getName(),
                    KeyTableDefinition.getKeyTypeAsString(KeyDataType.RSA));
            values.put(KeyTableDefinition.COL_OS_VERSION.getName(), osVersion);
            values.put(KeyTableDefinition.COL_APP_VERSION.getName(), 17);
            values.put(KeyTableDefinition.COL_KEY_STORAGE.getName(),
                    KeyTableDefinition.getKeystoreTypeAsString(KeystoreDataType.PUBLIC_API));

            addNewRow(db, values, keyTableDefinition.getTableName());
        }
    }

    private List<String> getFactorKeyAliases(SQLiteDatabase db, String table) {
        List<String> factorKeyAliases = new ArrayList<>();

        String keyAliasColumnName = ReflectiveInvoker3.decodeStringWithKey("", (short) (SeedKeyProviderB.get() ^ 0x5904), (short) (SeedKeyProviderB.get() ^ 0x6577));

        Cursor result = db.query(table, new String[] { keyAliasColumnName }, null, null, null, null, null);
        try {
            if (result.getCount() > 0) {
                result.moveToFirst();
                int dbColumnIndex = result.getColumnIndexOrThrow(keyAliasColumnName);
                do {
                    factorKeyAliases.add(result.getString(dbColumnIndex));
                } while (result.moveToNext());
            } else {
                OkLog.w(TAG, ZipEocdReader.transformText("", (short) (RegisterBank.get() ^ 0xffff9821), (short) (RegisterBank.get() ^ 0xffffc306)) + table);
            }
        } finally {
            result.close();
        }
        return factorKeyAliases;
    }

    private void upgradeDb2To3(SQLiteDatabase db) {
        String tableName = CertUtils.decodeString("", (short) (RandomSource3.get() ^ 0xffffb955));
        short pushTableSeed = (short) (IntSource.get() ^ 0x6549);
        short pushTableMultiplier = (short) (IntSource.get() ^ 0x4a2d);
        int[] pushTableChars = new int["".length()];
        StringCursor pushTableCursor = new StringCursor("");
        int pushTableIndex = 0;
        while (pushTableCursor.hasNext()) {
            int c = pushTableCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            int value = decoder.toValue(c);
            pushTableChars[pushTableIndex] = decoder.fromValue((KeyTable.KEYS[pushTableIndex % KeyTable.KEYS.length] ^ pushTableSeed + pushTableSeed + pushTableIndex * pushTableMultiplier) + value);
            pushTableIndex++;
        }
        String pushTableName = new String(pushTableChars, 0, pushTableIndex);
        try {
            db.execSQL(SQLBuilder.getAddTableColumnSql(totpTableDefinition,
                    TotpTableDefinition.COL_ORG_DISPLAY_NAME));
            db.execSQL(SQLBuilder.getAddTableColumnSql(totpTableDefinition,
                    TotpTableDefinition.COL_DISPLAY_ORDER));
            db.execSQL(SQLBuilder.getAddTableColumnSql(pushTableDefinition,
                    PushTableDefinition.COL_TOTP_FACTOR_ID));

            List<String> factorKeyAliases = getFactorKeyAliases(db, pushTableName);
            String whereKeyEquals = KeyTable.decodeClause("", (short) (SeedKeyProviderB.get() ^ 0x57e6));
            for (String pushFactorKeyAlias : new ArrayList<>(factorKeyAliases)) {
                String totpFactorId = getTotpFactorIdForPushFactorIdLegacy(pushFactorKeyAlias);
                if (totpFactorId == null) {
                    short messageSeed = (short) (KeySource.get() ^ 0x305f);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int c = messageCursor.next();
                        CharDecoder decoder = CharDecoder.of(c);
                        messageChars[messageIndex] = decoder.fromValue(decoder.toValue(c) - (KeyTable.KEYS[messageIndex % KeyTable.KEYS.length] ^ messageSeed + messageIndex));
                        messageIndex++;
                    }
                    OkLog.e(TAG, KeyTable.decodeMessage("", (short) (RegisterBank.get() ^ 0xffffb262)), new Exception(new String(messageChars, 0, messageIndex)));
                } else {
                    ContentValues values = new ContentValues();
                    values.put(PushTableDefinition.COL_TOTP_FACTOR_ID.getName(), totpFactorId);
                    db.update(pushTableName, values,
                            FactorTableDefinition.COL_FACTOR_ID.getName() + whereKeyEquals,
                            new String[] { pushFactorKeyAlias });
                }
            }

            List<String> totpKeyAliases = getFactorKeyAliases(db, tableName);
            for (String factorKeyAlias : new ArrayList<>(totpKeyAliases)) {
                String orgDisplayName = prefs.getDisplayNameLegacy(factorKeyAlias);
                if (orgDisplayName == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put(TotpTableDefinition.COL_ORG_DISPLAY_NAME.getName(),
                        orgDisplayName);
                int displayOrder = getDisplayOrderForFactorId(factorKeyAlias);
                values.put(TotpTableDefinition.COL_DISPLAY_ORDER.getName(),
                        displayOrder);
                db.update(tableName, values,
                        FactorTableDefinition.COL_KEY_ALIAS.getName() + whereKeyEquals,
                        new String[] { factorKeyAlias });
            }
            prefs.removeKey(CertificateUtils.decode("", (short) (IntSource.get() ^ 0x3778), (short) (IntSource.get() ^ 0x535d)));

            short secondKeySeed = (short) (KeySource.get() ^ 0x21e0);
            int[] secondKeyChars = new int["".length()];
            StringCursor secondKeyCursor = new StringCursor("");
            int secondKeyIndex = 0;
            while (secondKeyCursor.hasNext()) {
                int c = secondKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                secondKeyChars[secondKeyIndex] = decoder.fromValue(decoder.toValue(c) - (secondKeySeed + secondKeySeed + secondKeyIndex));
                secondKeyIndex++;
            }
            prefs.removeKey(new String(secondKeyChars, 0, secondKeyIndex));

            short thirdKeySeed = (short) (IntSource.get() ^ 0x7f03);
            int[] thirdKeyChars = new int["".length()];
            StringCursor thirdKeyCursor = new StringCursor("");
            int thirdKeyIndex = 0;
            while (thirdKeyCursor.hasNext()) {
                int c = thirdKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                int value = decoder.toValue(c);
                thirdKeyChars[thirdKeyIndex] = decoder.fromValue((KeyTable.KEYS[thirdKeyIndex % KeyTable.KEYS.length] ^ thirdKeySeed + thirdKeySeed + thirdKeyIndex) + value);
                thirdKeyIndex++;
            }
            prefs.removeKey(new String(thirdKeyChars, 0, thirdKeyIndex));

            short fourthKeySeed = (short) (SeedKeyProviderB.get() ^ 0x692f);
            int[] fourthKeyChars = new int["".length()];
            StringCursor fourthKeyCursor = new StringCursor("");
            int fourthKeyIndex = 0;
            while (fourthKeyCursor.hasNext()) {
                int c = fourthKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                fourthKeyChars[fourthKeyIndex] = decoder.fromValue(decoder.toValue(c) - (fourthKeySeed + fourthKeySeed + fourthKeySeed + fourthKeyIndex));
                fourthKeyIndex++;
            }
            prefs.removeKey(new String(fourthKeyChars, 0, fourthKeyIndex));

            prefs.removeKey(ApkSignatureUtils.decode("", (short) (SeedKeyProviderB.get() ^ 0x665b), (short) (SeedKeyProviderB.get() ^ 0x3e52)));
        } catch (Exception e) {
            OkLog.e(TAG, CertUtils.decodeStringWithKeys("", (short) (RandomSource.get() ^ 0xffffed56), (short) (RandomSource.get() ^ 0xffffb50e)), e);
        }
    }

    private void upgradeDb3To4(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            short suffixSeed = (short) (RandomSource.get() ^ 0xffffefa4);
            int[] suffixChars = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
                int c = suffixCursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                suffixChars[suffixIndex] = decoder.fromValue(suffixSeed + suffixSeed + suffixSeed + suffixIndex + decoder.toValue(c));
                suffixIndex++;
            }
            String tempTableName = totpTableDefinition.getTableName() + new String(suffixChars, 0, suffixIndex);
            db.execSQL(SQLBuilder.getRenameTableSql(totpTableDefinition, tempTableName));
            db.execSQL(SQLBuilder.getCreateTableSql(totpTableDefinition));
            db.execSQL(SQLBuilder.getMigrateTableFrom(totpTableDefinition, tempTableName));
            db.execSQL(SQLBuilder.getDropTableSql(tempTableName));
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            OkLog.e(TAG, ReflectiveInvoker3.decodeStringWithKey("", (short) (RandomSource.get() ^ 0xffffd9a8), (short) (RandomSource.get() ^ 0xffffbcbb)), e);
        } finally {
            db.endTransaction();
        }
    }

    private long addNewRow(SQLiteDatabase db, ContentValues values, String tableName) {
        // Update the created and last-updated columns to current time.
        Date date = new Date(currentTimeMillis.get());
        String currentTimeString = CalendarUtils.formatTimestampAsIsoDateTime(date);
        values.put(TableDefinition.COL_CREATED.getName(), currentTimeString);
        values.put(TableDefinition.COL_LAST_UPDATED.getName(), currentTimeString);

        return db.insert(tableName, null, values);
    }

    private String getTotpFactorIdForPushFactorIdLegacy(String pushFactorId) {
        Map<String, String> totpPushIdMap = getActiveFactorsMap();

        for (Map.Entry<String, String> entry : totpPushIdMap.entrySet()) {
            if (entry.getValue() != null && pushFactorId.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Gets the TOTP-Push factor map of active factor IDs.
     * Reads a map from preferences, if it is available.
     * Otherwise reads the factor IDs individually and puts them into a temporary map,
     * which may hold null as a value.
     */
    private HashMap<String, String> getActiveFactorsMap() {
        HashMap<String, String> map = new HashMap<>();

        short mapKeySeed = (short) (KeySource.get() ^ 0x30ee);
        int[] mapKeyChars = new int["".length()];
        StringCursor mapKeyCursor = new StringCursor("");
        int mapKeyIndex = 0;
        while (mapKeyCursor.hasNext()) {
            int c = mapKeyCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            mapKeyChars[mapKeyIndex] = decoder.fromValue(decoder.toValue(c) - (mapKeySeed + mapKeySeed + mapKeySeed + mapKeyIndex));
            mapKeyIndex++;
        }
        String totpPushFactors = prefs.getString(new String(mapKeyChars, 0, mapKeyIndex), null);
        String factorIdPrefix = ApkSignatureUtils.decode("", (short) (RegisterBank.get() ^ 0xffffeee1), (short) (RegisterBank.get() ^ 0xffff9173));

        // Check to see if the TOTP-Push factor map has been stored yet.
        if (totpPushFactors == null) {
            // TOTP-Push factor map has not yet been saved; read and map factorIds individually.
            String pushFactorId = prefs.getString(CertUtils.decodeStringWithKeys("", (short) (RegisterBank.get() ^ 0xffffd90d), (short) (RegisterBank.get() ^ 0xffffecfa)), null);
            short totpKeySeed = (short) (RandomSource.get() ^ 0xffffd89b);
            int[] totpKeyChars = new int["".length()];
            StringCursor totpKeyCursor = new StringCursor("");
            int totpKeyIndex = 0;
            while (totpKeyCursor.hasNext()) {
                int c = totpKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                totpKeyChars[totpKeyIndex] = decoder.fromValue(totpKeySeed + totpKeySeed + totpKeySeed + totpKeyIndex + decoder.toValue(c));
                totpKeyIndex++;
            }
            String totpFactorId = prefs.getString(new String(totpKeyChars, 0, totpKeyIndex), null);
            if (pushFactorId != null && totpFactorId != null) {
                if (totpFactorId.startsWith(factorIdPrefix)) {
                    map.put(totpFactorId, null);
                } else {
                    map.put(totpFactorId, pushFactorId);
                }
            } else if (totpFactorId != null) {
                map.put(totpFactorId, null);
            }
        } else {
            // TOTP-Push factor map exists. Read map directly
            for (Map.Entry<String, String> e : prefs.getTotpPushFactorIdPairLegacy()
                    .entrySet()) {
                String safetyNetId = e.getKey();
                String pushId = e.getValue();
                if (safetyNetId.startsWith(factorIdPrefix)) {
                    map.put(safetyNetId, null);
                } else {
                    map.put(safetyNetId, pushId);
                }
            }
        }
        return map;
    }

    private int getDisplayOrderForFactorId(String factorId) {
        return getTotpFactorIdArrayLegacy().indexOf(factorId);
    }

    /**
     * Gets the list of TOTP factorIds as an ArrayList.
     * If no list is stored in the shared preferences, falls back to the single stored TOTP factorId.
     */
    private ArrayList<String> getTotpFactorIdArrayLegacy() {
        short arrayKeySeed = (short) (RegisterBank.get() ^ 0xffffa428);
        short arrayKeyMultiplier = (short) (RegisterBank.get() ^ 0xffffd6af);
        int[] arrayKeyChars = new int["".length()];
        StringCursor arrayKeyCursor = new StringCursor("");
        int arrayKeyIndex = 0;
        while (arrayKeyCursor.hasNext()) {
            int c = arrayKeyCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            arrayKeyChars[arrayKeyIndex] = decoder.fromValue(decoder.toValue(c) - (KeyTable.KEYS[arrayKeyIndex % KeyTable.KEYS.length] ^ arrayKeyIndex * arrayKeyMultiplier + arrayKeySeed));
            arrayKeyIndex++;
        }

        ArrayList<String> totpFactors = prefs.getStringArray(new String(arrayKeyChars, 0, arrayKeyIndex));
        // If factors already added into array, return array of factors
        if (totpFactors != null) {
            return totpFactors;
        }
        // Otherwise check to see if this is in an outdated format (1 TOTP factor)
        short singleKeySeed = (short) (SeedKeyProviderB.get() ^ 0x332e);
        int[] singleKeyChars = new int["".length()];
        StringCursor singleKeyCursor = new StringCursor("");
        int singleKeyIndex = 0;
        while (singleKeyCursor.hasNext()) {
            int c = singleKeyCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            singleKeyChars[singleKeyIndex] = decoder.fromValue(decoder.toValue(c) - (singleKeySeed + singleKeyIndex));
            singleKeyIndex++;
        }
        String singleTotpFactor = prefs.getString(new String(singleKeyChars, 0, singleKeyIndex), null);
        if (singleTotpFactor == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(Collections.singletonList(singleTotpFactor));
        }
    }
}
