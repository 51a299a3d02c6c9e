package com.instabug.library.core.eventbus.coreeventbus;

import org.jetbrains.annotations.NotNull;

import app.reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;

public final class IBGCoreEventBusKt {
    @NotNull
    public static final String TYPE_V3_SESSION;
    @NotNull
    public static final String TYPE_USER;
    @NotNull
    public static final String TYPE_SESSION;
    @NotNull
    public static final String TYPE_SDK_VERSION;
    @NotNull
    public static final String TYPE_REPRO_STATE;
    @NotNull
    public static final String TYPE_OS_VERSION;
    @NotNull
    public static final String TYPE_NETWORK;
    @NotNull
    public static final String TYPE_FOREGROUNDS_STATUS;
    @NotNull
    public static final String TYPE_FEATURES_FETCHED;
    @NotNull
    public static final String TYPE_FEATURES;
    @NotNull
    public static final String TYPE_ENCRYPTION_STATE;
    @NotNull
    public static final String TYPE_CP_STATE_SCREEN_CHANGED;
    @NotNull
    public static final String TYPE_CP_CRASH;
    @NotNull
    public static final String TYPE_CACHE_DUMP;
    @NotNull
    public static final String TYPE_APP_TOKEN;

    // Decodes the event type names when the class is loaded.
    static {
        int v3Seed = SeedKeys.cachedClassHashInt();
        int v3Mask = ~568853091 & 0x67ab0439 | ~1739260985 & 0x21e80263;
        int v3Mixed = (v3Seed | v3Mask) & (~v3Seed | ~v3Mask);
        int v3Salt = SeedKeys.cachedClassHashInt();
        short v3Key = (short) ((v3Salt | v3Mixed) & (~v3Salt | ~v3Mixed));
        int[] v3Codes = new int["".length()];
        TextCursor v3Cursor = new TextCursor("");
        int v3Length = 0;
        while (v3Cursor.hasMore()) {
            int codePoint = v3Cursor.nextChar();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int decoded = mapper.toIndex(codePoint);
            short[] table = KeyTable.KEYS;
            short tableKey = table[v3Length % table.length];
            int offset = v3Key;
            int addend = v3Length;
            while (addend != 0) {
                int partial = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = partial;
            }
            v3Codes[v3Length] = mapper.fromIndex(decoded - ((tableKey | offset) & (~tableKey | ~offset)));
            v3Length = (v3Length & 1) + (v3Length | 1);
        }
        TYPE_V3_SESSION = new String(v3Codes, 0, v3Length);
        int userMask = (~1688183020 & 0x6e1cae5c | ~1847373404 & 0x649fa0ec) ^ 0xf57cb9c5;
        int userSeed = RandomSource.nextInt();
        short userKey = (short) ((userSeed | userMask) & (~userSeed | ~userMask));
        int[] userCodes = new int["".length()];
        TextCursor userCursor = new TextCursor("");
        int userLength = 0;
        while (userCursor.hasMore()) {
            int codePoint = userCursor.nextChar();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int decoded = mapper.toIndex(codePoint);
            short[] table = KeyTable.KEYS;
            short tableKey = table[userLength % table.length];
            int doubled = userKey;
            int addend = userKey;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            int sum = tableKey ^ (doubled & userLength) + (doubled | userLength);
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            userCodes[userLength] = mapper.fromIndex(sum);
            userLength = (userLength & 1) + (userLength | 1);
        }
        TYPE_USER = new String(userCodes, 0, userLength);
        int sessionSeed = SeedKeys.cachedClassHashInt();
        int sessionMask = ~1644440236 & 0x24472cc4 | ~608644292 & 0x62042aac;
        int sessionMixed = (sessionSeed | sessionMask) & (~sessionSeed | ~sessionMask);
        int sessionSalt = MersenneRandom.nextInt();
        short sessionKey = (short) (~sessionMixed & sessionSalt | ~sessionSalt & sessionMixed);
        int[] sessionCodes = new int["".length()];
        TextCursor sessionCursor = new TextCursor("");
        int sessionLength = 0;
        while (sessionCursor.hasMore()) {
            int codePoint = sessionCursor.nextChar();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int decoded = mapper.toIndex(codePoint);
            int tripled = sessionKey + sessionKey + sessionKey;
            sessionCodes[sessionLength] = mapper.fromIndex(decoded - ((tripled & sessionLength) + (tripled | sessionLength)));
            int carry = 1;
            while (carry != 0) {
                int partial = sessionLength ^ carry;
                carry = (sessionLength & carry) << 1;
                sessionLength = partial;
            }
        }
        TYPE_SESSION = new String(sessionCodes, 0, sessionLength);
        int sdkSeed = RandomSource2.nextInt();
        short sdkKey = (short) (MersenneRandom.nextInt() ^ (~1767736863 & sdkSeed | ~sdkSeed & 0x695d861f));
        int[] sdkCodes = new int["".length()];
        TextCursor sdkCursor = new TextCursor("");
        int sdkLength = 0;
        while (sdkCursor.hasMore()) {
            int codePoint = sdkCursor.nextChar();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int decoded = mapper.toIndex(codePoint);
            int offset = sdkKey;
            int addend = sdkKey;
            while (addend != 0) {
                int partial = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = partial;
            }
            int index = sdkLength;
            while (index != 0) {
                int partial = offset ^ index;
                index = (offset & index) << 1;
                offset = partial;
            }
            sdkCodes[sdkLength] = mapper.fromIndex((offset & decoded) + (offset | decoded));
            int carry = 1;
            while (carry != 0) {
                int partial = sdkLength ^ carry;
                carry = (sdkLength & carry) << 1;
                sdkLength = partial;
            }
        }
        TYPE_SDK_VERSION = new String(sdkCodes, 0, sdkLength);
        int reproSeed = MersenneRandom.nextInt();
        int reproMask = (0x5d5fe730 | 0xea75258a) & (~1566566192 | ~-361421430);
        int reproMixed = ~reproMask & reproSeed | ~reproSeed & reproMask;
        int reproSalt = Prng.nextSeedInt();
        short reproKey = (short) ((reproSalt | reproMixed) & (~reproSalt | ~reproMixed));
        int[] reproCodes = new int["".length()];
        TextCursor reproCursor = new TextCursor("");
        int reproLength = 0;
        while (reproCursor.hasMore()) {
            int codePoint = reproCursor.nextChar();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int decoded = mapper.toIndex(codePoint);
            int sum = reproKey + reproLength;
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            reproCodes[reproLength] = mapper.fromIndex(sum);
            reproLength = (reproLength & 1) + (reproLength | 1);
        }
        TYPE_REPRO_STATE = new String(reproCodes, 0, reproLength);
        int osBase = 0x190003f3 ^ 0x40875f1d;
        int osKeyMask = (osBase | 0x5987434b) & (~osBase | ~1502036811);
        int osSeed = MersenneRandom.nextInt();
        int osValueMask = (0x6a31d115 | 0xdd1b38d0) & (~1781649685 | ~-585418544);
        int osMixed = (osSeed | osValueMask) & (~osSeed | ~osValueMask);
        int osKeySalt = RandomSource2.nextInt();
        int osValueSalt = RandomSource2.nextInt();
        TYPE_OS_VERSION = CodeUtils.decodeName("", (short) ((osKeySalt | osKeyMask) & (~osKeySalt | ~osKeyMask)),
                (short) (~osMixed & osValueSalt | ~osValueSalt & osMixed));
        int networkMask = ~562969768 & 0x218e3f5d | ~562970461 & 0x218e3ca8;
        int networkSeed = Entropy.nextInt();
        TYPE_NETWORK = CodeUtils.decodeWithKey("", (short) (~networkMask & networkSeed | ~networkSeed & networkMask));
        int foregroundBase = 0x22825fd2 ^ 0x14f76511;
        int foregroundMask = (~1037751707 & 0x72a957b0 | ~1923700656 & 0x3ddad59b) ^ 0x4f7398d8;
        short foregroundKey = (short) (Prng.nextSeedInt() ^ (~913661099 & foregroundBase | ~foregroundBase & 0x36755cab));
        int foregroundSeed = Prng.nextSeedInt();
        short foregroundStep = (short) ((foregroundSeed | foregroundMask) & (~foregroundSeed | ~foregroundMask));
        int[] foregroundCodes = new int["".length()];
        TextCursor foregroundCursor = new TextCursor("");
        int foregroundLength = 0;
        while (foregroundCursor.hasMore()) {
            int codePoint = foregroundCursor.nextChar();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int decoded = mapper.toIndex(codePoint);
            int scaled = foregroundLength * foregroundStep;
            int sum = (scaled | foregroundKey) & (~scaled | ~foregroundKey);
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            foregroundCodes[foregroundLength] = mapper.fromIndex(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = foregroundLength ^ carry;
                carry = (foregroundLength & carry) << 1;
                foregroundLength = partial;
            }
        }
        TYPE_FOREGROUNDS_STATUS = new String(foregroundCodes, 0, foregroundLength);
        int fetchedKeySeed = RandomSource2.nextInt();
        int fetchedKeyMask = ~-1767752958 & fetchedKeySeed | ~fetchedKeySeed & 0x96a23b02;
        int fetchedValueSeed = RandomSource2.nextInt();
        int fetchedValueMask = ~-1767737947 & fetchedValueSeed | ~fetchedValueSeed & 0x96a275a5;
        int fetchedKeySalt = LongTable.initCursor();
        int fetchedValueSalt = LongTable.initCursor();
        TYPE_FEATURES_FETCHED = ReflectiveCalls.decodeString("", (short) ((fetchedKeySalt | fetchedKeyMask) & (~fetchedKeySalt | ~fetchedKeyMask)),
                (short) (~fetchedValueMask & fetchedValueSalt | ~fetchedValueSalt & fetchedValueMask));
        int featuresMask = 0x3b521957 ^ 0x59249458;
        TYPE_FEATURES = SecureUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ (~-1651953859 & featuresMask | ~featuresMask & 0x9d892f3d)));
        int encryptionMask = RandomSource2.nextInt() ^ 0x695d831c;
        int encryptionBase = (0x53f0e28b | 0x49419da2) & (~1408295563 | ~1229036962);
        int encryptionSeed = MersenneRandom.nextInt();
        TYPE_ENCRYPTION_STATE = CryptoHelper.decodeValue("", (short) ((encryptionSeed | encryptionMask) & (~encryptionSeed | ~encryptionMask)),
                (short) (MersenneRandom.nextInt() ^ (encryptionBase | 0xe54e8f95) & (~encryptionBase | ~-447836267)));
        int screenMask = ~-2122984197 & 0x7e8a0a47 | ~2122975815 & 0x8175d4fb;
        int screenSeed = RandomSource2.nextInt();
        int screenSalt = MersenneRandom.nextInt();
        TYPE_CP_STATE_SCREEN_CHANGED = ReflectiveCalls.encodeString("",
                (short) (~screenMask & screenSalt | ~screenSalt & screenMask),
                (short) (MersenneRandom.nextInt() ^ (screenSeed | 0x695da7ff) & (~screenSeed | ~1767745535)));
        int crashMask = SeedSource.nextSeedInt() ^ 0x74822aef;
        short crashKey = (short) (SeedSource.nextSeedInt() ^ (0x2338c55c ^ 0xdcc71b54));
        int crashSeed = SeedSource.nextSeedInt();
        TYPE_CP_CRASH = ProtocolUtils.decodeText("", crashKey, (short) ((crashSeed | crashMask) & (~crashSeed | ~crashMask)));
        short cacheKey = (short) (SeedSource.nextSeedInt() ^ ((~1108304378 & 0x5301949f | ~1392612511 & 0x420f61fa) ^ 0xeef11f4e));
        int[] cacheCodes = new int["".length()];
        TextCursor cacheCursor = new TextCursor("");
        int cacheLength = 0;
        while (cacheCursor.hasMore()) {
            int codePoint = cacheCursor.nextChar();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int decoded = mapper.toIndex(codePoint);
            int offset = cacheKey;
            int addend = cacheLength;
            while (addend != 0) {
                int partial = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = partial;
            }
            cacheCodes[cacheLength] = mapper.fromIndex(decoded - offset);
            int carry = 1;
            while (carry != 0) {
                int partial = cacheLength ^ carry;
                carry = (cacheLength & carry) << 1;
                cacheLength = partial;
            }
        }
        TYPE_CACHE_DUMP = new String(cacheCodes, 0, cacheLength);
        int tokenSeed = SeedKeys.cachedClassHashInt();
        int tokenMask = (0x4671636b | 0x320ac1) & (~1181836139 | ~3279553);
        int tokenMixed = (tokenSeed | tokenMask) & (~tokenSeed | ~tokenMask);
        int tokenSalt = MersenneRandom.nextInt();
        TYPE_APP_TOKEN = ApkUtil.decodeString("", (short) (~tokenMixed & tokenSalt | ~tokenSalt & tokenMixed));
    }
}
