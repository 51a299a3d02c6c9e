package com.google.android.managementapi.dpcmigration.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.CodePointReader;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;

public final class c extends DpcMigrationRequest.Builder {
  public String a;
  public ImmutableList<DpcMigrationRequest.WifiNetwork> b;
  public c() {
  }
  public c(DpcMigrationRequest source) {
    this.a = source.getMigrationToken();
    this.b = source.getConfiguredWifiNetworks();
  }
  @Override
  public final DpcMigrationRequest.Builder setMigrationToken(String migrationToken) {
    if (migrationToken == null) {
      // Decodes the obfuscated message one code point at a time.
      short key = (short) (RandomSource2.seed() ^ 0xffffc170);
      short offset = (short) (RandomSource2.seed() ^ 0xffff8cea);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[count] = decoder.fromValue(key + count + decoder.toValue(codePoint) - offset);
        count++;
      }
      throw new NullPointerException(new String(codes, 0, count));
    }
    this.a = migrationToken;
    return this;
  }
  @Override
  public final DpcMigrationRequest.Builder a(ImmutableList<DpcMigrationRequest.WifiNetwork> configuredWifiNetworks) {
    if (configuredWifiNetworks == null) {
      throw new NullPointerException(CertificateUtils.decode("",
          (short) (RegisterBank.seed() ^ 0xffffa011), (short) (RegisterBank.seed() ^ 0xffffc2d1)));
    }
    this.b = configuredWifiNetworks;
    return this;
  }
  @Override
  public final DpcMigrationRequest build() {
    if (this.a == null
        || this.b == null) {
      StringBuilder missing = new StringBuilder();
      if (this.a == null) {
        short key = (short) (RegisterBank.seed() ^ 0xffff97f1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[count] = decoder.fromValue(key + count + decoder.toValue(codePoint));
          count++;
        }
        missing.append(new String(codes, 0, count));
      }
      if (this.b == null) {
        missing.append(KeyTable.unscramble("",
            (short) (KeySource.seed() ^ 0x5be1)));
      }
      String missingText = missing.toString();
      throw new IllegalStateException(MiscUtil.decode("",
          (short) (RandomSource2.seed() ^ 0xffff93d5)).concat(missingText));
    }
    return new d(
        this.a,
        this.b);
  }
}
