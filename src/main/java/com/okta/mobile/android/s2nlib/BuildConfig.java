package com.okta.mobile.android.s2nlib;

import reflect.KeyTable;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public final class BuildConfig {
    public final static String BUILD_TYPE;
    public final static String FLAVOR;
    public final static String FLAVOR_settings;
    public final static String FLAVOR_fips;
    public final static boolean DEBUG = false;
    public final static String LIBRARY_PACKAGE_NAME;

    // Decodes the build constants at class load.
    static {
        int packageSeed = SeedKeys.key();
        int packageMask = 0x4aecf116 ^ 0xf3507017;
        int packageMixed = ~packageMask & packageSeed | ~packageSeed & packageMask;
        int packageSeed2 = LongTable.key();
        short packageKey = (short) ((packageSeed2 | packageMixed) & (~packageSeed2 | ~packageMixed));
        int[] packageChars = new int["".length()];
        TextCursor packageCursor = new TextCursor("");
        int packageLength = 0;
        while (packageCursor.hasNext()) {
            int next = packageCursor.next();
            Mapper2 mapper = Mapper2.of(next);
            int code = mapper.codeOf(next);
            int offset = packageKey + packageKey;
            packageChars[packageLength] = mapper.charOf(code - ((offset & packageLength) + (offset | packageLength)));
            packageLength++;
        }
        LIBRARY_PACKAGE_NAME = new String(packageChars, 0, packageLength);
        int settingsBase = (0x5f447392 | 0x7444a403) & (~1598321554 | ~1950655491);
        int settingsMask = ~-721475042 & settingsBase | ~settingsBase & 0xd4ff2a1e;
        int settingsSeed = MersenneRandom.key();
        int settingsStepMask = (settingsSeed | 0x48d57546) & (~settingsSeed | ~1221948742);
        int settingsSeed2 = MersenneRandom.key();
        short settingsKey = (short) ((settingsSeed2 | settingsMask) & (~settingsSeed2 | ~settingsMask));
        int settingsSeed3 = MersenneRandom.key();
        short settingsStep = (short) ((settingsSeed3 | settingsStepMask) & (~settingsSeed3 | ~settingsStepMask));
        int[] settingsChars = new int["".length()];
        TextCursor settingsCursor = new TextCursor("");
        int settingsLength = 0;
        while (settingsCursor.hasNext()) {
            int next = settingsCursor.next();
            Mapper2 mapper = Mapper2.of(next);
            int code = mapper.codeOf(next);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[settingsLength % keys.length];
            int sum = settingsLength * settingsStep;
            int carry = settingsKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            settingsChars[settingsLength] = mapper.charOf(code - (~sum & tableKey | ~tableKey & sum));
            settingsLength++;
        }
        FLAVOR_settings = new String(settingsChars, 0, settingsLength);
        int fipsMask = ~-1705988342 & 0x65af3dd0 | ~1705983440 & 0x9a50af0a;
        int fipsMask2 = ~300810986 & 0x78856c35 | ~2022009909 & 0x11ee02ea;
        int fipsSeed = SeedKeys.key();
        FLAVOR_fips = ReflectUtil.decode("", (short) (~fipsMask & fipsSeed | ~fipsSeed & fipsMask),
                (short) (SeedKeys.key() ^ (~-1768628448 & fipsMask2 | ~fipsMask2 & 0x9694df20)));
        short flavorKey = (short) (RandomSource.key() ^ (~-1750535640 & 0x68574bf5 | ~1750551541 & 0x97a8f228));
        int[] flavorChars = new int["".length()];
        TextCursor flavorCursor = new TextCursor("");
        int flavorLength = 0;
        while (flavorCursor.hasNext()) {
            int next = flavorCursor.next();
            Mapper2 mapper = Mapper2.of(next);
            int code = mapper.codeOf(next);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[flavorLength % keys.length];
            int sum = flavorKey;
            int carry = flavorLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            flavorChars[flavorLength] = mapper.charOf(code - ((tableKey | sum) & (~tableKey | ~sum)));
            flavorLength = (flavorLength & 1) + (flavorLength | 1);
        }
        FLAVOR = new String(flavorChars, 0, flavorLength);
        int buildTypeMask = 0xf5a876c ^ 0xf5a8e73;
        int buildTypeSeed = Entropy.key();
        short buildTypeKey = (short) ((buildTypeSeed | buildTypeMask) & (~buildTypeSeed | ~buildTypeMask));
        int[] buildTypeChars = new int["".length()];
        TextCursor buildTypeCursor = new TextCursor("");
        int buildTypeLength = 0;
        while (buildTypeCursor.hasNext()) {
            int next = buildTypeCursor.next();
            Mapper2 mapper = Mapper2.of(next);
            int code = mapper.codeOf(next);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[buildTypeLength % keys.length];
            int doubled = (buildTypeKey & buildTypeKey) + (buildTypeKey | buildTypeKey);
            int offset = (doubled & buildTypeLength) + (doubled | buildTypeLength);
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            buildTypeChars[buildTypeLength] = mapper.charOf((mixed & code) + (mixed | code));
            buildTypeLength++;
        }
        BUILD_TYPE = new String(buildTypeChars, 0, buildTypeLength);
    }
}
