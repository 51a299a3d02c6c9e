package com.okta.android.auth;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

public final class BuildConfig {
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR;
    public static final String FLAVOR_default;
    public static final String FLAVOR_settings;
    public static final String INTABUG_APP_TOKEN;
    public static final String OKTA_TERMS_URL;
    public static final String PLAY_INTEGRITY_PROJECT_ID;
    public static final Boolean PROTECTED;
    public static final Boolean SANDBOX;
    public static final String SQLCIPHER_LICENSE;
    public static final int VERSION_CODE = 50005133;
    public static final String VERSION_NAME;
    public static final int copyrightYear = 2025;
    public static final String oidcClientId;
    public static final String oidcEndSessionRedirectUri;
    public static final String oidcRedirectUri;
    public static final String oidcScopes;

    static {
        short s = (short) (RandomSource.nextInt() ^ 0xffffa2f2);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int next = stringCursor.nextChar();
            CharDecoder charDecoderOf = CharDecoder.of(next);
            iArr[i] = charDecoderOf.toChar(s + i + charDecoderOf.offset(next));
            i++;
        }
        oidcScopes = new String(iArr, 0, i);
        short s1 = (short) (IntSource.nextInt() ^ 0x6d2b);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int next2 = stringCursor2.nextChar();
            CharDecoder charDecoderOf2 = CharDecoder.of(next2);
            iArr2[i2] = charDecoderOf2.toChar(s1 + s1 + i2 + charDecoderOf2.offset(next2));
            i2++;
        }
        oidcRedirectUri = new String(iArr2, 0, i2);
        short s2 = (short) (IntSource.nextInt() ^ 0x16db);
        int[] iArr3 = new int["".length()];
        StringCursor stringCursor3 = new StringCursor("");
        int i3 = 0;
        while (stringCursor3.hasMore()) {
            int next3 = stringCursor3.nextChar();
            CharDecoder charDecoderOf3 = CharDecoder.of(next3);
            iArr3[i3] = charDecoderOf3.toChar(charDecoderOf3.offset(next3) - (KeyTable.keys[i3 % KeyTable.keys.length] ^ s2 + i3));
            i3++;
        }
        oidcEndSessionRedirectUri = new String(iArr3, 0, i3);
        short s3 = (short) (KeySource.nextKey() ^ 0x7159);
        short s4 = (short) (KeySource.nextKey() ^ 0x1677);
        int[] iArr4 = new int["".length()];
        StringCursor stringCursor4 = new StringCursor("");
        int i4 = 0;
        while (stringCursor4.hasMore()) {
            int next4 = stringCursor4.nextChar();
            CharDecoder charDecoderOf4 = CharDecoder.of(next4);
            iArr4[i4] = charDecoderOf4.toChar(s3 + i4 + charDecoderOf4.offset(next4) - s4);
            i4++;
        }
        oidcClientId = new String(iArr4, 0, i4);
        short s5 = (short) (IntSource.nextInt() ^ 0x5d05);
        int[] iArr5 = new int["".length()];
        StringCursor stringCursor5 = new StringCursor("");
        int i5 = 0;
        while (stringCursor5.hasMore()) {
            int next5 = stringCursor5.nextChar();
            CharDecoder charDecoderOf5 = CharDecoder.of(next5);
            iArr5[i5] = charDecoderOf5.toChar(charDecoderOf5.offset(next5) - (s5 + s5 + i5));
            i5++;
        }
        VERSION_NAME = new String(iArr5, 0, i5);
        SQLCIPHER_LICENSE = FileCacheUtilKt.decodeText("",
                (short) (IntSource.nextInt() ^ 0x313d));
        PLAY_INTEGRITY_PROJECT_ID = KeyTable.transform("", (short) (RegisterBank.getHashSeed() ^ 0xffffff0b));
        short s6 = (short) (IntSource.nextInt() ^ 0x5382);
        short s7 = (short) (IntSource.nextInt() ^ 0x784e);
        int[] iArr6 = new int["".length()];
        StringCursor stringCursor6 = new StringCursor("");
        int i6 = 0;
        while (stringCursor6.hasMore()) {
            int next6 = stringCursor6.nextChar();
            CharDecoder charDecoderOf6 = CharDecoder.of(next6);
            iArr6[i6] = charDecoderOf6.toChar(charDecoderOf6.offset(next6) - (s6 + i6) + s7);
            i6++;
        }
        OKTA_TERMS_URL = new String(iArr6, 0, i6);
        short s8 = (short) (SeedKeyProviderB.nextSeed() ^ 0x294b);
        short s9 = (short) (SeedKeyProviderB.nextSeed() ^ 0xbaf);
        int[] iArr7 = new int["".length()];
        StringCursor stringCursor7 = new StringCursor("");
        int i7 = 0;
        while (stringCursor7.hasMore()) {
            int next7 = stringCursor7.nextChar();
            CharDecoder charDecoderOf7 = CharDecoder.of(next7);
            iArr7[i7] = charDecoderOf7.toChar(charDecoderOf7.offset(next7) - (s8 + i7) - s9);
            i7++;
        }
        INTABUG_APP_TOKEN = new String(iArr7, 0, i7);
        short s10 = (short) (RandomSource3.nextInt2() ^ 0xffffc42e);
        int[] iArr8 = new int["".length()];
        StringCursor stringCursor8 = new StringCursor("");
        int i8 = 0;
        while (stringCursor8.hasMore()) {
            int next8 = stringCursor8.nextChar();
            CharDecoder charDecoderOf8 = CharDecoder.of(next8);
            iArr8[i8] = charDecoderOf8.toChar(s10 + s10 + s10 + i8 + charDecoderOf8.offset(next8));
            i8++;
        }
        FLAVOR_settings = new String(iArr8, 0, i8);
        short s11 = (short) (IntSource.nextInt() ^ 0x1be5);
        short s12 = (short) (IntSource.nextInt() ^ 0x6610);
        int[] iArr9 = new int["".length()];
        StringCursor stringCursor9 = new StringCursor("");
        int i9 = 0;
        while (stringCursor9.hasMore()) {
            int next9 = stringCursor9.nextChar();
            CharDecoder charDecoderOf9 = CharDecoder.of(next9);
            iArr9[i9] = charDecoderOf9.toChar(charDecoderOf9.offset(next9) - (i9 * s12 ^ s11));
            i9++;
        }
        FLAVOR_default = new String(iArr9, 0, i9);
        FLAVOR = ZipEocdReader.transformText("", (short) (KeySource.nextKey() ^ 0x5720),
                (short) (KeySource.nextKey() ^ 0x22));
        short s13 = (short) (SeedKeyProviderB.nextSeed() ^ 0xea5);
        short s14 = (short) (SeedKeyProviderB.nextSeed() ^ 0x366e);
        int[] iArr10 = new int["".length()];
        StringCursor stringCursor10 = new StringCursor("");
        int i10 = 0;
        while (stringCursor10.hasMore()) {
            int next10 = stringCursor10.nextChar();
            CharDecoder charDecoderOf10 = CharDecoder.of(next10);
            iArr10[i10] = charDecoderOf10.toChar(charDecoderOf10.offset(next10) - (KeyTable.keys[i10 % KeyTable.keys.length] ^ i10 * s14 + s13));
            i10++;
        }
        BUILD_TYPE = new String(iArr10, 0, i10);
        short s15 = (short) (RandomSource.nextInt() ^ 0xffff9ecd);
        int[] iArr11 = new int["".length()];
        StringCursor stringCursor11 = new StringCursor("");
        int i11 = 0;
        while (stringCursor11.hasMore()) {
            int next11 = stringCursor11.nextChar();
            CharDecoder charDecoderOf11 = CharDecoder.of(next11);
            iArr11[i11] = charDecoderOf11.toChar(charDecoderOf11.offset(next11) - (s15 + i11));
            i11++;
        }
        APPLICATION_ID = new String(iArr11, 0, i11);
        PROTECTED = Boolean.TRUE;
        SANDBOX = PROTECTED;
    }

    public static final String ACTIVE_BUILD_FLAVOR = FLAVOR;
}
