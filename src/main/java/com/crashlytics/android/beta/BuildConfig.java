package com.crashlytics.android.beta;

import decoder.CharCodec;
import app.reflect.Entropy;
import decoder.KeyTable;
import decoder.PairDecoder;
import app.reflect.Prng;
import decoder.RandomSource;
import decoder.SaltSource;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import decoder.TextDecoder;

public final class BuildConfig {
    public static final String ARTIFACT_ID;
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;

    public static final String GROUP;
    public static final String BUILD_NUMBER;
    public static final String FLAVOR = "";
    public static final String VERSION_NAME;
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;

    // The string values are decoded when the class is loaded.
    static {
        // VERSION_NAME
        int versionKey = (~1148088939 & 0x3d0cc204 | ~1024246276 & 0x446e726b) ^ 0x7962a803;
        int versionSeed = SeedSource.seed();
        VERSION_NAME = TextDecoder.decode("", (short) (versionSeed ^ versionKey));

        // GROUP
        int groupMask = 0x1c534936 ^ 0x21cd019c;
        int groupKey = 0x5a4ec307 ^ 0x38d52d45 ^ 0x9d642857;
        short groupOffset = (short) (Entropy.seed() ^ (~-1033791897 & groupMask | ~groupMask & 0xc2619667));
        int groupSeed = Entropy.seed();
        short groupStep = (short) (groupSeed ^ groupKey);
        int[] groupCodes = new int["".length()];
        TextCursor groupCursor = new TextCursor("");
        int groupLength = 0;
        while (groupCursor.hasNext()) {
            int ch = groupCursor.next();
            CharCodec codec = CharCodec.of(ch);
            groupCodes[groupLength] = codec.charOf(codec.codeOf(ch) + (groupOffset ^ groupLength * groupStep));
            groupLength++;
        }
        GROUP = new String(groupCodes, 0, groupLength);

        // BUILD_TYPE
        int typeKey = 0x3540b24 ^ 0xfcabccc0;
        int typeSeed = Prng.seed();
        int typeSalt = SaltSource.seed();
        short typeOffset = (short) (typeSalt ^ typeKey);
        short typeStep = (short) (SaltSource.seed() ^ (~1954681189 & typeSeed | ~typeSeed & 0x74821165));
        int[] typeCodes = new int["".length()];
        TextCursor typeCursor = new TextCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short[] keys = KeyTable.KEYS;
            short key = keys[typeLength % keys.length];
            int mix = key ^ (typeOffset + typeOffset + typeLength * typeStep);
            typeCodes[typeLength] = codec.charOf(mix + codec.codeOf(ch));
            typeLength++;
        }
        BUILD_TYPE = new String(typeCodes, 0, typeLength);

        // BUILD_NUMBER
        int numberMask = ~1486254270 & 0x626c3ded | ~1651260909 & 0x589670be;
        short numberOffset = (short) (RandomSource.seed() ^ (~-989480156 & numberMask | ~numberMask & 0xc505bb24));
        int[] numberCodes = new int["".length()];
        TextCursor numberCursor = new TextCursor("");
        int numberLength = 0;
        while (numberCursor.hasNext()) {
            int ch = numberCursor.next();
            CharCodec codec = CharCodec.of(ch);
            numberCodes[numberLength] = codec.charOf(numberOffset + numberOffset + numberOffset + numberLength + codec.codeOf(ch));
            numberLength++;
        }
        BUILD_NUMBER = new String(numberCodes, 0, numberLength);

        // ARTIFACT_ID
        int artifactMask = ~122676841 & 0x197d0e6d | ~427626093 & 0x74fe669;
        int artifactKey = (artifactMask | 0xe1cd61fc) & (~artifactMask | ~-506633732);
        int artifactSeed = Prng.seed();
        short artifactOffset = (short) (artifactSeed ^ artifactKey);
        short artifactStep = (short) (Prng.seed() ^ (0x7f94c0c4 | 0x806b79fc) & (~2140455108 | ~-2140440068));
        int[] artifactCodes = new int["".length()];
        TextCursor artifactCursor = new TextCursor("");
        int artifactLength = 0;
        while (artifactCursor.hasNext()) {
            int ch = artifactCursor.next();
            CharCodec codec = CharCodec.of(ch);
            artifactCodes[artifactLength] = codec.charOf(codec.codeOf(ch) - (artifactLength * artifactStep ^ artifactOffset));
            artifactLength++;
        }
        ARTIFACT_ID = new String(artifactCodes, 0, artifactLength);

        // APPLICATION_ID
        int applicationKey = 0x112e21f ^ 0x765353f0 ^ 0x7741ac5b;
        int applicationSeed = SeedSource.seed();
        APPLICATION_ID = PairDecoder.decode("",
                (short) (applicationSeed ^ applicationKey), (short) (SeedSource.seed() ^ (0x4185207a ^ 0x41851101)));
    }
}
