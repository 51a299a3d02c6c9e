package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * Schema migration whose SQL statements are stored encoded and decoded right before execution.
 */
public class CacheMigrationV2 implements Migration {
    @Override // com.instabug.library.internal.storage.cache.db.migrations.DatabaseMigration
    public void migrate(SQLiteDatabase db) {
        createIndexes(db);
        createTables(db);
    }

    public void createTables(SQLiteDatabase db) {
        db.execSQL(CryptoHelper.decodeWithKeys("", (short) (Prng.nextSeedInt() ^ 6275), (short) (Prng.nextSeedInt() ^ 26789)));
        short short3 = (short) (Entropy.nextInt() ^ 13210);
        short short2 = (short) (Entropy.nextInt() ^ 18747);
        int[] codePoints = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int i = 0;
        while (textCursor.hasNext()) {
            int nextChar = textCursor.nextChar();
            Mapper2 forIndex = Mapper2.forIndex(nextChar);
            codePoints[i] = forIndex.mapChar((forIndex.widthOf(nextChar) - (short3 + i)) - short2);
            i++;
        }
        db.execSQL(new String(codePoints, 0, i));
        short short5 = (short) (RandomSource2.nextInt() ^ 12105);
        short short4 = (short) (RandomSource2.nextInt() ^ 2990);
        int[] codePoints2 = new int["".length()];
        TextCursor textCursor2 = new TextCursor("");
        int i2 = 0;
        while (textCursor2.hasNext()) {
            int nextChar2 = textCursor2.nextChar();
            Mapper2 forIndex2 = Mapper2.forIndex(nextChar2);
            codePoints2[i2] = forIndex2.mapChar(short5 + i2 + forIndex2.widthOf(nextChar2) + short4);
            i2++;
        }
        db.execSQL(new String(codePoints2, 0, i2));
        db.execSQL(ProtocolUtils.decodeShifted("", (short) (RandomSource2.nextInt() ^ 634)));
        db.execSQL(ApkUtil.decodeString("", (short) (SeedSource.nextSeedInt() ^ -9318)));
        short short6 = (short) (RandomSource2.nextInt() ^ 13935);
        int[] codePoints3 = new int["".length()];
        TextCursor textCursor3 = new TextCursor("");
        int i3 = 0;
        while (textCursor3.hasNext()) {
            int nextChar3 = textCursor3.nextChar();
            Mapper2 forIndex3 = Mapper2.forIndex(nextChar3);
            codePoints3[i3] = forIndex3.mapChar(forIndex3.widthOf(nextChar3) - (short6 + short6 + i3));
            i3++;
        }
        db.execSQL(new String(codePoints3, 0, i3));
        db.execSQL(ApkUtils.decryptWithKeys("", (short) (RandomSource.seedValue() ^ -5438), (short) (RandomSource.seedValue() ^ -15228)));
        short short8 = (short) (SeedKeys.cachedClassHashInt() ^ -14224);
        short short7 = (short) (SeedKeys.cachedClassHashInt() ^ -15006);
        int[] codePoints4 = new int["".length()];
        TextCursor textCursor4 = new TextCursor("");
        int i4 = 0;
        while (textCursor4.hasNext()) {
            int nextChar4 = textCursor4.nextChar();
            Mapper2 forIndex4 = Mapper2.forIndex(nextChar4);
            codePoints4[i4] = forIndex4.mapChar((forIndex4.widthOf(nextChar4) - (short8 + i4)) + short7);
            i4++;
        }
        db.execSQL(new String(codePoints4, 0, i4));
        short short9 = (short) (SeedKeys.cachedClassHashInt() ^ -32023);
        int[] codePoints5 = new int["".length()];
        TextCursor textCursor5 = new TextCursor("");
        int i5 = 0;
        while (textCursor5.hasNext()) {
            int nextChar5 = textCursor5.nextChar();
            Mapper2 forIndex5 = Mapper2.forIndex(nextChar5);
            int widthOf = forIndex5.widthOf(nextChar5);
            short[] table = KeyTable.table;
            codePoints5[i5] = forIndex5.mapChar(widthOf - (table[i5 % table.length] ^ (short9 + i5)));
            i5++;
        }
        db.execSQL(new String(codePoints5, 0, i5));
        db.execSQL(SecureUtils.decodeLabel("", (short) (RandomSource.seedValue() ^ -6571)));
        db.execSQL(CryptoHelper.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ -26123)));
        db.execSQL(ProbeUtils.decodeLabel("", (short) (LongTable.initCursor() ^ 1180)));
        short short10 = (short) (SeedKeys.cachedClassHashInt() ^ -28908);
        int[] codePoints6 = new int["".length()];
        TextCursor textCursor6 = new TextCursor("");
        int i6 = 0;
        while (textCursor6.hasNext()) {
            int nextChar6 = textCursor6.nextChar();
            Mapper2 forIndex6 = Mapper2.forIndex(nextChar6);
            codePoints6[i6] = forIndex6.mapChar((short10 + i6 + forIndex6.widthOf(nextChar6)) - 0);
            i6++;
        }
        db.execSQL(new String(codePoints6, 0, i6));
        db.execSQL(CodeUtils.decodeName("", (short) (Prng.nextSeedInt() ^ 18254), (short) (Prng.nextSeedInt() ^ 26305)));
        short short11 = (short) (Entropy.nextInt() ^ 27537);
        int[] codePoints7 = new int["".length()];
        TextCursor textCursor7 = new TextCursor("");
        int i7 = 0;
        while (textCursor7.hasNext()) {
            int nextChar7 = textCursor7.nextChar();
            Mapper2 forIndex7 = Mapper2.forIndex(nextChar7);
            codePoints7[i7] = forIndex7.mapChar((short11 ^ i7) + forIndex7.widthOf(nextChar7));
            i7++;
        }
        db.execSQL(new String(codePoints7, 0, i7));
        db.execSQL(ProbeUtils.decodeText("", (short) (SeedKeys.cachedClassHashInt() ^ -18156), (short) (SeedKeys.cachedClassHashInt() ^ -2229)));
        short short12 = (short) (Entropy.nextInt() ^ 26083);
        short short13 = (short) (Entropy.nextInt() ^ 1998);
        int[] codePoints8 = new int["".length()];
        TextCursor textCursor8 = new TextCursor("");
        int i8 = 0;
        while (textCursor8.hasNext()) {
            int nextChar8 = textCursor8.nextChar();
            Mapper2 forIndex8 = Mapper2.forIndex(nextChar8);
            int widthOf2 = forIndex8.widthOf(nextChar8);
            short[] table2 = KeyTable.table;
            codePoints8[i8] = forIndex8.mapChar((table2[i8 % table2.length] ^ ((short12 + short12) + (i8 * short13))) + widthOf2);
            i8++;
        }
        db.execSQL(new String(codePoints8, 0, i8));
        short short14 = (short) (LongTable.initCursor() ^ 5982);
        int[] codePoints9 = new int["".length()];
        TextCursor textCursor9 = new TextCursor("");
        int i9 = 0;
        while (textCursor9.hasNext()) {
            int nextChar9 = textCursor9.nextChar();
            Mapper2 forIndex9 = Mapper2.forIndex(nextChar9);
            codePoints9[i9] = forIndex9.mapChar(short14 + short14 + short14 + i9 + forIndex9.widthOf(nextChar9));
            i9++;
        }
        db.execSQL(new String(codePoints9, 0, i9));
        short short15 = (short) (LongTable.initCursor() ^ 14637);
        short short16 = (short) (LongTable.initCursor() ^ 11859);
        int[] codePoints10 = new int["".length()];
        TextCursor textCursor10 = new TextCursor("");
        int i10 = 0;
        while (textCursor10.hasNext()) {
            int nextChar10 = textCursor10.nextChar();
            Mapper2 forIndex10 = Mapper2.forIndex(nextChar10);
            codePoints10[i10] = forIndex10.mapChar(forIndex10.widthOf(nextChar10) - ((i10 * short16) ^ short15));
            i10++;
        }
        db.execSQL(new String(codePoints10, 0, i10));
        db.execSQL(ReflectiveCalls.encodeString("", (short) (LongTable.initCursor() ^ 12947), (short) (LongTable.initCursor() ^ 28687)));
        short short17 = (short) (RandomSource.seedValue() ^ -9883);
        short short18 = (short) (RandomSource.seedValue() ^ -4532);
        int[] codePoints11 = new int["".length()];
        TextCursor textCursor11 = new TextCursor("");
        int i11 = 0;
        while (textCursor11.hasNext()) {
            int nextChar11 = textCursor11.nextChar();
            Mapper2 forIndex11 = Mapper2.forIndex(nextChar11);
            codePoints11[i11] = forIndex11.mapChar(short17 + i11 + forIndex11.widthOf(nextChar11) + short18);
            i11++;
        }
        db.execSQL(new String(codePoints11, 0, i11));
        db.execSQL(ProtocolUtils.decodeShifted("", (short) (MersenneRandom.nextInt() ^ -19823)));
        short short19 = (short) (LongTable.initCursor() ^ 1298);
        int[] codePoints12 = new int["".length()];
        TextCursor textCursor12 = new TextCursor("");
        int i12 = 0;
        while (textCursor12.hasNext()) {
            int nextChar12 = textCursor12.nextChar();
            Mapper2 forIndex12 = Mapper2.forIndex(nextChar12);
            codePoints12[i12] = forIndex12.mapChar(forIndex12.widthOf(nextChar12) - (short19 ^ i12));
            i12++;
        }
        db.execSQL(new String(codePoints12, 0, i12));
        db.execSQL(ApkUtil.decodeName("", (short) (RandomSource.seedValue() ^ -14822)));
        db.execSQL(ApkUtils.decryptWithKeys("", (short) (Prng.nextSeedInt() ^ 27444), (short) (Prng.nextSeedInt() ^ 14004)));
        short short20 = (short) (RandomSource.seedValue() ^ -24907);
        short short21 = (short) (RandomSource.seedValue() ^ -32237);
        int[] codePoints13 = new int["".length()];
        TextCursor textCursor13 = new TextCursor("");
        int i13 = 0;
        while (textCursor13.hasNext()) {
            int nextChar13 = textCursor13.nextChar();
            Mapper2 forIndex13 = Mapper2.forIndex(nextChar13);
            codePoints13[i13] = forIndex13.mapChar((forIndex13.widthOf(nextChar13) - (short20 + i13)) + short21);
            i13++;
        }
        db.execSQL(new String(codePoints13, 0, i13));
        db.execSQL(ReflectUtil.decodeString("", (short) (Entropy.nextInt() ^ 16828)));
        db.execSQL(SecureUtils.decodeLabel("", (short) (RandomSource.seedValue() ^ -19525)));
        db.execSQL(CryptoHelper.decodeString("", (short) (LongTable.initCursor() ^ 2484)));
        short short22 = (short) (SeedKeys.cachedClassHashInt() ^ -30938);
        int[] codePoints14 = new int["".length()];
        TextCursor textCursor14 = new TextCursor("");
        int i14 = 0;
        while (textCursor14.hasNext()) {
            int nextChar14 = textCursor14.nextChar();
            Mapper2 forIndex14 = Mapper2.forIndex(nextChar14);
            codePoints14[i14] = forIndex14.mapChar(short22 + short22 + i14 + forIndex14.widthOf(nextChar14));
            i14++;
        }
        db.execSQL(new String(codePoints14, 0, i14));
        db.execSQL(ApkUtils.decryptString("", (short) (RandomSource.seedValue() ^ -22424)));
        db.execSQL(CodeUtils.decodeName("", (short) (LongTable.initCursor() ^ 27318), (short) (LongTable.initCursor() ^ 13921)));
        db.execSQL(CodeUtils.decodeWithKey("", (short) (Entropy.nextInt() ^ 4436)));
        db.execSQL(ProbeUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 2332), (short) (RandomSource2.nextInt() ^ 10033)));
    }

    public void createIndexes(SQLiteDatabase db) {
        db.execSQL(ReflectiveCalls.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ -17859), (short) (SeedKeys.cachedClassHashInt() ^ -1618)));
        db.execSQL(SecureUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 15197)));
        db.execSQL(CryptoHelper.decodeWithKeys("", (short) (LongTable.initCursor() ^ 26993), (short) (LongTable.initCursor() ^ 5719)));
        db.execSQL(ReflectiveCalls.encodeString("", (short) (Entropy.nextInt() ^ 1423), (short) (Entropy.nextInt() ^ 15824)));
        db.execSQL(ProtocolUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 16449), (short) (RandomSource2.nextInt() ^ 5444)));
        short short2 = (short) (SeedSource.nextSeedInt() ^ -29207);
        int[] codePoints = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int i = 0;
        while (textCursor.hasNext()) {
            int nextChar = textCursor.nextChar();
            Mapper2 forIndex = Mapper2.forIndex(nextChar);
            codePoints[i] = forIndex.mapChar(forIndex.widthOf(nextChar) - (short2 + i));
            i++;
        }
        db.execSQL(new String(codePoints, 0, i));
        db.execSQL(ApkUtil.decodeString("", (short) (SeedSource.nextSeedInt() ^ -11960)));
        short short3 = (short) (Prng.nextSeedInt() ^ 8012);
        int[] codePoints2 = new int["".length()];
        TextCursor textCursor2 = new TextCursor("");
        int i2 = 0;
        while (textCursor2.hasNext()) {
            int nextChar2 = textCursor2.nextChar();
            Mapper2 forIndex2 = Mapper2.forIndex(nextChar2);
            codePoints2[i2] = forIndex2.mapChar(forIndex2.widthOf(nextChar2) - (short3 + short3 + i2));
            i2++;
        }
        db.execSQL(new String(codePoints2, 0, i2));
        db.execSQL(ApkUtils.decryptWithKeys("", (short) (Entropy.nextInt() ^ 26738), (short) (Entropy.nextInt() ^ 32249)));
        db.execSQL(ReflectUtil.decodeStringOffset("", (short) (MersenneRandom.nextInt() ^ -27032), (short) (MersenneRandom.nextInt() ^ -26695)));
        db.execSQL(ReflectUtil.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ -32234)));
        db.execSQL(SecureUtils.decodeLabel("", (short) (RandomSource2.nextInt() ^ 24238)));
        db.execSQL(CryptoHelper.decodeString("", (short) (RandomSource.seedValue() ^ -5368)));
        db.execSQL(ProbeUtils.decodeLabel("", (short) (SeedSource.nextSeedInt() ^ -40)));
        short short4 = (short) (SeedKeys.cachedClassHashInt() ^ -31259);
        int[] codePoints3 = new int["".length()];
        TextCursor textCursor3 = new TextCursor("");
        int i3 = 0;
        while (textCursor3.hasNext()) {
            int nextChar3 = textCursor3.nextChar();
            Mapper2 forIndex3 = Mapper2.forIndex(nextChar3);
            codePoints3[i3] = forIndex3.mapChar((short4 + i3 + forIndex3.widthOf(nextChar3)) - 0);
            i3++;
        }
        db.execSQL(new String(codePoints3, 0, i3));
        db.execSQL(CodeUtils.decodeName("", (short) (SeedSource.nextSeedInt() ^ -749), (short) (SeedSource.nextSeedInt() ^ -65)));
        short short5 = (short) (RandomSource.seedValue() ^ -2228);
        int[] codePoints4 = new int["".length()];
        TextCursor textCursor4 = new TextCursor("");
        int i4 = 0;
        while (textCursor4.hasNext()) {
            int nextChar4 = textCursor4.nextChar();
            Mapper2 forIndex4 = Mapper2.forIndex(nextChar4);
            codePoints4[i4] = forIndex4.mapChar((short5 ^ i4) + forIndex4.widthOf(nextChar4));
            i4++;
        }
        db.execSQL(new String(codePoints4, 0, i4));
        short short6 = (short) (LongTable.initCursor() ^ 12580);
        short short7 = (short) (LongTable.initCursor() ^ 11593);
        int[] codePoints5 = new int["".length()];
        TextCursor textCursor5 = new TextCursor("");
        int i5 = 0;
        while (textCursor5.hasNext()) {
            int nextChar5 = textCursor5.nextChar();
            Mapper2 forIndex5 = Mapper2.forIndex(nextChar5);
            codePoints5[i5] = forIndex5.mapChar(((i5 * short7) ^ short6) + forIndex5.widthOf(nextChar5));
            i5++;
        }
        db.execSQL(new String(codePoints5, 0, i5));
        db.execSQL(ReflectiveCalls.decodeString("", (short) (RandomSource.seedValue() ^ -9958), (short) (RandomSource.seedValue() ^ -11132)));
        db.execSQL(SecureUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ -12001)));
        short short8 = (short) (Entropy.nextInt() ^ 9419);
        short short9 = (short) (Entropy.nextInt() ^ 2491);
        int[] codePoints6 = new int["".length()];
        TextCursor textCursor6 = new TextCursor("");
        int i6 = 0;
        while (textCursor6.hasNext()) {
            int nextChar6 = textCursor6.nextChar();
            Mapper2 forIndex6 = Mapper2.forIndex(nextChar6);
            codePoints6[i6] = forIndex6.mapChar(forIndex6.widthOf(nextChar6) - ((i6 * short9) ^ short8));
            i6++;
        }
        db.execSQL(new String(codePoints6, 0, i6));
        db.execSQL(ReflectiveCalls.encodeString("", (short) (LongTable.initCursor() ^ 31524), (short) (LongTable.initCursor() ^ 15144)));
        db.execSQL(ProtocolUtils.decodeText("", (short) (Entropy.nextInt() ^ 19042), (short) (Entropy.nextInt() ^ 13981)));
        db.execSQL(ProtocolUtils.decodeShifted("", (short) (RandomSource2.nextInt() ^ 25818)));
        db.execSQL(ApkUtil.decodeString("", (short) (Prng.nextSeedInt() ^ 14813)));
        db.execSQL(ApkUtil.decodeName("", (short) (RandomSource.seedValue() ^ -4517)));
        short short10 = (short) (SeedKeys.cachedClassHashInt() ^ -6348);
        short short11 = (short) (SeedKeys.cachedClassHashInt() ^ -3023);
        int[] codePoints7 = new int["".length()];
        TextCursor textCursor7 = new TextCursor("");
        int i7 = 0;
        while (textCursor7.hasNext()) {
            int nextChar7 = textCursor7.nextChar();
            Mapper2 forIndex7 = Mapper2.forIndex(nextChar7);
            int widthOf3 = forIndex7.widthOf(nextChar7);
            short[] table3 = KeyTable.table;
            codePoints7[i7] = forIndex7.mapChar(widthOf3 - (table3[i7 % table3.length] ^ (i7 * short11 + short10)));
            i7++;
        }
        db.execSQL(new String(codePoints7, 0, i7));
        db.execSQL(ReflectUtil.decodeStringOffset("", (short) (RandomSource2.nextInt() ^ 22622), (short) (RandomSource2.nextInt() ^ 31370)));
        short short12 = (short) (LongTable.initCursor() ^ 8903);
        int[] codePoints8 = new int["".length()];
        TextCursor textCursor8 = new TextCursor("");
        int i8 = 0;
        while (textCursor8.hasNext()) {
            int nextChar8 = textCursor8.nextChar();
            Mapper2 forIndex8 = Mapper2.forIndex(nextChar8);
            int widthOf4 = forIndex8.widthOf(nextChar8);
            short[] table4 = KeyTable.table;
            codePoints8[i8] = forIndex8.mapChar(widthOf4 - (table4[i8 % table4.length] ^ (short12 + i8)));
            i8++;
        }
        db.execSQL(new String(codePoints8, 0, i8));
        db.execSQL(SecureUtils.decodeLabel("", (short) (RandomSource.seedValue() ^ -1201)));
        db.execSQL(CryptoHelper.decodeString("", (short) (Entropy.nextInt() ^ 4153)));
        db.execSQL(ProbeUtils.decodeLabel("", (short) (Prng.nextSeedInt() ^ 7169)));
        db.execSQL(ApkUtils.decryptString("", (short) (SeedKeys.cachedClassHashInt() ^ -9830)));
        db.execSQL(CodeUtils.decodeName("", (short) (MersenneRandom.nextInt() ^ -7030), (short) (MersenneRandom.nextInt() ^ -26968)));
    }
}
