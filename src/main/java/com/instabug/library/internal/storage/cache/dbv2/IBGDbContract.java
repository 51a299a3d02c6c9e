package com.instabug.library.internal.storage.cache.dbv2;

import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.HashSource;
import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.RandomSource;
import app.reflect.SaltSource;
import app.reflect.SecureUtils;
import app.reflect.SeedSource;
import app.reflect.StringDecoder;
import app.reflect.TextCursor;

/**
 * SQL keywords and column types used by the local DB.
 */
public class IBGDbContract {
    public static final String UNIQUE;
    public static final String TEXT_TYPE;
    public static final String INTEGER_TYPE;
    public static final String FOREIGN_KEY;
    public static final String DEFAULT;
    public static final String CONSTRAINT;
    public static final String COMMA_SEP;
    public static final String BOOLEAN_TYPE;
    public static final String BLOB_TYPE;

    static {
        // Every constant is decoded when the class is loaded.
        int uniqueSeed = Prng.nextSeedInt();
        int uniqueMask = 0xb0e6c40 ^ 0x7f8c094e;
        int uniqueMixed = ~uniqueMask & uniqueSeed | ~uniqueSeed & uniqueMask;
        int uniqueSalt = RandomSource.seedValue();
        short uniqueKey = (short) (~uniqueMixed & uniqueSalt | ~uniqueSalt & uniqueMixed);
        int[] uniqueChars = new int["".length()];
        TextCursor uniqueCursor = new TextCursor("");
        int uniqueLength = 0;
        while (uniqueCursor.hasNext()) {
            int codePoint = uniqueCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            int width = mapper.widthOf(codePoint);
            int shift = uniqueKey + uniqueKey;
            int carry = uniqueKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int indexCarry = uniqueLength;
            while (indexCarry != 0) {
                int sum = shift ^ indexCarry;
                indexCarry = (shift & indexCarry) << 1;
                shift = sum;
            }
            uniqueChars[uniqueLength] = mapper.mapChar(width - shift);
            uniqueLength = (uniqueLength & 1) + (uniqueLength | 1);
        }
        UNIQUE = new String(uniqueChars, 0, uniqueLength);
        int textMask = MersenneRandom.nextInt() ^ 0xb72ad84d;
        int textSalt = SaltSource.nextInt();
        TEXT_TYPE = StringDecoder.decode("", (short) (~textMask & textSalt | ~textSalt & textMask));
        int integerMask = (0x5e4b2c53 | 0x5e4b7633) & (~1581984851 | ~1582003763);
        int integerSeed = SeedSource.nextSeedInt();
        INTEGER_TYPE = ApkUtils.decodeString("", (short) (~integerMask & integerSeed | ~integerSeed & integerMask));
        int foreignKeyMask = RandomSource.seedValue() ^ (0x28f3c50a ^ 0x8b1cb8e2);
        int foreignKeyBase = 0x6a79a012 ^ 0x5927e783;
        int foreignKeySecondMask = ~-861811786 & foreignKeyBase | ~foreignKeyBase & 0xcca1cbb6;
        int foreignKeyFirstSeed = MersenneRandom.nextInt();
        int foreignKeySecondSeed = MersenneRandom.nextInt();
        FOREIGN_KEY = CodeUtils.decodeWithKeys("",
                (short) (~foreignKeyMask & foreignKeyFirstSeed | ~foreignKeyFirstSeed & foreignKeyMask),
                (short) ((foreignKeySecondSeed | foreignKeySecondMask) & (~foreignKeySecondSeed | ~foreignKeySecondMask)));
        DEFAULT = CodeUtils.decode("",
                (short) (Entropy.nextInt() ^ ((~1280067669 & 0x2c3f56a6 | ~742348454 & 0x4c4c4855) ^ 0x607371d1)));
        int constraintSeed = HashSource.nextInt();
        int constraintMask = 0x2bc4a498 ^ 0xc52d88be;
        int constraintMixed = ~constraintMask & constraintSeed | ~constraintSeed & constraintMask;
        int constraintRandom = RandomSource.seedValue();
        int constraintSalt = SaltSource.nextInt();
        short constraintKey = (short) (~constraintMixed & constraintSalt | ~constraintSalt & constraintMixed);
        short constraintStep = (short) (SaltSource.nextInt() ^ (~1544595571 & constraintRandom | ~constraintRandom & 0x5c10a873));
        int[] constraintChars = new int["".length()];
        TextCursor constraintCursor = new TextCursor("");
        int constraintLength = 0;
        while (constraintCursor.hasNext()) {
            int codePoint = constraintCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            constraintChars[constraintLength] = mapper.mapChar((constraintLength * constraintStep ^ constraintKey) + mapper.widthOf(codePoint));
            constraintLength++;
        }
        CONSTRAINT = new String(constraintChars, 0, constraintLength);
        int commaMask = Entropy.nextInt() ^ 0xe193b936;
        int commaSeed = SeedSource.nextSeedInt();
        int commaConstant = 0x642f853c ^ 0xd7253a5;
        int commaMixed = (commaSeed | commaConstant) & (~commaSeed | ~commaConstant);
        short commaKey = (short) (RandomSource.seedValue() ^ commaMask);
        int commaRandom = RandomSource.seedValue();
        short commaStep = (short) ((commaRandom | commaMixed) & (~commaRandom | ~commaMixed));
        int[] commaChars = new int["".length()];
        TextCursor commaCursor = new TextCursor("");
        int commaLength = 0;
        while (commaCursor.hasNext()) {
            int codePoint = commaCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            int width = mapper.widthOf(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[commaLength % keys.length];
            int shift = commaKey + commaKey;
            int carry = commaLength * commaStep;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int value = tableKey ^ shift;
            while (width != 0) {
                int sum = value ^ width;
                width = (value & width) << 1;
                value = sum;
            }
            commaChars[commaLength] = mapper.mapChar(value);
            commaLength = (commaLength & 1) + (commaLength | 1);
        }
        COMMA_SEP = new String(commaChars, 0, commaLength);
        int booleanMask = 0x1f2a6441 ^ 0x65c1066e ^ 0x7aeb123d;
        int booleanSeed = Entropy.nextInt();
        BOOLEAN_TYPE = SecureUtils.decode("", (short) ((booleanSeed | booleanMask) & (~booleanSeed | ~booleanMask)));
        int blobFirstMask = ~-743385332 & 0x2c4f68b1 | ~743401649 & 0xd3b0d70c;
        int blobSecondMask = ~-1671811112 & 0x63a5d0a6 | ~1671811238 & 0x9c5a2fd8;
        int blobFirstSeed = Prng.nextSeedInt();
        int blobSecondSeed = Prng.nextSeedInt();
        BLOB_TYPE = CryptoHelper.decodeWithKeys("",
                (short) (~blobFirstMask & blobFirstSeed | ~blobFirstSeed & blobFirstMask),
                (short) (~blobSecondMask & blobSecondSeed | ~blobSecondSeed & blobSecondMask));
    }
}
