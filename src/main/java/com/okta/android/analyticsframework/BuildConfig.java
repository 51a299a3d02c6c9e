package com.okta.android.analyticsframework;

import app.reflect.Mapper2;
import app.reflect.Prng;
import decoder.RandomSource;
import app.reflect.TextCursor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    short packageKey = (short) (RandomSource.seedValue() ^ 0xffffd2cb);
    int[] packageChars = new int["".length()];
    TextCursor packageReader = new TextCursor("");
    int packageIndex = 0;
    while (packageReader.hasNext()) {
      int codePoint = packageReader.nextChar();
      Mapper2 mapper = Mapper2.forIndex(codePoint);
      packageChars[packageIndex] = mapper.mapChar(mapper.widthOf(codePoint) - (packageKey ^ packageIndex));
      packageIndex++;
    }
    LIBRARY_PACKAGE_NAME = new String(packageChars, 0, packageIndex);

    short buildTypeKey = (short) (Prng.nextSeedInt() ^ 0x6abf);
    int[] buildTypeChars = new int["".length()];
    TextCursor buildTypeReader = new TextCursor("");
    int buildTypeIndex = 0;
    while (buildTypeReader.hasNext()) {
      int codePoint = buildTypeReader.nextChar();
      Mapper2 mapper = Mapper2.forIndex(codePoint);
      buildTypeChars[buildTypeIndex] = mapper.mapChar(mapper.widthOf(codePoint) - (buildTypeKey + buildTypeKey + buildTypeIndex));
      buildTypeIndex++;
    }
    BUILD_TYPE = new String(buildTypeChars, 0, buildTypeIndex);
  }
}
