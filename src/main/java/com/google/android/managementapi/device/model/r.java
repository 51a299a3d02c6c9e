package com.google.android.managementapi.device.model;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class r extends SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion.Builder {
  public Integer a;
  public Integer b;
  public Integer c;
  public Integer d;

  public r() {
    super();
  }

  public r(SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion source) {
    this();
    this.a = source.getMajorVersion();
    this.b = source.getMinorVersion();
    this.c = source.getBuildVersion();
    this.d = source.getPatchVersion();
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion.Builder setMajorVersion(
      Integer majorVersion) {
    if (majorVersion == null) {
      throw new NullPointerException(CertUtils.decodeWithKeys("",
          (short) (RandomSource2.seed() ^ 0xffffd24e), (short) (RandomSource2.seed() ^ 0xffffc518)));
    }
    this.a = majorVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion.Builder setMinorVersion(
      Integer minorVersion) {
    if (minorVersion == null) {
      throw new NullPointerException(FileCacheUtilKt.decode("",
          (short) (RandomSource2.seed() ^ 0xffffcb54)));
    }
    this.b = minorVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion.Builder setBuildVersion(
      Integer buildVersion) {
    if (buildVersion == null) {
      throw new NullPointerException(ApkSignatureUtils.decodeWithKeys("",
          (short) (RandomSource2.seed() ^ 0xffffbdbb), (short) (RandomSource2.seed() ^ 0xffff8a27)));
    }
    this.c = buildVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion.Builder setPatchVersion(
      Integer patchVersion) {
    if (patchVersion == null) {
      throw new NullPointerException(ReflectiveInvoker3.decodeWithKeys("",
          (short) (SeededRandom.seed() ^ 0x5fe4), (short) (SeededRandom.seed() ^ 0x280c)));
    }
    this.d = patchVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion build() {
    if (a == null || b == null || c == null || d == null) {
      StringBuilder missing = new StringBuilder();
      // Each block below decodes the obfuscated name of a missing property.
      if (a == null) {
        short key = (short) (IntSource.seed() ^ 0x5f81);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          codes[index] = decoder.charFrom(decoder.codeOf(ch)
              - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
          index++;
        }
        missing.append(new String(codes, 0, index));
      }
      if (b == null) {
        short key = (short) (SeededRandom.seed() ^ 0x4598);
        short offset = (short) (SeededRandom.seed() ^ 0x3fb9);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          codes[index] = decoder.charFrom(key + index + decoder.codeOf(ch) - offset);
          index++;
        }
        missing.append(new String(codes, 0, index));
      }
      if (c == null) {
        missing.append(KeyTable.decode("", (short) (SeededRandom.seed() ^ 0x6de3)));
      }
      if (d == null) {
        short key = (short) (RandomSource3.seed() ^ 0xffff9922);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.codeOf(ch);
          codes[index] = decoder.charFrom((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + code);
          index++;
        }
        missing.append(new String(codes, 0, index));
      }
      String missingText = missing.toString();
      short key = (short) (KeySource.seed() ^ 0x3f03);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[index] = decoder.charFrom(decoder.codeOf(ch) - (key + key + key + index));
        index++;
      }
      String message = new String(codes, 0, index).concat(missingText);
      throw new IllegalStateException(message);
    }
    return new t(
        a,
        b,
        c,
        d);
  }

}
