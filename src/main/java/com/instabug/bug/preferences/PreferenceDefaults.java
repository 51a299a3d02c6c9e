package com.instabug.bug.preferences;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class PreferenceDefaults {
    public static final PreferenceDefaults INSTANCE = new PreferenceDefaults();

    public static final Pair<String, Boolean> trueFlag;

    public static final Pair<String, String> emptyString;

    public static final Pair<String, Boolean> secondTrueFlag;

    public static final Pair<String, Boolean> thirdTrueFlag;

    public static final Pair<String, Long> cacheDuration;

    public static final Pair<String, Long> count;

    public static final Pair<String, Long> zeroValue;

    public final Pair<String, Long> getCount() {
        return count;
    }

    public final Pair<String, String> getEmptyString() {
        return emptyString;
    }

    public final Pair<String, Long> getZeroValue() {
        return zeroValue;
    }

    public final Pair<String, Long> getCacheDuration() {
        return cacheDuration;
    }

    public final Pair<String, Boolean> getSecondTrueFlag() {
        return secondTrueFlag;
    }

    public final Pair<String, Boolean> getTrueFlag() {
        return trueFlag;
    }

    public final Pair<String, Boolean> getThirdTrueFlag() {
        return thirdTrueFlag;
    }

    static {
        Boolean enabled = Boolean.TRUE;
        short trueFlagKeyMask = (short) (SeededRandom.seed() ^ 0x573);
        int[] trueFlagCodes = new int["".length()];
        StringCursor trueFlagCursor = new StringCursor("");
        int i = 0;
        while (trueFlagCursor.hasNext()) {
            int codePoint = trueFlagCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            trueFlagCodes[i] = decoder.fromValue(decoder.toValue(codePoint) - (trueFlagKeyMask ^ i));
            i++;
        }
        String trueFlagKey = new String(trueFlagCodes, 0, i);
        trueFlag = new Pair<String, Boolean>(trueFlagKey, enabled);
        short emptyStringKeyMask = (short) (RandomSource3.seed() ^ 0xffffa8d7);
        short emptyStringKeyStep = (short) (RandomSource3.seed() ^ 0xfffff1a0);
        int[] emptyStringCodes = new int["".length()];
        StringCursor emptyStringCursor = new StringCursor("");
        int j = 0;
        while (emptyStringCursor.hasNext()) {
            int codePoint = emptyStringCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            emptyStringCodes[j] = decoder.fromValue((KeyTable.KEYS[j % KeyTable.KEYS.length] ^ emptyStringKeyMask + emptyStringKeyMask + j * emptyStringKeyStep) + value);
            j++;
        }
        String emptyStringKey = new String(emptyStringCodes, 0, j);
        emptyString = new Pair<String, String>(emptyStringKey, "");
        String secondTrueFlagKey = KeyTable.unmask("", (short) (SeededRandom.seed() ^ 0xe42));
        secondTrueFlag = new Pair<String, Boolean>(secondTrueFlagKey, enabled);
        String thirdTrueFlagKey = KeyTable.decode("",
                (short) (KeySource.seed() ^ 0x3f90));
        thirdTrueFlag = new Pair<String, Boolean>(thirdTrueFlagKey, enabled);
        Long cacheSeconds = TimeUnit.HOURS.toSeconds(24L);
        String cacheDurationKey = MiscUtil.decode("",
                (short) (RandomSource.seed() ^ 0xffff9f2b));
        cacheDuration = new Pair<String, Long>(cacheDurationKey, cacheSeconds);
        Long defaultCount = 2L;
        short countKeyMask = (short) (RandomSource.seed() ^ 0xffffd32c);
        short countKeyOffset = (short) (RandomSource.seed() ^ 0xffffc51d);
        int[] countCodes = new int["".length()];
        StringCursor countCursor = new StringCursor("");
        int k = 0;
        while (countCursor.hasNext()) {
            int codePoint = countCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            countCodes[k] = decoder.fromValue(countKeyMask + k + decoder.toValue(codePoint) - countKeyOffset);
            k++;
        }
        String countKey = new String(countCodes, 0, k);
        count = new Pair<String, Long>(countKey, defaultCount);
        Long zero = 0L;
        String zeroValueKey = KeyTable.unscramble("", (short) (SeedKeyProviderB.seed() ^ 0x4288));
        zeroValue = new Pair<String, Long>(zeroValueKey, zero);
    }
}
