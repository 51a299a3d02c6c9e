package com.google.android.managementapi.common.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.internal.amapi.zzjv;
import com.google.android.gms.internal.amapi.zzjx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.KeyTable;

public final class AmapiDatabase_Impl extends AmapiDatabase {
    public static void initInvalidationTracker(AmapiDatabase_Impl impl, SQLiteConnection connection) {
        impl.internalInitInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Table names are decoded code point by code point
        short lastKey = (short) (KeySource.nextKey() ^ 0x7834);
        int[] lastChars = new int["".length()];
        StringCursor lastCursor = new StringCursor("");
        int lastLength = 0;
        while (lastCursor.hasNext()) {
            int codePoint = lastCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            lastChars[lastLength] = decoder.fromValue(lastKey + lastKey + lastLength + decoder.toValue(codePoint));
            lastLength++;
        }
        String lastTableName = new String(lastChars, 0, lastLength);
        short firstKey = (short) (SeededRandom.nextInt3() ^ 0x5804);
        int[] firstChars = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            firstChars[firstLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[firstLength % KeyTable.keys.length] ^ firstKey + firstLength));
            firstLength++;
        }
        super.performClear(false, new String(firstChars, 0, firstLength), lastTableName);
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        String secondTableName = CertificateUtils.decodeText("", (short) (RegisterBank.getHashSeed() ^ 0xffffefd6), (short) (RegisterBank.getHashSeed() ^ 0xffff9479));
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), KeyTable.decodeKeyValue("", (short) (RandomSource3.nextInt2() ^ 0xffffdb93)), secondTableName);
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new AmapiDatabaseOpenDelegate(this, 1, FileCacheUtilKt.decodeName("", (short) (KeySource.nextKey() ^ 0x614)), KeyTable.decodeLabel("", (short) (RandomSource2.getEntropyInt() ^ 0xffffe37b)));
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final Map getRequiredTypeConverters() {
        List emptyList = Collections.emptyList();
        HashMap hashMap = new HashMap();
        hashMap.put(zzjv.class, emptyList);
        hashMap.put(zzjx.class, emptyList);
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final List getAutoMigrations(@NonNull Map map) {
        return new ArrayList();
    }
}
