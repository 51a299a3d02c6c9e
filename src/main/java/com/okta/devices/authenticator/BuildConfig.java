package com.okta.devices.authenticator;

import decoder.LiteralDecoder;
import decoder.SeedProvider;
import decoder.TextDecoder;
import decoder.TweakProvider;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  static {
    int constant = 0x2ac44421 ^ 0xc534812;
    int mask = ~647454862 & constant | ~constant & 0x2697608e;
    int tweak = TweakProvider.tweak();
    int tweakMask = ~-1954689653 & tweak | ~tweak & 0x8b7dcd8b;
    int firstSeed = SeedProvider.seed();
    int secondSeed = SeedProvider.seed();
    LIBRARY_PACKAGE_NAME = TextDecoder.unscramble("",
        (short) ((firstSeed | mask) & (~firstSeed | ~mask)), (short) (~tweakMask & secondSeed | ~secondSeed & tweakMask));
  }

  public static final String BUILD_TYPE;

  static {
    int constant = 0x2df7a97e ^ 0x7a27a55b;
    int mask = ~1473255999 & constant | ~constant & 0x57d01a3f;
    int seed = SeedProvider.seed();
    BUILD_TYPE = LiteralDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
  }
}
