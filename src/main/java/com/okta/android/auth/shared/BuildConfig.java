package com.okta.android.auth.shared;

import decoding.BaseSeed;
import decoding.CharCodec;
import decoding.CharCursor;
import decoding.KeyTable;
import decoding.MixSeed;
import decoding.OffsetSeed;
import decoding.StepSeed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE;

  public static final java.lang.String LIBRARY_PACKAGE_NAME;

  // The values are stored encoded and decoded when the class is loaded.
  static {
    int baseSeed = BaseSeed.value();
    short nameKey = (short) (MixSeed.value() ^ (~-510396864 & baseSeed | ~baseSeed & 0xe193f640));
    int[] nameCodes = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameIndex = 0;
    while (nameCursor.hasNext()) {
      int encoded = nameCursor.next();
      CharCodec codec = CharCodec.forChar(encoded);
      int code = codec.toCode(encoded);
      int sum = nameKey;
      int carry = nameKey;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      nameCodes[nameIndex] = codec.fromCode(code - ((sum & nameIndex) + (sum | nameIndex)));
      int increment = 1;
      while (increment != 0) {
        int next = nameIndex ^ increment;
        increment = (nameIndex & increment) << 1;
        nameIndex = next;
      }
    }
    LIBRARY_PACKAGE_NAME = new String(nameCodes, 0, nameIndex);
    int typeMask = (0x2bec44c | 0x7dad4162) & (~46056524 | ~2108506466) ^ 0x80ec4ae9;
    int offset = OffsetSeed.value();
    int stepMask = (offset | 0x11168b7f) & (~offset | ~286690175);
    int step = StepSeed.value();
    short typeKey = (short) ((step | typeMask) & (~step | ~typeMask));
    int stepAgain = StepSeed.value();
    short typeStep = (short) (~stepMask & stepAgain | ~stepAgain & stepMask);
    int[] typeCodes = new int["C Fix2_".length()];
    CharCursor typeCursor = new CharCursor("C Fix2_");
    int typeIndex = 0;
    while (typeCursor.hasNext()) {
      int encoded = typeCursor.next();
      CharCodec codec = CharCodec.forChar(encoded);
      int code = codec.toCode(encoded);
      short[] keys = KeyTable.values;
      short key = keys[typeIndex % keys.length];
      int scaled = typeIndex * typeStep;
      int shift = (scaled & typeKey) + (scaled | typeKey);
      typeCodes[typeIndex] = codec.fromCode(code - ((key | shift) & (~key | ~shift)));
      typeIndex = (typeIndex & 1) + (typeIndex | 1);
    }
    BUILD_TYPE = new String(typeCodes, 0, typeIndex);
  }
}
