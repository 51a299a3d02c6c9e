package com.okta.devices.applinks;

import decoder.CipherDecoder;
import decoder.KeyProvider;
import decoder.OffsetProvider;
import decoder.ShiftProvider;
import decoder.TextDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  static {
    int offset = OffsetProvider.offset() ^ 0xb72a9300;
    int key = KeyProvider.key();
    int mask = (key | 0x96a256f2) & (~key | ~-1767745806);
    short firstKey = (short) (ShiftProvider.shift() ^ offset);
    int shift = ShiftProvider.shift();
    LIBRARY_PACKAGE_NAME = TextDecoder.decode("",
        firstKey, (short) ((shift | mask) & (~shift | ~mask)));
    int buildShift = ShiftProvider.shift();
    int buildMask = ~-286710482 & buildShift | ~buildShift & 0xeee9252e;
    int constant = 0x26532aaf ^ 0x22783f17;
    int secondMask = ~69955957 & constant | ~constant & 0x42b7175;
    int firstBuildKey = KeyProvider.key();
    int secondBuildKey = KeyProvider.key();
    BUILD_TYPE = CipherDecoder.decode("", (short) (~buildMask & firstBuildKey | ~firstBuildKey & buildMask),
        (short) ((secondBuildKey | secondMask) & (~secondBuildKey | ~secondMask)));
  }
}
