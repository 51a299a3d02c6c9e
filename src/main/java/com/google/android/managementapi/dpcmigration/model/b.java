package com.google.android.managementapi.dpcmigration.model;

import java.time.Instant;

import app.integrity.CharDecoder;
import app.integrity.CodePointReader;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;

public final class b extends DpcMigrationAttempt {
  public final String a;
  public final Instant b;
  public final DpcMigrationAttempt.State c;
  public b(
      String name,
      Instant createTime,
      DpcMigrationAttempt.State state) {
    this.a = name;
    this.b = createTime;
    this.c = state;
  }
  @Override
  public String getName() {
    return a;
  }
  @Override
  public Instant getCreateTime() {
    return b;
  }
  @Override
  public DpcMigrationAttempt.State getState() {
    return c;
  }
  @Override
  public final String toString() {
    String createTimeText = this.b.toString();
    String stateText = this.c.toString();
    StringBuilder text = new StringBuilder()
        .append(KeyTable.unmask("", (short) (RandomSource3.seed() ^ 0xfffff141))).append(this.a);
    // Each loop decodes an obfuscated literal one code point at a time.
    short firstKey = (short) (SeedKeyProviderB.seed() ^ 0x5b60);
    short firstOffset = (short) (SeedKeyProviderB.seed() ^ 0x39d7);
    int[] firstCodes = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstCount = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      firstCodes[firstCount] = decoder.fromValue(firstKey + firstCount + decoder.toValue(codePoint) + firstOffset);
      firstCount++;
    }
    text.append(new String(firstCodes, 0, firstCount)).append(createTimeText);
    short secondKey = (short) (RandomSource3.seed() ^ 0xffff94c8);
    int[] secondCodes = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondCount = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      secondCodes[secondCount] = decoder.fromValue((secondKey ^ secondCount) + decoder.toValue(codePoint));
      secondCount++;
    }
    text.append(new String(secondCodes, 0, secondCount)).append(stateText);
    short thirdKey = (short) (RandomSource.seed() ^ 0xffff8af2);
    int[] thirdCodes = new int["".length()];
    CodePointReader thirdReader = new CodePointReader("");
    int thirdCount = 0;
    while (thirdReader.hasNext()) {
      int codePoint = thirdReader.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      thirdCodes[thirdCount] = decoder.fromValue(decoder.toValue(codePoint) - (thirdKey ^ thirdCount));
      thirdCount++;
    }
    return text.append(new String(thirdCodes, 0, thirdCount)).toString();
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DpcMigrationAttempt) {
      DpcMigrationAttempt that = (DpcMigrationAttempt) o;
      return this.a.equals(that.getName())
          && this.b.equals(that.getCreateTime())
          && this.c.equals(that.getState());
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
    h$ *= 1000003;
    h$ ^= this.c.hashCode();
    return h$;
  }
  @Override
  public final DpcMigrationAttempt.Builder toBuilder() {
    return new a(this);
  }
}
