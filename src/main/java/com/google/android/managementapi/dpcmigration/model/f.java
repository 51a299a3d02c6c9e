package com.google.android.managementapi.dpcmigration.model;

import app.integrity.CharDecoder;
import app.integrity.CodePointReader;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringDecoder;

public final class f extends DpcMigrationRequest.WifiNetwork {
  public final Integer a;
  public final String b;
  public f(
      Integer networkId,
      String ssid) {
    this.a = networkId;
    this.b = ssid;
  }
  @Override
  public Integer getNetworkId() {
    return a;
  }
  @Override
  public String getSsid() {
    return b;
  }
  @Override
  public final String toString() {
    StringBuilder text = new StringBuilder()
        .append(StringDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffff8c06),
            (short) (RandomSource2.seed() ^ 0xffffaf70))).append(this.a)
        .append(KeyTable.unmask("", (short) (RegisterBank.seed() ^ 0xfffff340))).append(this.b);
    // Decodes an obfuscated literal one code point at a time.
    short key = (short) (RandomSource3.seed() ^ 0xffffa470);
    short offset = (short) (RandomSource3.seed() ^ 0xffffc7e6);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      codes[count] = decoder.fromValue(key + count + decoder.toValue(codePoint) + offset);
      count++;
    }
    return text.append(new String(codes, 0, count)).toString();
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DpcMigrationRequest.WifiNetwork) {
      DpcMigrationRequest.WifiNetwork that = (DpcMigrationRequest.WifiNetwork) o;
      return this.a.equals(that.getNetworkId())
          && this.b.equals(that.getSsid());
    }
    return false;
  }
  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.a.hashCode();
    h$ *= 1000003;
    h$ ^= this.b.hashCode();
    return h$;
  }
  @Override
  public final DpcMigrationRequest.WifiNetwork.Builder toBuilder() {
    return new e(this);
  }
}
