package com.okta.android.securedevicetransport;

import guard.CharMapper;
import guard.CodePointReader;
import guard.MaskTable;
import guard.OffsetTable;
import guard.SaltTable;
import guard.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  // Both values are decoded when the class is loaded
  static {
    int packageKey = 0x2c713989 ^ 0xd38e95fb;
    int salt = SaltTable.salt();
    LIBRARY_PACKAGE_NAME = StringDecoder.decode("", (short) (~packageKey & salt | ~salt & packageKey));
    int mask = MaskTable.mask();
    int maskKey = 0x7375484d ^ 0xf8088659;
    int stepKey = (0x220454f8 | 0x220428ef) & (~570709240 | ~570697967);
    short base = (short) (OffsetTable.offset() ^ (~maskKey & mask | ~mask & maskKey));
    int offset = OffsetTable.offset();
    short step = (short) (~stepKey & offset | ~offset & stepKey);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int value = mapper.toIndex(codePoint);
      int shift = index * step;
      codePoints[index] = mapper.fromIndex(value - (~base & shift | ~shift & base));
      // adds one to index
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    BUILD_TYPE = new String(codePoints, 0, index);
  }
}
