package com.instabug.library.view;

import app.integrity.CharDecoder;
import integrity.ConfigDecoder;
import integrity.EntropySource;
import app.integrity.IntSource;
import integrity.KeyDecoder;
import app.integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.MaskSource;
import integrity.NameDecoder;
import integrity.NonceSource;
import integrity.OffsetSource;
import integrity.SaltSource;
import integrity.SeedSource;
import integrity.ShiftSource;
import app.integrity.StringCursor;
import integrity.SymbolDecoder;
import integrity.TextDecoder;
import integrity.TokenDecoder;
import integrity.ValueDecoder;

public class IconViewUtils {
    // Each icon type maps to an encoded literal that is decoded on demand.
    public static String getIconUnicode(int iconType) {
        switch (iconType) {
            case 0:
                return KeyTable.decodeText("\t", (short) (SeedSource.nextInt() ^ 0xffffc3b8));
            case 1:
                return KeyTable.decodeLabel("", (short) (SaltSource.nextInt() ^ 0xffffedf3));
            case 2:
                return TextDecoder.decode("", (short) (MaskSource.nextInt() ^ 0x6ac), (short) (MaskSource.nextInt() ^ 0x11e3));
            case 3:
                return LabelDecoder.decode("", (short) (EntropySource.nextInt() ^ 0xffffc05e));
            case 4:
                return TextDecoder.decodeSingle("", (short) (NonceSource.nextInt() ^ 0x7149));
            case 5:
                return KeyDecoder.decode("", (short) (MaskSource.nextInt() ^ 0x7680), (short) (MaskSource.nextInt() ^ 0x4f16));
            case 6:
                {
                    short key = (short) (MaskSource.nextInt() ^ 0x78e0);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 7:
                {
                    short key = (short) (SeedSource.nextInt() ^ 0xffffd2b8);
                    short step = (short) (SeedSource.nextInt() ^ 0xffff8e43);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[length % KeyTable.keys.length] ^ length * step + key));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 8:
                return TokenDecoder.decode("", (short) (MaskSource.nextInt() ^ 0x4895), (short) (MaskSource.nextInt() ^ 0x42dd));
            case 9:
                {
                    short key = (short) (ShiftSource.nextInt() ^ 0x3b4f);
                    short step = (short) (ShiftSource.nextInt() ^ 0xc40);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (length * step ^ key));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 10:
                return NameDecoder.decode("", (short) (SeedSource.nextInt() ^ 0xffffca25));
            case 11:
                {
                    short key = (short) (ShiftSource.nextInt() ^ 0x6787);
                    short step = (short) (ShiftSource.nextInt() ^ 0x95a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length) - step);
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 12:
                return ValueDecoder.decode("", (short) (OffsetSource.nextInt() ^ 0xffffb15e), (short) (OffsetSource.nextInt() ^ 0xfffffd5c));
            case 13:
                return KeyTable.decodeLiteral("", (short) (IntSource.nextInt() ^ 0x1a57));
            case 14:
                {
                    short key = (short) (SaltSource.nextInt() ^ 0xffff8257);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int value = decoder.toValue(codePoint);
                        codes[length] = decoder.fromValue((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + value);
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 15:
                {
                    short key = (short) (ShiftSource.nextInt() ^ 0x25fb);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 16:
                return TextDecoder.decodeAlternate("", (short) (EntropySource.nextInt() ^ 0xffffebec), (short) (EntropySource.nextInt() ^ 0xffffe364));
            case 17:
                return ConfigDecoder.decode("", (short) (SaltSource.nextInt() ^ 0xffffd8cf));
            case 18:
                {
                    short key = (short) (SaltSource.nextInt() ^ 0xffff840f);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(key + key + length + decoder.toValue(codePoint));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 19:
                {
                    short key = (short) (ShiftSource.nextInt() ^ 0x16e7);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(key + length + decoder.toValue(codePoint));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 20:
                {
                    short key = (short) (ShiftSource.nextInt() ^ 0x26b5);
                    short step = (short) (ShiftSource.nextInt() ^ 0x222a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int value = decoder.toValue(codePoint);
                        codes[length] = decoder.fromValue((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length * step) + value);
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 21:
                {
                    short key = (short) (SaltSource.nextInt() ^ 0xffffac4b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ length));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 22:
                {
                    short key = (short) (MaskSource.nextInt() ^ 0x7784);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue((key ^ length) + decoder.toValue(codePoint));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 23:
                {
                    short key = (short) (SaltSource.nextInt() ^ 0xffffcb22);
                    short step = (short) (SaltSource.nextInt() ^ 0xffffff8d);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue(key + length + decoder.toValue(codePoint) + step);
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            case 24:
                return KeyTable.decodeValue("", (short) (EntropySource.nextInt() ^ 0xffffc4d2));
            case 25:
                return SymbolDecoder.decode("", (short) (IntSource.nextInt() ^ 0x7d6), (short) (IntSource.nextInt() ^ 0x5d0e));
            case 26:
                {
                    short key = (short) (SaltSource.nextInt() ^ 0xffffdea8);
                    short step = (short) (SaltSource.nextInt() ^ 0xffffc5de);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[length] = decoder.fromValue((length * step ^ key) + decoder.toValue(codePoint));
                        length++;
                    }
                    return new String(codes, 0, length);
                }
            default:
                return "";
        }
    }
}
