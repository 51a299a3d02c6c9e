package com.selroto.cryptocomply.android;

import reflect.KeyTable;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;

public final class BuildConfig {
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final String FLAVOR;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME;
    public static final boolean DEBUG = false;
    public static final String BOUNDARY;
    public static final String FIPS_STATUS;
    public static final String FIPS_STATUS_IS_READY;
    public static final String CRYPTO_COMPLY_FIPS_PROVIDER;

    // String values are decoded at class initialization.
    static {
        VERSION_NAME = SecureUtils.decodeText("",
                (short) (RandomSource.seedValue() ^ ((0xceffcd | 0x1ea1e091) & (~13565901 | ~513925265) ^ 0xe190a48a)));
        int flavorSeed = Prng.nextSeedInt();
        int flavorMask = ~286710227 & flavorSeed | ~flavorSeed & 0x1116d9d3;
        short flavorKey = (short) (RandomSource.seedValue() ^ (0x53146f6a | 0xacebb453) & (~1393848170 | ~-1393839021));
        int flavorBase = RandomSource.seedValue();
        short flavorStep = (short) ((flavorBase | flavorMask) & (~flavorBase | ~flavorMask));
        int[] flavorChars = new int["".length()];
        TextCursor flavorCursor = new TextCursor("");
        int flavorLength = 0;
        while (flavorCursor.hasNext()) {
            int code = flavorCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(code);
            int width = mapper.widthOf(code);
            int offset = flavorLength * flavorStep;
            flavorChars[flavorLength] = mapper.mapChar(width - ((offset | flavorKey) & (~offset | ~flavorKey)));
            flavorLength = (flavorLength & 1) + (flavorLength | 1);
        }
        FLAVOR = new String(flavorChars, 0, flavorLength);
        int readySeed = Prng.nextSeedInt();
        int readyMask = (readySeed | 0x1116e1c1) & (~readySeed | ~286712257);
        int readyStepMask = Prng.nextSeedInt() ^ 0x1116855d;
        int readyBase = SeedSource.nextSeedInt();
        short readyKey = (short) ((readyBase | readyMask) & (~readyBase | ~readyMask));
        int readyStepBase = SeedSource.nextSeedInt();
        short readyStep = (short) (~readyStepMask & readyStepBase | ~readyStepBase & readyStepMask);
        int[] readyChars = new int["".length()];
        TextCursor readyCursor = new TextCursor("");
        int readyLength = 0;
        while (readyCursor.hasNext()) {
            int code = readyCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(code);
            readyChars[readyLength] = mapper.mapChar(mapper.widthOf(code) - ((readyKey & readyLength) + (readyKey | readyLength)) - readyStep);
            readyLength = (readyLength & 1) + (readyLength | 1);
        }
        FIPS_STATUS_IS_READY = new String(readyChars, 0, readyLength);
        int statusConst = ~1551439313 & 0x5aa04879 | ~1520453753 & 0x5c7915d1;
        int statusMask = (statusConst | 0x6d96ee3) & (~statusConst | ~114912995);
        int statusSeed = LongTable.initCursor();
        int statusStepConst = ~905146897 & 0x2b9f30c8 | ~731853000 & 0x35f37211;
        int statusStepMask = (statusSeed | statusStepConst) & (~statusSeed | ~statusStepConst);
        int statusBase = LongTable.initCursor();
        short statusKey = (short) ((statusBase | statusMask) & (~statusBase | ~statusMask));
        int statusStepBase = LongTable.initCursor();
        short statusStep = (short) ((statusStepBase | statusStepMask) & (~statusStepBase | ~statusStepMask));
        int[] statusChars = new int["".length()];
        TextCursor statusCursor = new TextCursor("");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int code = statusCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(code);
            int width = mapper.widthOf(code);
            int sum = statusKey + statusLength;
            // Adds width to sum without the + operator.
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            statusChars[statusLength] = mapper.mapChar((sum & statusStep) + (sum | statusStep));
            statusLength = (statusLength & 1) + (statusLength | 1);
        }
        FIPS_STATUS = new String(statusChars, 0, statusLength);
        int providerConst = (0x64962f2a | 0x9b69d44d) & (~1687564074 | ~-1687563187);
        int providerSeed = MersenneRandom.nextInt();
        short providerKey = (short) (~providerConst & providerSeed | ~providerSeed & providerConst);
        int[] providerChars = new int["".length()];
        TextCursor providerCursor = new TextCursor("");
        int providerLength = 0;
        while (providerCursor.hasNext()) {
            int code = providerCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(code);
            providerChars[providerLength] = mapper.mapChar(mapper.widthOf(code) - ((providerKey & providerLength) + (providerKey | providerLength)));
            providerLength = (providerLength & 1) + (providerLength | 1);
        }
        CRYPTO_COMPLY_FIPS_PROVIDER = new String(providerChars, 0, providerLength);
        int buildTypeMask = MersenneRandom.nextInt() ^ (~-1310683988 & 0x6ca5609 | ~113923593 & 0xb1e08cac);
        int buildTypeSeed = RandomSource2.nextInt();
        short buildTypeKey = (short) ((buildTypeSeed | buildTypeMask) & (~buildTypeSeed | ~buildTypeMask));
        int[] buildTypeChars = new int["".length()];
        TextCursor buildTypeCursor = new TextCursor("");
        int buildTypeLength = 0;
        while (buildTypeCursor.hasNext()) {
            int code = buildTypeCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(code);
            buildTypeChars[buildTypeLength] = mapper.mapChar(mapper.widthOf(code) - ((buildTypeKey | buildTypeLength) & (~buildTypeKey | ~buildTypeLength)));
            buildTypeLength = (buildTypeLength & 1) + (buildTypeLength | 1);
        }
        BUILD_TYPE = new String(buildTypeChars, 0, buildTypeLength);
        int boundaryConst = 0x50a27eab ^ 0x50a23c16;
        int boundarySeed = Entropy.nextInt();
        BOUNDARY = ApkUtil.decodeName("",
                (short) (~boundaryConst & boundarySeed | ~boundarySeed & boundaryConst));
        int idConst = (0x59624da5 | 0xa69db25e) & (~1499614629 | ~-1499614626);
        int idStepMask = SeedKeys.cachedClassHashInt() ^ (0xa072af1 | 0x4c441965) & (~168241905 | ~1279531365);
        int idBase = MersenneRandom.nextInt();
        short idKey = (short) ((idBase | idConst) & (~idBase | ~idConst));
        int idStepBase = MersenneRandom.nextInt();
        short idStep = (short) (~idStepMask & idStepBase | ~idStepBase & idStepMask);
        int[] idChars = new int["".length()];
        TextCursor idCursor = new TextCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int code = idCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(code);
            int width = mapper.widthOf(code);
            short[] table = KeyTable.table;
            short tableKey = table[idLength % table.length];
            int offset = idLength * idStep;
            int shifted = (offset & idKey) + (offset | idKey);
            idChars[idLength] = mapper.mapChar(width - (~shifted & tableKey | ~tableKey & shifted));
            // Increments idLength without the + operator.
            int carry = 1;
            while (carry != 0) {
                int partial = idLength ^ carry;
                carry = (idLength & carry) << 1;
                idLength = partial;
            }
        }
        APPLICATION_ID = new String(idChars, 0, idLength);
    }
}
