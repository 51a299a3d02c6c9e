package com.okta.android.storage.migration;

import decoder.CodePointCursor;
import decoder.CodePointMapper;
import decoder.KeyProvider;
import decoder.MaskProvider;
import decoder.SeedProvider;
import decoder.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  static {
    int packageKey = SeedProvider.seed() ^ 0x1e6c6527;
    int seed = SeedProvider.seed();
    LIBRARY_PACKAGE_NAME = StringDecoder.decode("", (short) ((seed | packageKey) & (~seed | ~packageKey)));
  }

  public static final String BUILD_TYPE;

  static {
    int mask = MaskProvider.mask() ^ (0x42b07b43 | 0xfb0ce8a6) & (~1118862147 | ~-83040090);
    short key = (short) (KeyProvider.key() ^ mask);
    int[] codePoints = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int index = 0;
    // Each mapped value is shifted by twice the key plus its position.
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      int offset = (key & key) + (key | key);
      int carry = index;
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      codePoints[index] = mapper.fromValue((offset & value) + (offset | value));
      int increment = 1;
      while (increment != 0) {
        int sum = index ^ increment;
        increment = (index & increment) << 1;
        index = sum;
      }
    }
    BUILD_TYPE = new String(codePoints, 0, index);
  }
}
