package com.okta.devices.async.signals;

import decoder.CodePointCursor;
import decoder.CodePointMapper;
import decoder.KeyedDecoder;
import decoder.OffsetProvider;
import decoder.SaltProvider;
import decoder.SeedProvider;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  static {
    int constant = 0x265a558a ^ 0x7cb754f0;
    short key = (short) (SeedProvider.seed() ^ (constant | 0x5aed33ac) & (~constant | ~1525494700));
    int[] codePoints = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int index = 0;
    // Each mapped value is shifted by the key xor-ed with its position.
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      int shifted = key ^ index;
      while (value != 0) {
        int sum = shifted ^ value;
        value = (shifted & value) << 1;
        shifted = sum;
      }
      codePoints[index] = mapper.fromValue(shifted);
      int increment = 1;
      while (increment != 0) {
        int sum = index ^ increment;
        increment = (index & increment) << 1;
        index = sum;
      }
    }
    LIBRARY_PACKAGE_NAME = new String(codePoints, 0, index);
  }

  public static final String BUILD_TYPE;

  static {
    int salt = SaltProvider.salt();
    int mask = ~-1475884949 & 0xbe884d4 | ~199787732 & 0xa807c86b;
    int offset = OffsetProvider.offset();
    int offsetMask = ~1221941616 & offset | ~offset & 0x48d55970;
    short firstKey = (short) (SaltProvider.salt() ^ (~mask & salt | ~salt & mask));
    int secondSalt = SaltProvider.salt();
    BUILD_TYPE = KeyedDecoder.decode("", firstKey, (short) (~offsetMask & secondSalt | ~secondSalt & offsetMask));
  }
}
