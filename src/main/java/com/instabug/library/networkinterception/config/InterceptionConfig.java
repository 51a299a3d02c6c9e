package com.instabug.library.networkinterception.config;

import java.util.Set;

import kotlin.collections.SetsKt;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public abstract class InterceptionConfig {
    public static final Set blocked_headers = SetsKt.emptySet();
    public static final Set extra_headers = SetsKt.emptySet();

    public static final Set getBlockedHeaders() {
        return blocked_headers;
    }

    // Every entry is decoded at runtime; the set is rebuilt on each call.
    public static final Set<String> getIgnoredHeaders() {
        short key18 = (short) (SeededRandom.seed() ^ 0xda3);
        short offset18 = (short) (SeededRandom.seed() ^ 0x58bc);
        int[] codes18 = new int["".length()];
        StringCursor cursor18 = new StringCursor("");
        int pos18 = 0;
        while (cursor18.hasNext()) {
            int ch = cursor18.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes18[pos18] = decoder.fromIndex(decoder.toIndex(ch) - (key18 + pos18) + offset18);
            pos18++;
        }
        String entry18 = new String(codes18, 0, pos18);
        short key19 = (short) (IntSource.seed() ^ 0x460);
        short offset19 = (short) (IntSource.seed() ^ 0x1d20);
        int[] codes19 = new int["".length()];
        StringCursor cursor19 = new StringCursor("");
        int pos19 = 0;
        while (cursor19.hasNext()) {
            int ch = cursor19.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes19[pos19] = decoder.fromIndex(decoder.toIndex(ch) - (key19 + pos19) - offset19);
            pos19++;
        }
        String entry19 = new String(codes19, 0, pos19);
        short key0 = (short) (KeySource.seed() ^ 0x7be0);
        int[] codes0 = new int["".length()];
        StringCursor cursor0 = new StringCursor("");
        int pos0 = 0;
        while (cursor0.hasNext()) {
            int ch = cursor0.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes0[pos0] = decoder.fromIndex(key0 + key0 + key0 + pos0 + decoder.toIndex(ch));
            pos0++;
        }
        String entry0 = new String(codes0, 0, pos0);
        String entry1 = ReflectiveInvoker3.decodeWithKeys("", (short) (RandomSource.seed() ^ 0xffffd744),
                (short) (RandomSource.seed() ^ 0xffff8ba4));
        short key2 = (short) (KeySource.seed() ^ 0x6222);
        short step2 = (short) (KeySource.seed() ^ 0xab9);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes2[pos2] = decoder.fromIndex((pos2 * step2 ^ key2) + decoder.toIndex(ch));
            pos2++;
        }
        String entry2 = new String(codes2, 0, pos2);
        String entry3 = StringDecoder.decodeWithKeys("", (short) (SeedKeyProviderB.seed() ^ 0x5f08), (short) (SeedKeyProviderB.seed() ^ 0x4835));
        short key4 = (short) (RandomSource2.seed() ^ 0xffffd8af);
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int pos4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes4[pos4] = decoder.fromIndex(decoder.toIndex(ch) - (key4 + pos4));
            pos4++;
        }
        String entry4 = new String(codes4, 0, pos4);
        short key5 = (short) (KeySource.seed() ^ 0x5425);
        short offset5 = (short) (KeySource.seed() ^ 0x759e);
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int pos5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes5[pos5] = decoder.fromIndex(key5 + pos5 + decoder.toIndex(ch) + offset5);
            pos5++;
        }
        String entry5 = new String(codes5, 0, pos5);
        String entry6 = CertificateUtils.decodeWithKey("", (short) (SeededRandom.seed() ^ 0x3ec3));
        String entry7 = CertUtils.decodeWithKey("", (short) (RegisterBank.seed() ^ 0xffffb9d2));
        short key8 = (short) (RandomSource.seed() ^ 0xffffe722);
        short step8 = (short) (RandomSource.seed() ^ 0xffff8545);
        int[] codes8 = new int["".length()];
        StringCursor cursor8 = new StringCursor("");
        int pos8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int index = decoder.toIndex(ch);
            codes8[pos8] = decoder.fromIndex((KeyTable.values[pos8 % KeyTable.values.length] ^ key8 + key8 + pos8 * step8) + index);
            pos8++;
        }
        String entry8 = new String(codes8, 0, pos8);
        short key9 = (short) (SeededRandom.seed() ^ 0x38e4);
        int[] codes9 = new int["".length()];
        StringCursor cursor9 = new StringCursor("");
        int pos9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes9[pos9] = decoder.fromIndex(key9 + pos9 + decoder.toIndex(ch));
            pos9++;
        }
        String entry9 = new String(codes9, 0, pos9);
        String entry10 = KeyTable.decodeWithKey("", (short) (IntSource.seed() ^ 0x3559));
        short key11 = (short) (KeySource.seed() ^ 0x756);
        int[] codes11 = new int["".length()];
        StringCursor cursor11 = new StringCursor("");
        int pos11 = 0;
        while (cursor11.hasNext()) {
            int ch = cursor11.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes11[pos11] = decoder.fromIndex(decoder.toIndex(ch) - (KeyTable.values[pos11 % KeyTable.values.length] ^ key11 + pos11));
            pos11++;
        }
        String entry11 = new String(codes11, 0, pos11);
        short key12 = (short) (SeedKeyProviderB.seed() ^ 0x7ebd);
        short offset12 = (short) (SeedKeyProviderB.seed() ^ 0xef4);
        int[] codes12 = new int["".length()];
        StringCursor cursor12 = new StringCursor("");
        int pos12 = 0;
        while (cursor12.hasNext()) {
            int ch = cursor12.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes12[pos12] = decoder.fromIndex(key12 + pos12 + decoder.toIndex(ch) - offset12);
            pos12++;
        }
        String entry12 = new String(codes12, 0, pos12);
        short key13 = (short) (IntSource.seed() ^ 0x5a88);
        int[] codes13 = new int["".length()];
        StringCursor cursor13 = new StringCursor("");
        int pos13 = 0;
        while (cursor13.hasNext()) {
            int ch = cursor13.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes13[pos13] = decoder.fromIndex(decoder.toIndex(ch) - (key13 + key13 + pos13));
            pos13++;
        }
        String entry13 = new String(codes13, 0, pos13);
        short key14 = (short) (RegisterBank.seed() ^ 0xffffdb48);
        int[] codes14 = new int["".length()];
        StringCursor cursor14 = new StringCursor("");
        int pos14 = 0;
        while (cursor14.hasNext()) {
            int ch = cursor14.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int index = decoder.toIndex(ch);
            codes14[pos14] = decoder.fromIndex((KeyTable.values[pos14 % KeyTable.values.length] ^ key14 + key14 + pos14) + index);
            pos14++;
        }
        String entry14 = new String(codes14, 0, pos14);
        String entry15 = KeyTable.decodeWithOffset("", (short) (IntSource.seed() ^ 0x190c));
        String entry16 = ApkSignatureUtils.decodeWithKeys("", (short) (RegisterBank.seed() ^ 0xffffdb08), (short) (RegisterBank.seed() ^ 0xffffd19a));
        short key17 = (short) (RandomSource3.seed() ^ 0xffffe20d);
        short offset17 = (short) (RandomSource3.seed() ^ 0xffffa65a);
        int[] codes17 = new int["".length()];
        StringCursor cursor17 = new StringCursor("");
        int pos17 = 0;
        while (cursor17.hasNext()) {
            int ch = cursor17.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes17[pos17] = decoder.fromIndex(decoder.toIndex(ch) - (key17 + pos17) - offset17);
            pos17++;
        }
        String[] headers = new String[20];
        String entry17 = new String(codes17, 0, pos17);
        headers[0] = entry0;
        headers[1] = entry1;
        headers[2] = entry2;
        headers[3] = entry3;
        headers[4] = entry4;
        headers[5] = entry5;
        headers[6] = entry6;
        headers[7] = entry7;
        headers[8] = entry8;
        headers[9] = entry9;
        headers[10] = entry10;
        headers[11] = entry11;
        headers[12] = entry12;
        headers[13] = entry13;
        headers[14] = entry14;
        headers[15] = entry15;
        headers[16] = entry16;
        headers[17] = entry17;
        headers[18] = entry18;
        headers[19] = entry19;
        return SetsKt.setOf(headers);
    }

    public static final Set getExtraHeaders() {
        return extra_headers;
    }
}
