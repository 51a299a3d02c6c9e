package com.instabug.library.diagnostics.diagnostics_db.migration;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public abstract class MigrationScripts {
    public static final void applyCoreSchema(SQLiteDatabase database) {
        SQLiteDatabase db2 = database;
        if (db2 == null) {
            return;
        }
        SQLiteDatabase sQLiteDatabase = db2;
        Throwable failure = null;
        try {
            short decodeKey2 = (short) (SeedKeyProviderB.getSeed() ^ 27420);
            short decodeKey3 = (short) (SeedKeyProviderB.getSeed() ^ 23262);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int v = 0;
            while (stringCursor.hasMore()) {
                int decodeInt = stringCursor.nextChar();
                CharDecoder charDecoder = CharDecoder.of(decodeInt);
                iArr[v] = charDecoder.shiftChar(charDecoder.offsetOf(decodeInt) + (decodeKey2 + v) - decodeKey3);
                v++;
            }
            sQLiteDatabase.execSQL(new String(iArr, 0, v));
            SQLiteDatabase sQLiteDatabase2 = sQLiteDatabase;
            short key = (short) (KeySource.getKey() ^ 21322);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int v2 = 0;
            while (stringCursor2.hasMore()) {
                int decodeInt2 = stringCursor2.nextChar();
                CharDecoder charDecoder2 = CharDecoder.of(decodeInt2);
                iArr2[v2] = charDecoder2.shiftChar(charDecoder2.offsetOf(decodeInt2) - ((key + key) + v2));
                v2++;
            }
            sQLiteDatabase2.execSQL(new String(iArr2, 0, v2));
            SQLiteDatabase sQLiteDatabase3 = sQLiteDatabase2;
            short nextInt2 = (short) (RandomSource3.nextInt2() ^ -8687);
            int[] iArr3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int v5 = 0;
            while (stringCursor3.hasMore()) {
                int decodeInt3 = stringCursor3.nextChar();
                CharDecoder charDecoder3 = CharDecoder.of(decodeInt3);
                iArr3[v5] = charDecoder3.shiftChar(charDecoder3.offsetOf(decodeInt3) + (nextInt2 + nextInt2 + v5 ^ KeyTable.key[v5 % KeyTable.key.length]));
                v5++;
            }
            sQLiteDatabase3.execSQL(new String(iArr3, 0, v5));
            SQLiteDatabase sQLiteDatabase4 = sQLiteDatabase3;
            short key2 = (short) (KeySource.getKey() ^ 25398);
            int[] iArr4 = new int["".length()];
            StringCursor stringCursor4 = new StringCursor("");
            int v7 = 0;
            while (stringCursor4.hasMore()) {
                int decodeInt4 = stringCursor4.nextChar();
                CharDecoder charDecoder4 = CharDecoder.of(decodeInt4);
                iArr4[v7] = charDecoder4.shiftChar(charDecoder4.offsetOf(decodeInt4) - (key2 + key2 + key2 + v7));
                v7++;
            }
            sQLiteDatabase4.execSQL(new String(iArr4, 0, v7));
            short key3 = (short) (IntSource.nextValue() ^ 20241);
            short nextValue = (short) (IntSource.nextValue() ^ 16733);
            int[] iArr5 = new int["".length()];
            StringCursor stringCursor5 = new StringCursor("");
            int v9 = 0;
            while (stringCursor5.hasMore()) {
                int decodeInt5 = stringCursor5.nextChar();
                CharDecoder charDecoder5 = CharDecoder.of(decodeInt5);
                iArr5[v9] = charDecoder5.shiftChar(charDecoder5.offsetOf(decodeInt5) - (key3 + v9) + nextValue);
                v9++;
            }
            sQLiteDatabase4.execSQL(new String(iArr5, 0, v9));
        } catch (Throwable th) {
            failure = th;
        }
        Throwable exceptionOrNullimpl = failure;
        if (exceptionOrNullimpl != null) {
            String message = GenericExtKt.constructErrorMessage(null, exceptionOrNullimpl);
            InstabugCore.reportError(exceptionOrNullimpl, message);
            short decodeKey = (short) (KeySource.getKey() ^ 13679);
            short decodeKey4 = (short) (KeySource.getKey() ^ 4859);
            int[] iArr6 = new int["".length()];
            StringCursor stringCursor6 = new StringCursor("");
            int v11 = 0;
            while (stringCursor6.hasMore()) {
                int decodeInt6 = stringCursor6.nextChar();
                CharDecoder charDecoder6 = CharDecoder.of(decodeInt6);
                iArr6[v11] = charDecoder6.shiftChar(charDecoder6.offsetOf(decodeInt6) - (decodeKey + v11) - decodeKey4);
                v11++;
            }
            InstabugSDKLogger.e(new String(iArr6, 0, v11), message, exceptionOrNullimpl);
        }
    }

    public static final void runMigrations(SQLiteDatabase database) {
        Throwable failure = null;
        try {
            DiskUtils.deleteNonfatalStateFiles();
            applyPatchSchema(database);
            applyCoreSchema(database);
        } catch (Throwable th) {
            failure = th;
        }
        if (failure != null) {
            InstabugSDKLogger.e(FileCacheUtilKt.decodeName("", (short) (KeySource.getKey() ^ 4386)),
                    ReflectiveInvoker3.decodeString("",
                    (short) (RandomSource2.getEntropyInt() ^ -28922), (short) (RandomSource2.getEntropyInt() ^ -22391)));
        }
    }

    public static final void applyPatchSchema(SQLiteDatabase database) {
        SQLiteDatabase db2 = database;
        if (db2 == null) {
            return;
        }
        SQLiteDatabase sQLiteDatabase = db2;
        Throwable failure = null;
        try {
            short hashSeed = (short) (RegisterBank.getHashSeed() ^ -1158);
            short hashSeed2 = (short) (RegisterBank.getHashSeed() ^ -18294);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int v = 0;
            while (stringCursor.hasMore()) {
                int decodeInt2 = stringCursor.nextChar();
                CharDecoder charDecoder2 = CharDecoder.of(decodeInt2);
                iArr[v] = charDecoder2.shiftChar(charDecoder2.offsetOf(decodeInt2) + ((v * hashSeed2) ^ hashSeed));
                v++;
            }
            sQLiteDatabase.execSQL(new String(iArr, 0, v));
            SQLiteDatabase sQLiteDatabase2 = sQLiteDatabase;
            short key = (short) (KeySource.getKey() ^ 31295);
            short key2 = (short) (KeySource.getKey() ^ 4859);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int v2 = 0;
            while (stringCursor2.hasMore()) {
                int decodeInt3 = stringCursor2.nextChar();
                CharDecoder charDecoder3 = CharDecoder.of(decodeInt3);
                iArr2[v2] = charDecoder3.shiftChar(charDecoder3.offsetOf(decodeInt3) - (KeyTable.key[v2 % KeyTable.key.length] ^ (v2 * key2 + key)));
                v2++;
            }
            sQLiteDatabase2.execSQL(new String(iArr2, 0, v2));
            SQLiteDatabase sQLiteDatabase3 = sQLiteDatabase2;
            short nextInt3 = (short) (SeededRandom.nextInt3() ^ 14788);
            int[] iArr3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int v5 = 0;
            while (stringCursor3.hasMore()) {
                int decodeInt4 = stringCursor3.nextChar();
                CharDecoder charDecoder4 = CharDecoder.of(decodeInt4);
                iArr3[v5] = charDecoder4.shiftChar(charDecoder4.offsetOf(decodeInt4) - (nextInt3 + v5));
                v5++;
            }
            sQLiteDatabase3.execSQL(new String(iArr3, 0, v5));
            SQLiteDatabase sQLiteDatabase4 = sQLiteDatabase3;
            sQLiteDatabase4.execSQL(SecurityChecks.decodeString("", (short) (SeededRandom.nextInt3() ^ 4787), (short) (SeededRandom.nextInt3() ^ 24221)));
            SQLiteDatabase sQLiteDatabase5 = sQLiteDatabase4;
            sQLiteDatabase5.execSQL(CertificateUtils.decryptStringShort("", (short) (KeySource.getKey() ^ 13604)));
        } catch (Throwable th) {
            failure = th;
        }
        Throwable exceptionOrNullimpl = failure;
        if (exceptionOrNullimpl != null) {
            String message = GenericExtKt.constructErrorMessage(null, exceptionOrNullimpl);
            InstabugCore.reportError(exceptionOrNullimpl, message);
            short hashSeed3 = (short) (RegisterBank.getHashSeed() ^ -2612);
            int[] iArr4 = new int["".length()];
            StringCursor stringCursor4 = new StringCursor("");
            int v7 = 0;
            while (stringCursor4.hasMore()) {
                int decodeInt5 = stringCursor4.nextChar();
                CharDecoder charDecoder5 = CharDecoder.of(decodeInt5);
                iArr4[v7] = charDecoder5.shiftChar(charDecoder5.offsetOf(decodeInt5) - (hashSeed3 ^ v7));
                v7++;
            }
            InstabugSDKLogger.e(new String(iArr4, 0, v7), message, exceptionOrNullimpl);
        }
    }
}
