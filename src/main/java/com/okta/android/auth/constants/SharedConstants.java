package com.okta.android.auth.constants;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

// Each constant is decoded from an encoded string when the class is loaded.
public class SharedConstants {
    static {
        int p = 0x7b955d34 ^ 0x7d41c128;
        int p1 = (p | 0x6d4d0be) & (~p | ~114610366);
        int p2 = RegisterBank.getHashSeed() ^ (0x295eb7f7 ^ 0xa2236ee7);
        int seed = SeedKeyProviderB.getSeedKey();
        short k = (short) (~p1 & seed | ~seed & p1);
        int seed1 = SeedKeyProviderB.getSeedKey();
        short k1 = (short) (~p2 & seed1 | ~seed1 & p2);

        int[] msgk = new int["".length()];
        StringCursor cur = new StringCursor("");
        int index = 0;
        while (cur.hasMore()) {
            int codepoint = cur.nextChar();
            CharDecoder dec = CharDecoder.select(codepoint);
            int value = dec.lookup(codepoint);
            short key = (short) KeyTable.KEYS[index % KeyTable.KEYS.length];
            int mix = k + k + index * k1;
            int mixed = ~mix & key | ~key & mix;
            msgk[index] = dec.fold((mixed & value) + (mixed | value));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        USERNAME_PATH = new String(msgk, 0, index);
    }

    public static final String USERNAME_PATH;

    static {
        short k = (short) (SeedKeyProviderB.getSeedKey() ^ (0x78665509 | 0x78664f00) & (~2019972361 | ~2019970816));

        int[] msgk = new int["".length()];
        StringCursor cur = new StringCursor("");
        int index = 0;
        while (cur.hasMore()) {
            int codepoint = cur.nextChar();
            CharDecoder dec = CharDecoder.select(codepoint);
            int value = dec.lookup(codepoint);
            int total = (k & index) + (k | index);
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            msgk[index] = dec.fold(total);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        PAYLOAD_BUNDLE_KEY = new String(msgk, 0, index);
    }

    public static final String PAYLOAD_BUNDLE_KEY;

    static {
        int p = RandomSource.nextInt() ^ (0x7e517da6 | 0x368451c7) & (~2119269798 | ~914641351);
        short k = (short) (RandomSource.nextInt() ^ p);

        int[] msgk = new int["".length()];
        StringCursor cur = new StringCursor("");
        int index = 0;
        while (cur.hasMore()) {
            int codepoint = cur.nextChar();
            CharDecoder dec = CharDecoder.select(codepoint);
            int value = dec.lookup(codepoint);
            int total = k;
            int carry = k;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            msgk[index] = dec.fold((total & index) + (total | index) + value);
            index++;
        }
        PATH_BUNDLE_KEY = new String(msgk, 0, index);
    }

    public static final String PATH_BUNDLE_KEY;

    static {
        int p = ~534526586 & 0x7e92d38b | ~2123551627 & 0x1fdc3a7a;
        short k = (short) (RandomSource3.nextInt() ^ (~-1632546668 & p | ~p & 0x9eb15094));

        int[] msgk = new int["".length()];
        StringCursor cur = new StringCursor("");
        int index = 0;
        while (cur.hasMore()) {
            int codepoint = cur.nextChar();
            CharDecoder dec = CharDecoder.select(codepoint);
            msgk[index] = dec.fold(dec.lookup(codepoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ (k & index) + (k | index)));
            index = (index & 1) + (index | 1);
        }
        OTP_PATH = new String(msgk, 0, index);
    }

    public static final String OTP_PATH;

    static {
        int p = SeedKeyProviderB.getSeedKey() ^ (0x3ba8354c ^ 0x4bc16402);
        int az = (0x77782862 | 0x4069f38a) & (~2004363362 | ~1080685450);
        int bz = (az | 0x37119396) & (~az | ~923898774);

        short k = (short) (SeedKeyProviderB.getSeedKey() ^ p);
        int seed = SeedKeyProviderB.getSeedKey();
        short k1 = (short) ((seed | bz) & (~seed | ~bz));

        int[] msgk = new int["".length()];
        StringCursor cur = new StringCursor("");
        int index = 0;
        while (cur.hasMore()) {
            int codepoint = cur.nextChar();
            CharDecoder dec = CharDecoder.select(codepoint);
            int value = dec.lookup(codepoint);
            int total = k;
            int carry = index;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            msgk[index] = dec.fold(total - k1);
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        CHALLENGE_RESPONSE_PATH = new String(msgk, 0, index);
    }

    public static final String CHALLENGE_RESPONSE_PATH;

    static {
        CHALLENGE_CANCEL_PATH = KeyTable.derive("",
                (short) (RandomSource.nextInt() ^ ((~114772746 & 0x5772f4ed | ~1467151597 & 0x6d74b0a) ^ 0xae5a4069)));
    }

    public static final String CHALLENGE_CANCEL_PATH;
}
