package com.google.firebase.messaging;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    int key = KeySource.getKeyInt();
    int mask = (0x575e10c6 | 0xb6cdb98d) & (~1465782470 | ~-1228031603);
    int mixed = ~mask & key | ~key & mask;
    int salt = RandomSource.nextInt();
    short versionKey = (short) ((salt | mixed) & (~salt | ~mixed));
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decodes the version name one code point at a time
    while (cursor.hasNext()) {
      int codePoint = cursor.nextCodePoint();
      CharDecoder decoder = CharDecoder.forChar(codePoint);
      int value = decoder.decode(codePoint);
      int shift = versionKey ^ index;
      codePoints[index] = decoder.toChar((shift & value) + (shift | value));
      // Increments index by adding 1 with carry propagation
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    VERSION_NAME = new String(codePoints, 0, index);
    int packageKey = KeySource.getKeyInt();
    int packageMixed = ~-510410538 & packageKey | ~packageKey & 0xe193c0d6;
    int packageSalt = RandomSource2.nextInt();
    LIBRARY_PACKAGE_NAME = CertUtils.decodeString("",
        (short) ((packageSalt | packageMixed) & (~packageSalt | ~packageMixed)));
    int typeMask = (0x47ce8a01 | 0xb8316c45) & (~1204718081 | ~-1204720571);
    int typeSeed = ~530332191 & 0x7453b89b | ~1951643803 & 0x1f9c3a1f;
    int typeSalt = RandomSource3.nextInt();
    BUILD_TYPE = CertificateUtils.decryptString("", (short) (~typeMask & typeSalt | ~typeSalt & typeMask),
        (short) (RandomSource3.nextInt() ^ (typeSeed | 0x94306753) & (~typeSeed | ~-1808767149)));
  }
}
