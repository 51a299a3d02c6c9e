package com.crashlytics.android.answers;

import app.reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public final class BuildConfig {
    public static final String APPLICATION_ID;
    public static final String ARTIFACT_ID;
    public static final String BUILD_NUMBER;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String GROUP;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME;

    static {
        int versionMask = (~1108399569 & 0x16c64001 | ~382091265 & 0x4210d5d1) ^ 0xab29386a;
        int versionSeed = SeedSource.key();
        VERSION_NAME = ReflectUtil.decode("", (short) ((versionSeed | versionMask) & (~versionSeed | ~versionMask)));

        // Decode the group one code point at a time.
        int groupMask = 0x536e1d56 ^ 0x536e27ea;
        int groupTableKey = LongTable.key();
        short groupKey = (short) (~groupMask & groupTableKey | ~groupTableKey & groupMask);
        int[] groupChars = new int["".length()];
        TextCursor groupCursor = new TextCursor("");
        int groupLength = 0;
        while (groupCursor.hasNext()) {
            int codePoint = groupCursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            int offset = mapper.toOffset(codePoint);
            short[] table = KeyTable.VALUES;
            short tableValue = table[groupLength % table.length];
            int sum = groupKey;
            int carry = groupKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = groupLength;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            groupChars[groupLength] = mapper.fromOffset((~sum & tableValue | ~tableValue & sum) + offset);
            groupLength = (groupLength & 1) + (groupLength | 1);
        }
        GROUP = new String(groupChars, 0, groupLength);

        int typeSeed = SeedSource.key();
        int typeMask = (typeSeed | 0x74822572) & (~typeSeed | ~1954686322);
        int typeRandom = RandomSource.key();
        BUILD_TYPE = CryptoHelper.decode("", (short) (~typeMask & typeRandom | ~typeRandom & typeMask));

        // Decode the build number one code point at a time.
        int numberTwister = MersenneRandom.key();
        int numberMask = 0xe76e397 ^ 0xb95c186c;
        int numberMix = ~numberMask & numberTwister | ~numberTwister & numberMask;
        int numberRandom = RandomSource2.key();
        short numberKey = (short) (~numberMix & numberRandom | ~numberRandom & numberMix);
        int[] numberChars = new int["".length()];
        TextCursor numberCursor = new TextCursor("");
        int numberLength = 0;
        while (numberCursor.hasNext()) {
            int codePoint = numberCursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            int offset = mapper.toOffset(codePoint);
            int doubledKey = numberKey + numberKey;
            int shift = (doubledKey & numberLength) + (doubledKey | numberLength);
            numberChars[numberLength] = mapper.fromOffset((shift & offset) + (shift | offset));
            numberLength++;
        }
        BUILD_NUMBER = new String(numberChars, 0, numberLength);

        // Decode the artifact id one code point at a time.
        short artifactKey = (short) (Entropy.key() ^ (0x3bb9031b ^ 0x21770d3a ^ 0x1ace1ee5));
        int[] artifactChars = new int["".length()];
        TextCursor artifactCursor = new TextCursor("");
        int artifactLength = 0;
        while (artifactCursor.hasNext()) {
            int codePoint = artifactCursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            int offset = mapper.toOffset(codePoint);
            int shift = (artifactKey & artifactLength) + (artifactKey | artifactLength);
            artifactChars[artifactLength] = mapper.fromOffset((shift & offset) + (shift | offset));
            artifactLength++;
        }
        ARTIFACT_ID = new String(artifactChars, 0, artifactLength);

        int firstMask = SeedKeys.key() ^ 0x464339e8;
        int prngValue = Prng.key();
        int secondBase = 0x1f1ee360 ^ 0xe083b0c;
        int secondMask = ~secondBase & prngValue | ~prngValue & secondBase;
        int firstRandom = RandomSource.key();
        int secondRandom = RandomSource.key();
        APPLICATION_ID = CodeUtils.decode("",
                (short) ((firstRandom | firstMask) & (~firstRandom | ~firstMask)), (short) ((secondRandom | secondMask) & (~secondRandom | ~secondMask)));
    }
}
