package com.google.android.managementapi.dpcmigration.model;

import java.time.Instant;

import app.integrity.CharDecoder;
import app.integrity.CodePointReader;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringDecoder;
import app.integrity.ZipEocdReader;

public final class a extends DpcMigrationAttempt.Builder {
  public String a;
  public Instant b;
  public DpcMigrationAttempt.State c;
  public a() {
  }
  public a(DpcMigrationAttempt source) {
    this.a = source.getName();
    this.b = source.getCreateTime();
    this.c = source.getState();
  }
  @Override
  public final DpcMigrationAttempt.Builder setName(String name) {
    if (name == null) {
      throw new NullPointerException(ZipEocdReader.decode("", (short) (SeedKeyProviderB.seed() ^ 0x7055),
          (short) (SeedKeyProviderB.seed() ^ 0x6b09)));
    }
    this.a = name;
    return this;
  }
  @Override
  public final DpcMigrationAttempt.Builder setCreateTime(Instant createTime) {
    if (createTime == null) {
      // Decodes the obfuscated message one code point at a time.
      short key = (short) (RandomSource2.seed() ^ 0xffffae4b);
      short step = (short) (RandomSource2.seed() ^ 0xffffff2d);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[count] = decoder.fromValue(decoder.toValue(codePoint) - (count * step ^ key));
        count++;
      }
      throw new NullPointerException(new String(codes, 0, count));
    }
    this.b = createTime;
    return this;
  }
  @Override
  public final DpcMigrationAttempt.Builder setState(DpcMigrationAttempt.State state) {
    if (state == null) {
      throw new NullPointerException(StringDecoder.decode("", (short) (KeySource.seed() ^ 0x5c2e),
          (short) (KeySource.seed() ^ 0x27ae)));
    }
    this.c = state;
    return this;
  }
  @Override
  public final DpcMigrationAttempt build() {
    if (this.a == null
        || this.b == null
        || this.c == null) {
      StringBuilder missing = new StringBuilder();
      if (this.a == null) {
        missing.append(KeyTable.decode("", (short) (RandomSource.seed() ^ 0xffffa3bf)));
      }
      if (this.b == null) {
        short key = (short) (RegisterBank.seed() ^ 0xffffd241);
        short offset = (short) (RegisterBank.seed() ^ 0xffffab95);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[count] = decoder.fromValue(decoder.toValue(codePoint) - (key + count) + offset);
          count++;
        }
        missing.append(new String(codes, 0, count));
      }
      if (this.c == null) {
        short key = (short) (SeedKeyProviderB.seed() ^ 0x943);
        short offset = (short) (SeedKeyProviderB.seed() ^ 0x72e);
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
      short key = (short) (RandomSource2.seed() ^ 0xffff8a1b);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[count] = decoder.fromValue(key + key + key + count + decoder.toValue(codePoint));
        count++;
      }
      throw new IllegalStateException(new String(codes, 0, count).concat(missingText));
    }
    return new b(
        this.a,
        this.b,
        this.c);
  }
}
