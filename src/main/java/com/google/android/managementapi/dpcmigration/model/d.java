package com.google.android.managementapi.dpcmigration.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import app.integrity.CodePointReader;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;

public final class d extends DpcMigrationRequest {
  public final String a;
  public final ImmutableList<DpcMigrationRequest.WifiNetwork> b;
  public d(
      String migrationToken,
      ImmutableList<DpcMigrationRequest.WifiNetwork> configuredWifiNetworks) {
    this.a = migrationToken;
    this.b = configuredWifiNetworks;
  }
  @Override
  public String getMigrationToken() {
    return a;
  }
  @Override
  public ImmutableList<DpcMigrationRequest.WifiNetwork> getConfiguredWifiNetworks() {
    return b;
  }
  @Override
  public final String toString() {
    String networksText = this.b.toString();
    StringBuilder text = new StringBuilder();
    // Each loop decodes an obfuscated literal one code point at a time.
    short firstKey = (short) (RandomSource.seed() ^ 0xffffb586);
    int[] firstCodes = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstCount = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      firstCodes[firstCount] = decoder.fromValue(decoder.toValue(codePoint) - (firstKey + firstKey + firstCount));
      firstCount++;
    }
    text.append(new String(firstCodes, 0, firstCount)).append(this.a)
        .append(FileCacheUtilKt.decode("",
            (short) (SeededRandom.seed() ^ 0x261a))).append(networksText);
    short secondKey = (short) (RandomSource3.seed() ^ 0xffffd594);
    int[] secondCodes = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondCount = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      secondCodes[secondCount] = decoder.fromValue(decoder.toValue(codePoint) - (secondKey + secondKey + secondKey + secondCount));
      secondCount++;
    }
    return text.append(new String(secondCodes, 0, secondCount)).toString();
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DpcMigrationRequest) {
      DpcMigrationRequest that = (DpcMigrationRequest) o;
      return this.a.equals(that.getMigrationToken())
          && this.b.equals(that.getConfiguredWifiNetworks());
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
  public final DpcMigrationRequest.Builder toBuilder() {
    return new c(this);
  }
}
