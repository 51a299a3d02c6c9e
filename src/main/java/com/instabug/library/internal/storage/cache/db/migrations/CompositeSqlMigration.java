package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.VisibleForTesting;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import decoding.CharMapper;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import decoding.HashSeed;
import decoding.KeySource;
import decoding.KeyTable;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.Prng;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class CompositeSqlMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL(ApkUtil.decodeString("", (short) (KeySource.nextInt() ^ 2832)));
        String name = ApkUtil.decodeName("", (short) (Entropy.nextInt() ^ 21970));
        buildSqlWithKey(db, name);
        String tail = decodeTail();
        String keyedName = ApkUtils.decryptWithKeys("", (short) (LongTable.initCursor() ^ 31737), (short) (LongTable.initCursor() ^ 10538));
        executeWithNames(db, keyedName, name, tail);
        executeWithSuffix(db, keyedName);
        executeWithPair(db, name, keyedName);
    }

    private void buildSqlWithKey(SQLiteDatabase db, String name) {
        StringBuilder query = new StringBuilder()
                .append(CryptoHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ -9559)))
                .append(name);
        short keyA = (short) (MersenneRandom.nextInt() ^ -26517);
        int[] encoded = new int[""
                .length()];
        int write = 0;
        TextCursor cursor = new TextCursor(""
        );
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded[write] = mapper.mapChar(keyA + keyA + write + mapper.widthOf(cp));
            write++;
        }
        query.append(new String(encoded, 0, write))
                .append(ApkUtils.decryptString("", (short) (SeedKeys.cachedClassHashInt() ^ -27766)));
        // Decoded once and reused between the parts below.
        String separator = CodeUtils.decodeName("", (short) (Entropy.nextInt() ^ 8671), (short) (Entropy.nextInt() ^ 9781));
        query.append(separator);
        short keyB = (short) (SeedSource.nextSeedInt() ^ -15643);
        int[] encoded2 = new int[""
                .length()];
        int write2 = 0;
        TextCursor cursor2 = new TextCursor(""
        );
        while (cursor2.hasNext()) {
            int cp = cursor2.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded2[write2] = mapper.mapChar((keyB ^ write2) + mapper.widthOf(cp));
            write2++;
        }
        query.append(new String(encoded2, 0, write2))
                .append(separator);
        short keyC = (short) (SeedKeys.cachedClassHashInt() ^ -19894);
        short keyD = (short) (SeedKeys.cachedClassHashInt() ^ -23097);
        int[] encoded3 = new int[""
                .length()];
        int write3 = 0;
        TextCursor cursor3 = new TextCursor(""
        );
        while (cursor3.hasNext()) {
            int cp = cursor3.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded3[write3] = mapper.mapChar((write3 * keyD ^ keyC) + mapper.widthOf(cp));
            write3++;
        }
        query.append(new String(encoded3, 0, write3))
                .append(separator);
        short keyE = (short) (KeySource.nextInt() ^ 20436);
        short keyF = (short) (KeySource.nextInt() ^ 20389);
        int[] encoded4 = new int[""
                .length()];
        int write4 = 0;
        TextCursor cursor4 = new TextCursor(""
        );
        while (cursor4.hasNext()) {
            int cp = cursor4.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded4[write4] = mapper.mapChar(mapper.widthOf(cp) + (KeyTable.table[write4 % KeyTable.table.length] ^ keyE + keyE + write4 * keyF));
            write4++;
        }
        query.append(new String(encoded4, 0, write4))
                .append(SecureUtils.decodeText("", (short) (HashSeed.value() ^ -32401)))
                .append(CryptoHelper.decodeStringPair("", (short) (LongTable.initCursor() ^ 13617), (short) (LongTable.initCursor() ^ 20992)))
                .append(separator)
                .append(ReflectiveCalls.encodeString("", (short) (LongTable.initCursor() ^ 29072), (short) (LongTable.initCursor() ^ 29618)))
                .append(separator);
        short keyG = (short) (LongTable.initCursor() ^ 20666);
        short keyH = (short) (LongTable.initCursor() ^ 3518);
        int[] encoded5 = new int[""
                .length()];
        int write5 = 0;
        TextCursor cursor5 = new TextCursor(""
        );
        while (cursor5.hasNext()) {
            int cp = cursor5.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded5[write5] = mapper.mapChar(keyG + write5 + mapper.widthOf(cp) + keyH);
            write5++;
        }
        query.append(new String(encoded5, 0, write5));
        short keyI = (short) (SeedSource.nextSeedInt() ^ -3777);
        int[] encoded6 = new int[""
                .length()];
        int write6 = 0;
        TextCursor cursor6 = new TextCursor(""
        );
        while (cursor6.hasNext()) {
            int cp = cursor6.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded6[write6] = mapper.mapChar(mapper.widthOf(cp) - (keyI + write6));
            write6++;
        }
        query.append(new String(encoded6, 0, write6));
        db.execSQL(query.toString());
    }

    @VisibleForTesting
    public void executeWithNames(
            SQLiteDatabase db,
            String trailingName,
            String insertedName,
            String repeatedName
    ) {
        StringBuilder statement = new StringBuilder();
        short keyA = (short) (Prng.nextSeedInt() ^ 22800);
        int[] encoded7 = new int[""
                .length()];
        int write7 = 0;
        TextCursor cursor7 = new TextCursor(""
        );
        while (cursor7.hasNext()) {
            int cp = cursor7.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded7[write7] = mapper.mapChar(mapper.widthOf(cp) + (KeyTable.table[write7 % KeyTable.table.length] ^ keyA + keyA + write7));
            write7++;
        }
        statement.append(new String(encoded7, 0, write7))
                .append(insertedName);
        short keyB = (short) (KeySource.nextInt() ^ 22476);
        int[] encoded8 = new int[""
                .length()];
        int write8 = 0;
        TextCursor cursor8 = new TextCursor(""
        );
        while (cursor8.hasNext()) {
            int cp = cursor8.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded8[write8] = mapper.mapChar(mapper.widthOf(cp) - (keyB + keyB + keyB + write8));
            write8++;
        }
        statement.append(new String(encoded8, 0, write8))
                .append(repeatedName)
                .append(ProbeUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ -16746)))
                .append(repeatedName)
                .append(ApkUtils.decryptString("", (short) (Prng.nextSeedInt() ^ 29813)))
                .append(trailingName);
        db.execSQL(statement.toString());
    }

    @VisibleForTesting
    public void executeWithPair(
            SQLiteDatabase db,
            String leadingName,
            String trailingName
    ) {
        StringBuilder statement = new StringBuilder()
                .append(ReflectUtil.decodeStringOffset("", (short) (LongTable.initCursor() ^ 10009), (short) (LongTable.initCursor() ^ 7739)))
                .append(leadingName);
        short keyA = (short) (Prng.nextSeedInt() ^ 19721);
        int[] encoded9 = new int[""
                .length()];
        int write9 = 0;
        TextCursor cursor9 = new TextCursor(""
        );
        while (cursor9.hasNext()) {
            int cp = cursor9.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded9[write9] = mapper.mapChar(mapper.widthOf(cp) - (KeyTable.table[write9 % KeyTable.table.length] ^ keyA + write9));
            write9++;
        }
        statement.append(new String(encoded9, 0, write9))
                .append(trailingName);
        db.execSQL(statement.toString());
    }

    @VisibleForTesting
    public void executeWithSuffix(
            SQLiteDatabase db,
            String suffix
    ) {
        StringBuilder statement = new StringBuilder();
        short keyA = (short) (KeySource.nextInt() ^ 9821);
        short keyB = (short) (KeySource.nextInt() ^ 19011);
        int[] encoded10 = new int[""
                .length()];
        int write10 = 0;
        TextCursor cursor10 = new TextCursor(""
        );
        while (cursor10.hasNext()) {
            int cp = cursor10.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            encoded10[write10] = mapper.mapChar(keyA + write10 + mapper.widthOf(cp) - keyB);
            write10++;
        }
        statement.append(new String(encoded10, 0, write10))
                .append(suffix);
        db.execSQL(statement.toString());
    }

    private String decodeTail() {
        return SecureUtils.decodeLabel("", (short) (SeedSource.nextSeedInt() ^ -22001));
    }
}
