package com.google.firebase.sessions;

import decoder.CharCodec;
import decoder.KeyBase;
import decoder.KeySeed;
import app.reflect.TextCursor;

public final class BuildConfig {
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String VERSION_NAME;

    // The string values are decoded when the class is loaded.
    static {
        short versionKey = (short) (KeySeed.value() ^ (0x7a5feb10 | 0x85a019b9) & (~2053106448 | ~-2053105223));
        int[] versionChars = new int["".length()];
        TextCursor versionCursor = new TextCursor("");
        int versionLength = 0;
        while (versionCursor.hasNext()) {
            int codePoint = versionCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Adds the index to the key without the + operator
            int sum = versionKey;
            int carry = versionLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            versionChars[versionLength] = codec.fromValue((sum & value) + (sum | value));
            versionLength = (versionLength & 1) + (versionLength | 1);
        }
        VERSION_NAME = new String(versionChars, 0, versionLength);

        int packageSeed = KeySeed.value() ^ 0x74822183;
        int packageMask = (~1032437035 & 0x3edbff3c | ~1054605116 & 0x3d89bd2b) ^ 0xfcadcd38;
        short packageKey = (short) (KeyBase.value() ^ packageSeed);
        int base = KeyBase.value();
        short packageOffset = (short) (~packageMask & base | ~base & packageMask);
        int[] packageChars = new int["".length()];
        TextCursor packageCursor = new TextCursor("");
        int packageLength = 0;
        while (packageCursor.hasNext()) {
            int codePoint = packageCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = packageKey + packageLength;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            packageChars[packageLength] = codec.fromValue(sum - packageOffset);
            packageLength = (packageLength & 1) + (packageLength | 1);
        }
        LIBRARY_PACKAGE_NAME = new String(packageChars, 0, packageLength);

        short typeKey = (short) (KeyBase.value() ^ (0x6d7dcc6a ^ 0x928238c9));
        int[] typeChars = new int["".length()];
        TextCursor typeCursor = new TextCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (typeKey | typeLength) & (~typeKey | ~typeLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            typeChars[typeLength] = codec.fromValue(sum);
            typeLength++;
        }
        BUILD_TYPE = new String(typeChars, 0, typeLength);
    }
}
