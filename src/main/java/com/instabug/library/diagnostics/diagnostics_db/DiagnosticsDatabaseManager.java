package com.instabug.library.diagnostics.diagnostics_db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.instabug.library.Instabug;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues;
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor;
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.library.util.threading.ReturnableSingleThreadExecutor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.KeyedDecoder;
import app.integrity.MiscUtil;
import integrity.PairDecoder;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import integrity.SeedSource;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public class DiagnosticsDatabaseManager {

    public static DiagnosticsDatabaseManager instance = null;
    public static SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;
    public Boolean transactionEnabled;
    public final ReturnableSingleThreadExecutor executor = PoolProvider.getDiagnosticsDatabaseExecutor();

    public int update2(final String table, final IBGContentValues values, final String whereClause, final List args) {
        Integer affectedRows = (Integer) executor.executeAndGet(
                new ReturnableRunnable() {
                    @Override
                    public Integer run() {
                        short tagKey = (short) (RandomSource3.nextInt2() ^ 0xffffca2d);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(codePoint);
                            tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey + tagKey + tagLength));
                            tagLength++;
                        }
                        final String TAG = new String(tagChars, 0, tagLength);
                        final String macro =
                                FileCacheUtilKt.decodeText(
                                        "", (short) (SeedKeyProviderB.nextKey() ^ 0xd69));
                                final String closedMessage = KeyTable.decodeValue(
                                        "", (short) (RandomSource.nextInt() ^ 0xffffd087));
                                Integer UPDATE_ERROR_CODE = -1;
                        openDatabase(DiagnosticsDatabaseManager.this);
                        try {
                            if (isDatabaseOpen(DiagnosticsDatabaseManager.this)) {
                                return getDatabase(DiagnosticsDatabaseManager.this).update(table, values.toContentValues(), whereClause, IBGWhereArg.argsListToStringArray(args));
                            } else {
                                logWarning(DiagnosticsDatabaseManager.this, closedMessage);
                                return UPDATE_ERROR_CODE;
                            }
                        } catch (Exception e) {
                            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (OutOfMemoryError e) {
                            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        }

                        return UPDATE_ERROR_CODE;
                    }
                });
        if (affectedRows != null) {
            return affectedRows;
        } else {
            return 0;
        }
    }


    public int delete2(final String table, final String whereClause, final List args) {
        Integer affectedRows = (Integer) executor.executeAndGet(
                new ReturnableRunnable() {
                    @Override
                    public Integer run() {
                        short tagKey = (short) (RegisterBank.getHashSeed() ^ 0xffffe9bf);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(codePoint);
                            tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey ^ tagLength));
                            tagLength++;
                        }
                        final String TAG = new String(tagChars, 0, tagLength);
                        final String macro = CertificateUtils.decodeWithKeys(
                                "", (short) (SeedKeyProviderB.nextKey() ^ 0x7dca), (short) (SeedKeyProviderB.nextKey() ^ 0x1299));
                        final String closedMessage = KeyTable.decodeEntry("", (short) (SeedKeyProviderB.nextKey() ^ 0x5648));
                        openDatabase(DiagnosticsDatabaseManager.this);
                        try {
                            if (isDatabaseOpen(DiagnosticsDatabaseManager.this))
                                return getDatabase(DiagnosticsDatabaseManager.this).delete(table, whereClause, IBGWhereArg.argsListToStringArray(args));
                            else {
                                logWarning(DiagnosticsDatabaseManager.this, closedMessage);
                            }
                        } catch (Exception e) {
                            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (OutOfMemoryError e) {
                            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        }

                        return 0;
                    }
                });
        if (affectedRows != null) {
            return affectedRows;
        } else {
            return 0;
        }
    }

    public long insert(final String table, final String nullColumnHack, final IBGContentValues values) {
        Long affectedRows = (Long) executor.executeAndGet(
                new ReturnableRunnable() {
                    @Override
                    public Long run() {
                        short tagKey = (short) (SeedKeyProviderB.nextKey() ^ 0x291d);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(codePoint);
                            tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey + tagKey + tagLength));
                            tagLength++;
                        }
                        final String TAG = new String(tagChars, 0, tagLength);
                        short macroKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffc1bd);
                        int[] macroChars = new int["".length()];
                        StringCursor macroCursor = new StringCursor("");
                        int macroLength = 0;
                        while (macroCursor.hasNext()) {
                            int codePoint = macroCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(codePoint);
                            int value = decoder.toValue(codePoint);
                            macroChars[macroLength] = decoder.fromValue((KeyTable.keys[macroLength % KeyTable.keys.length] ^ macroKey + macroKey + macroLength) + value);
                            macroLength++;
                        }
                        final String macro = new String(macroChars, 0, macroLength);
                        short closedKey = (short) (KeySource.nextKey() ^ 0x645c);
                        int[] closedChars = new int["".length()];
                        StringCursor closedCursor = new StringCursor("");
                        int closedLength = 0;
                        while (closedCursor.hasNext()) {
                            int codePoint = closedCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(codePoint);
                            closedChars[closedLength] = decoder.fromValue(decoder.toValue(codePoint) - (closedKey + closedKey + closedKey + closedLength));
                            closedLength++;
                        }
                        final String closedMessage = new String(closedChars, 0, closedLength);
                        Long INSERTION_ERROR_CODE = -1L;
                        openDatabase(DiagnosticsDatabaseManager.this);
                        try {
                            if (isDatabaseOpen(DiagnosticsDatabaseManager.this)){
                                return getDatabase(DiagnosticsDatabaseManager.this).
                                        insertOrThrow(table, nullColumnHack, values.toContentValues());
                            }
                            else {
                                logWarning(DiagnosticsDatabaseManager.this, closedMessage);
                                return INSERTION_ERROR_CODE;
                            }
                        } catch (Exception e) {
                            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (OutOfMemoryError e){
                            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        }

                        return INSERTION_ERROR_CODE;
                    }
                });
        if (affectedRows != null) {
            return affectedRows;
        } else {
            return -1;
        }
    }

    public IBGCursor query2(final String table, final String[] columns, final String selection, final List args, final String groupBy, final String having, final String orderBy) {
        return (IBGCursor) executor.executeAndGet(new ReturnableRunnable() {
            @Override
            public IBGCursor run() {
                final String TAG = KeyTable.decodeLabel("", (short) (SeedKeyProviderB.nextKey() ^ 0x50de));
                final String errorPrefix =
                        MiscUtil.decodeText(
                "", (short) (SeedKeyProviderB.nextKey() ^ 0x200f));
                final String macro = CertificateUtils.decryptString(
                        "", (short) (RandomSource3.nextInt2() ^ 0xffff99e4), (short) (RandomSource3.nextInt2() ^ 0xffffaf40));
                openDatabase(DiagnosticsDatabaseManager.this);
                try {
                    if (isDatabaseOpen(DiagnosticsDatabaseManager.this))
                        return new IBGCursor(getDatabase(DiagnosticsDatabaseManager.this).query(table, columns, selection, IBGWhereArg.argsListToStringArray(args), groupBy, having, orderBy));
                    else
                        logWarning(DiagnosticsDatabaseManager.this, macro);
                } catch (Exception e) {
                        IBGDiagnostics.reportNonFatal(e, errorPrefix + e.getMessage() + Arrays.toString(e.getStackTrace()));
                logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                } catch (OutOfMemoryError e) {
                        IBGDiagnostics.reportNonFatal(e, errorPrefix + e.getMessage() + Arrays.toString(e.getStackTrace()));
                logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                }

            return null;
                    }
                });
    }


    public synchronized void beginTransaction() {
        openWritableDatabase();
        try {
            if (!isDatabaseOpen()) {
                short key = (short) (RandomSource.nextInt() ^ 0xffffb3a4);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length));
                    length++;
                }
                logWarningMessage(new String(chars, 0, length));
            } else if (isTransactionEnabled()) {
                database.beginTransaction();
            }
        } catch (Exception e) {
            short key = (short) (KeySource.nextKey() ^ 0x3418);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ length));
                length++;
            }
            IBGDiagnostics.reportNonFatal(e, new String(chars, 0, length) + e.getMessage());
            logWarningMessage(CertificateUtils.decodeWithKeys("", (short) (SeedSource.nextSeed() ^ 0x4e29), (short) (SeedSource.nextSeed() ^ 0x3520)) + e.getMessage());
        } catch (OutOfMemoryError e) {
            short key = (short) (RegisterBank.getHashSeed() ^ 0xffffbae3);
            short offset = (short) (RegisterBank.getHashSeed() ^ 0xffff8b93);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                chars[length] = decoder.fromValue(key + length + decoder.toValue(codePoint) + offset);
                length++;
            }
            IBGDiagnostics.reportNonFatal(e, new String(chars, 0, length) + e.getMessage());
            short messageKey = (short) (SeedKeyProviderB.nextKey() ^ 0x368b);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                messageChars[messageLength] = decoder.fromValue((messageKey ^ messageLength) + decoder.toValue(codePoint));
                messageLength++;
            }
            logWarningMessage(new String(messageChars, 0, messageLength) + e.getMessage());
        }
    }

    public void execSQL2(final String sql) {
        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        final String TAG = TextDecoder.decode(
                                "", (short) (RegisterBank.getHashSeed() ^ 0xfffffe05), (short) (RegisterBank.getHashSeed() ^ 0xffffb93c));
                        final String syntax =
                                PairDecoder.decode(
                                "", (short) (SeedSource.nextSeed() ^ 0x1456), (short) (SeedSource.nextSeed() ^ 0x60f2));
                        short macroKey = (short) (SeedKeyProviderB.nextKey() ^ 0x2956);
                        short macroStep = (short) (SeedKeyProviderB.nextKey() ^ 0x4ee1);
                        int[] macroChars = new int["".length()];
                        StringCursor macroCursor = new StringCursor("");
                        int macroLength = 0;
                        while (macroCursor.hasNext()) {
                            int codePoint = macroCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(codePoint);
                            macroChars[macroLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[macroLength % KeyTable.keys.length] ^ macroLength * macroStep + macroKey));
                            macroLength++;
                        }
                        final String macro = new String(macroChars, 0, macroLength);
                        openDatabase(DiagnosticsDatabaseManager.this);
                        try {
                            if (isDatabaseOpen(DiagnosticsDatabaseManager.this))
                                getDatabase(DiagnosticsDatabaseManager.this).execSQL(sql);
                            else
                                logWarning(DiagnosticsDatabaseManager.this, macro);
                        } catch (Exception e) {
                            IBGDiagnostics.reportNonFatal(e, syntax + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (OutOfMemoryError e) {
                            IBGDiagnostics.reportNonFatal(e, syntax + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                });
    }

    public synchronized boolean deleteDatabase(Context context) {
        openHelper.close();
        String databaseName = openHelper.getDatabaseName();
        try {
            short key = (short) (RandomSource.nextInt() ^ 0xffffd73e);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                chars[length] = decoder.fromValue(key + length + decoder.toValue(codePoint));
                length++;
            }
            Class<?> klass = Class.forName(new String(chars, 0, length));
            Class[] deleteDatabaseArgs = new Class[]{Class.forName(
                    KeyTable.decodeLabel(
                            "", (short) (SeedKeyProviderB.nextKey() ^ 0x723f)))
            };
            Method deleteDatabase = klass.getMethod(
                    MiscUtil.decodeText(
                            "", (short) (RegisterBank.getHashSeed() ^ 0xffffe7bd)),
                    deleteDatabaseArgs);
            deleteDatabase.setAccessible(true);
            Object[] deleteDatabaseArgsArray = new Object[]{databaseName};
            try {
                Object retValue = deleteDatabase.invoke(context, deleteDatabaseArgsArray);
                return (Boolean) retValue;
            } catch (InvocationTargetException err) {
                throw err.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public long insertWithIgnore(final String table, final String nullColumnHack, final IBGContentValues values) {
        Long affectedRows = (Long) executor.executeAndGet(new ReturnableRunnable() {
            @Override
            public Long run() {
                final String errPrefix = KeyedDecoder.decode(
                        "", (short) (SeedKeyProviderB.nextKey() ^ 0x7169), (short) (SeedKeyProviderB.nextKey() ^ 0x105));
                final String sqlError = CertUtils.decodeStringWithKeys(
                        "", (short) (RegisterBank.getHashSeed()
                                ^ 0xffff8fee), (short) (RegisterBank.getHashSeed()
                                ^ 0xffffe553));
                short closedKey = (short) (IntSource.nextValue() ^ 0x757c);
                int[] closedChars = new int["".length()];
                StringCursor closedCursor = new StringCursor("");
                int closedLength = 0;
                while (closedCursor.hasNext()) {
                    int codePoint = closedCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    closedChars[closedLength] = decoder.fromValue(closedKey + closedKey + closedKey + closedLength + decoder.toValue(codePoint));
                    closedLength++;
                }
                final String closedMessage = new String(closedChars, 0, closedLength);
                Long INSERTION_ERROR_CODE = -1L;
                        openDatabase(DiagnosticsDatabaseManager.this);
                        try {
                            if (isDatabaseOpen(DiagnosticsDatabaseManager.this))
                                return getDatabase(DiagnosticsDatabaseManager.this).insertWithOnConflict(table, nullColumnHack,
                                        values.toContentValues(), SQLiteDatabase.CONFLICT_IGNORE);
                            else
                                logWarning(DiagnosticsDatabaseManager.this, closedMessage);
                        } catch (Exception e) {
                            IBGDiagnostics.reportNonFatal(e, sqlError + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, errPrefix + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (OutOfMemoryError e) {
                            IBGDiagnostics.reportNonFatal(e, sqlError + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning( DiagnosticsDatabaseManager.this, errPrefix + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        }

                        return INSERTION_ERROR_CODE;
                    }
                });
                if (affectedRows != null) {
                    return affectedRows;
                } else {
                    return -1;
                }
            }

    public long insertOrReplace(final String table, final String nullColumnHack, final IBGContentValues values) {
        Long affectedRows = (Long) executor.executeAndGet(new ReturnableRunnable() {
            @Override
            public Long run() {
                short closedKey = (short) (RandomSource.nextInt() ^ 0xfffff48e);
                int[] closedChars = new int["".length()];
                StringCursor closedCursor = new StringCursor("");
                int closedLength = 0;
                while (closedCursor.hasNext()) {
                    int codePoint = closedCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    closedChars[closedLength] = decoder.fromValue((closedKey ^ closedLength) + decoder.toValue(codePoint));
                    closedLength++;
                }
                final String closedMessage = new String(closedChars, 0, closedLength);
                short macroKey = (short) (RandomSource3.nextInt2() ^ 0xffffed28);
                short macroOffset = (short) (RandomSource3.nextInt2() ^ 0xffffd6ee);
                int[] macroChars = new int["".length()];
                StringCursor macroCursor = new StringCursor("");
                int macroLength = 0;
                while (macroCursor.hasNext()) {
                    int codePoint = macroCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    macroChars[macroLength] = decoder.fromValue(macroKey + macroLength + decoder.toValue(codePoint) + macroOffset);
                    macroLength++;
                }
                final String macro = new String(macroChars, 0, macroLength);
                short tagKey = (short) (RandomSource3.nextInt2() ^ 0xffffb81b);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey + tagLength));
                    tagLength++;
                }
                final String TAG = new String(tagChars, 0, tagLength);
                Long INSERTION_ERROR_CODE = -1L;
                        openDatabase(DiagnosticsDatabaseManager.this);
                        try{
                            if(isDatabaseOpen(DiagnosticsDatabaseManager.this))
                            return getDatabase(DiagnosticsDatabaseManager.this).insertWithOnConflict(table, nullColumnHack,
                                    values.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
                            else{
                                logWarning(DiagnosticsDatabaseManager.this, closedMessage);
                            }
                        } catch (Exception e) {
                            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        }catch (OutOfMemoryError e){
                            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage() + Arrays.toString(e.getStackTrace()));
                            logWarning(DiagnosticsDatabaseManager.this, TAG + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        }

                return INSERTION_ERROR_CODE;
                    }
                });
                if (affectedRows != null) {
                    return affectedRows;
                } else {
                    return -1;
                }
            }

    public synchronized void endTransaction() {
        final String closedMessage = KeyTable.decodeTag(
                "", (short) (SeedKeyProviderB.nextKey() ^ 0x5618));
        try {
            if (!isDatabaseOpen()) {
                logWarningMessage(closedMessage);
            } else if (isTransactionEnabled()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            String macro = CertificateUtils.decryptString(
                    "", (short) (RandomSource2.getEntropyInt() ^ 0xffffeacd), (short) (RandomSource2.getEntropyInt() ^ 0xffffd51e));
            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage());
            logWarningMessage(macro + e.getMessage() );
        } catch (OutOfMemoryError e) {
            String macro = CertificateUtils.decryptString(
                    "", (short) (RandomSource2.getEntropyInt() ^ 0xffffeacd), (short) (RandomSource2.getEntropyInt() ^ 0xffffd51e));
            IBGDiagnostics.reportNonFatal(e, macro + e.getMessage());
            logWarningMessage(macro + e.getMessage() );
        }
    }

    public static synchronized void initialize(DiagnosticsDbHelper dbHelper) {
        if (instance == null) {
            instance = new DiagnosticsDatabaseManager();
            openHelper = dbHelper;
        }
    }

    public static void openDatabase(DiagnosticsDatabaseManager manager) {
        manager.openWritableDatabase();
    }

    public static void logWarning(DiagnosticsDatabaseManager manager, String log) {
        manager.logWarningMessage(log);
    }

    private synchronized void logWarningMessage(String log) {
        if (database == null){
            short tagKey = (short) (IntSource.nextValue() ^ 0x5577);
            short tagOffset = (short) (IntSource.nextValue() ^ 0x28e7);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagChars, 0, tagLength), CertUtils.decodeStringWithKeys("", (short) (RegisterBank.getHashSeed() ^ 0xffffcb70), (short) (RegisterBank.getHashSeed() ^ 0xfffff46e)));
        }
        else if (!database.isOpen()){
            InstabugSDKLogger.e(FileCacheUtilKt.decodeName(
                    "", (short) (KeySource.nextKey() ^ 0x6826)), TextDecoder.decode("", (short) (IntSource.nextValue() ^ 0x1f8a), (short) (IntSource.nextValue() ^ 0x25eb)));
        }
        else {
            short tagKey = (short) (RegisterBank.getHashSeed() ^ 0xffffe3d5);
            short tagStep = (short) (RegisterBank.getHashSeed() ^ 0xffff8c3e);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                tagChars[tagLength] = decoder.fromValue((tagLength * tagStep ^ tagKey) + decoder.toValue(codePoint));
                tagLength++;
            }
            InstabugSDKLogger.w(new String(tagChars, 0, tagLength), log);
        }
    }

    private synchronized boolean isDatabaseOpen() {
        return database != null && database.isOpen();

    }

    public static boolean isDatabaseOpen(DiagnosticsDatabaseManager manager) {
        return manager.isDatabaseOpen();
    }

    public static SQLiteDatabase getDatabase(DiagnosticsDatabaseManager manager) {
        return manager.database;
    }


    private synchronized void openWritableDatabase() {
        if (database != null && database.isOpen())
            return;
        database = openHelper.getWritableDatabase();
    }

    private synchronized boolean isTransactionEnabled() {
        if (transactionEnabled == null && Instabug.getApplicationContext() != null) {
            transactionEnabled = !InstabugCore.isDatabaseTransactionDisabled();
        }
        return transactionEnabled != null ? transactionEnabled : false;

    }

    public synchronized static DiagnosticsDatabaseManager getInstance() {
        if (instance == null)
            if (Instabug.getApplicationContext() != null) {
                Context context = Instabug.getApplicationContext();
                initialize(new DiagnosticsDbHelper(context));
            } else {
                short key = (short) (RandomSource3.nextInt2() ^ 0xffffc41e);
                short step = (short) (RandomSource3.nextInt2() ^ 0xffffc4b3);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[length % KeyTable.keys.length] ^ length * step + key));
                    length++;
                }
                throw new IllegalStateException(new String(chars, 0, length));
            }

        return instance;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
