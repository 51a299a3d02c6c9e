package com.google.android.managementapi.dpcmigration.model;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.CodePointReader;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.RandomSource2;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;

public final class e extends DpcMigrationRequest.WifiNetwork.Builder {
  public Integer a;
  public String b;
  public e() {
  }
  public e(DpcMigrationRequest.WifiNetwork source) {
    this.a = source.getNetworkId();
    this.b = source.getSsid();
  }
  @Override
  public final DpcMigrationRequest.WifiNetwork.Builder setNetworkId(Integer networkId) {
    if (networkId == null) {
      throw new NullPointerException(ReflectiveInvoker3.decode("", (short) (RandomSource2.seed() ^ 0xffff9906),
          (short) (RandomSource2.seed() ^ 0xffffe4e1)));
    }
    this.a = networkId;
    return this;
  }
  @Override
  public final DpcMigrationRequest.WifiNetwork.Builder setSsid(String ssid) {
    if (ssid == null) {
      // Decodes the obfuscated message one code point at a time.
      short key = (short) (RegisterBank.seed() ^ 0xffffb11a);
      short step = (short) (RegisterBank.seed() ^ 0xffffcc3d);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[count] = decoder.fromValue((count * step ^ key) + decoder.toValue(codePoint));
        count++;
      }
      throw new NullPointerException(new String(codes, 0, count));
    }
    this.b = ssid;
    return this;
  }
  @Override
  public final DpcMigrationRequest.WifiNetwork build() {
    if (this.a == null
        || this.b == null) {
      StringBuilder missing = new StringBuilder();
      if (this.a == null) {
        missing.append(ApkSignatureUtils.decode("", (short) (SeededRandom.seed() ^ 0x3527),
            (short) (SeededRandom.seed() ^ 0x425a)));
      }
      if (this.b == null) {
        short key = (short) (KeySource.seed() ^ 0x2ff7);
        short offset = (short) (KeySource.seed() ^ 0x3533);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[count] = decoder.fromValue(decoder.toValue(codePoint) - (key + count) - offset);
          count++;
        }
        missing.append(new String(codes, 0, count));
      }
      String missingText = missing.toString();
      throw new IllegalStateException(FileCacheUtilKt.unmask("",
          (short) (SeededRandom.seed() ^ 0x63ba)).concat(missingText));
    }
    return new f(
        this.a,
        this.b);
  }
}
