package com.okta.devices.loopback;

import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  // The values are decoded when the class is loaded
  static {
    int prngValue = Prng.seed();
    int mask = 0x3d93f57a ^ 0xd37ad5c8;
    int prngKey = Prng.seed() ^ 0xeee94155;
    short offset = (short) (RandomSource2.seed() ^ (prngValue | mask) & (~prngValue | ~mask));
    int randomValue = RandomSource2.seed();
    short step = (short) (~prngKey & randomValue | ~randomValue & prngKey);
    int[] codes = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      Mapper2 mapper = Mapper2.of(ch);
      int code = mapper.toCode(ch);
      int shift = index * step;
      codes[index] = mapper.fromCode(code - ((shift | offset) & (~shift | ~offset)));
      index = (index & 1) + (index | 1);
    }
    LIBRARY_PACKAGE_NAME = new String(codes, 0, index);
    int firstMask = (0x2376f16e | 0x23769377) & (~594997614 | ~594973559);
    int tableValue = LongTable.seed();
    int secondMask = (0x7fa862db | 0x61c41c8b) & (~2141741787 | ~1640242315);
    int entropyValue = Entropy.seed();
    BUILD_TYPE = ReflectiveCalls.decodeWithKeys("", (short) ((entropyValue | firstMask) & (~entropyValue | ~firstMask)),
            (short) (Entropy.seed() ^ (tableValue | secondMask) & (~tableValue | ~secondMask)));
  }
}
