package com.instabug.library.view;

import app.reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.ApkUtils;
import app.reflect.ApkUtil;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public abstract class ViewStrings {

    /**
     * Decodes the string stored under the given index; unknown indexes give an empty string.
     */
    public static String getString(int index) {
        switch (index) {
            case 0:
                return CryptoHelper.decode("*", (short) (RandomSource2.nextInt() ^ 0x78da), (short) (RandomSource2.nextInt() ^ 0x5eb8));
            case 1:
                {
                    short key = (short) (RandomSource2.nextInt() ^ 0x5bb3);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(key + key + key + length + mapper.toValue(codePoint));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 2:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0xffffd3a9);
                    short step = (short) (RandomSource.nextInt() ^ 0xfffff54f);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.table;
                        chars[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length * step) + value);
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 3:
                return ProbeUtils.decodeName("", (short) (SeedSource.nextInt() ^ 0xffff8cd7), (short) (SeedSource.nextInt() ^ 0xfffff625));
            case 4:
                return CodeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffda0b));
            case 5:
                {
                    short key = (short) (LongTable.nextInt() ^ 0x57e7);
                    short step = (short) (LongTable.nextInt() ^ 0x4f1f);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(key + length + mapper.toValue(codePoint) - step);
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 6:
                return ProtocolUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0x6653));
            case 7:
                {
                    short key = (short) (Entropy.nextInt() ^ 0xbd3);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(key + key + length + mapper.toValue(codePoint));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 8:
                {
                    short key = (short) (Entropy.nextInt() ^ 0x29b);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + length));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 9:
                {
                    short key = (short) (Prng.nextInt() ^ 0x15e);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.table;
                        chars[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length) + value);
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 10:
                return ReflectUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe561));
            case 11:
                return ReflectUtil.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffffc353),
                        (short) (MersenneRandom.nextInt() ^ 0xffffa575));
            case 12:
                {
                    short key = (short) (Prng.nextInt() ^ 0xe16);
                    short step = (short) (Prng.nextInt() ^ 0x2e6d);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.table;
                        chars[length] = mapper.fromValue(value - (keys[length % keys.length] ^ length * step + key));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 13:
                return ApkUtil.decodeName("", (short) (SeedSource.nextInt() ^ 0xffffad51));
            case 14:
                return ApkUtil.decodeString("", (short) (LongTable.nextInt() ^ 0x5d89));
            case 15:
                return ApkUtils.decodeString("", (short) (SeedKeys.nextInt() ^ 0xfffff278));
            case 16:
                return ApkUtils.decodeName("", (short) (RandomSource2.nextInt() ^ 0x3547), (short) (RandomSource2.nextInt() ^ 0x5dc2));
            case 17:
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0xfffff008);
                    short step = (short) (MersenneRandom.nextInt() ^ 0xffffe25b);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) - step);
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 18:
                {
                    short key = (short) (Prng.nextInt() ^ 0x735b);
                    short step = (short) (Prng.nextInt() ^ 0x679e);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ key));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 19:
                {
                    short key = (short) (Prng.nextInt() ^ 0x4ef1);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(key + key + key + length + mapper.toValue(codePoint));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 20:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0xffff90fb);
                    short step = (short) (RandomSource.nextInt() ^ 0xffffb0cc);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.table;
                        chars[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length * step) + value);
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 21:
                return ProbeUtils.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffbf13), (short) (RandomSource.nextInt() ^ 0xffffca12));
            case 22:
                {
                    short key = (short) (SeedSource.nextInt() ^ 0xffffa10d);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 23:
                return CodeUtils.decodeName("", (short) (SeedKeys.nextInt() ^ 0xffff974b), (short) (SeedKeys.nextInt() ^ 0xffffce2a));
            case 24:
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffff9fbd);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(key + length + mapper.toValue(codePoint));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 25:
                {
                    short key = (short) (SeedSource.nextInt() ^ 0xffff83e0);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(key + key + length + mapper.toValue(codePoint));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            case 26:
                {
                    short key = (short) (SeedSource.nextInt() ^ 0xfffff123);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextToken();
                        Mapper2 mapper = Mapper2.lookupType(codePoint);
                        chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + length));
                        length++;
                    }
                    return new String(chars, 0, length);
                }
            default:
                return "";
        }
    }
}
