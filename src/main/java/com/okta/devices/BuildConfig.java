package com.okta.devices;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  public static final String VERSION_NAME;

  static {
    final short versionKey = (short) (SeedKeyProviderB.key() ^ 0x740f);
    final int[] versionCodes = new int["".length()];
    final StringCursor versionCursor = new StringCursor("");
    int versionIndex = 0;
    while (versionCursor.hasNext()) {
      final int codePoint = versionCursor.next();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      versionCodes[versionIndex] = decoder.encode(versionKey + versionKey + versionKey + versionIndex + decoder.decode(codePoint));
      versionIndex++;
    }
    VERSION_NAME = new String(versionCodes, 0, versionIndex);

    final short packageKey = (short) (RandomSource3.key() ^ 0xffff8f7d);
    final short packageStep = (short) (RandomSource3.key() ^ 0xffffab40);
    final int[] packageCodes = new int["".length()];
    final StringCursor packageCursor = new StringCursor("");
    int packageIndex = 0;
    while (packageCursor.hasNext()) {
      final int codePoint = packageCursor.next();
      final CharDecoder decoder = CharDecoder.of(codePoint);
      packageCodes[packageIndex] = decoder.encode(decoder.decode(codePoint) - (packageIndex * packageStep ^ packageKey));
      packageIndex++;
    }
    LIBRARY_PACKAGE_NAME = new String(packageCodes, 0, packageIndex);

    BUILD_TYPE = ZipEocdReader.transformText("", (short) (RandomSource2.key() ^ 0xffffe015), (short) (RandomSource2.key() ^ 0xffffe73a));
  }
}
