package com.google.android.managementapi.device.model;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class q extends SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel {
  public final Metadata a;
  public final Metadata b;
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase c;

  public q(Metadata firstMetadata,
      Metadata secondMetadata,
      SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase valueCase) {
    this.a = firstMetadata;
    this.b = secondMetadata;
    this.c = valueCase;
  }

  @Override
  public final Metadata b() {
    return a;
  }

  @Override
  public final Metadata a() {
    return b;
  }

  @Override
  public SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase getValue() {
    return c;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel) {
      SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel that = (SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel) o;
      return (this.a == null ? that.b() == null : this.a.equals(that.b()))
          && (this.b == null ? that.a() == null : this.b.equals(that.a()))
          && this.c.equals(that.getValue());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (a == null) ? 0 : a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : b.hashCode();
    h$ *= 1000003;
    h$ ^= c.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    String firstText = String.valueOf(a);
    String secondText = String.valueOf(b);
    String valueText = c.toString();
    StringBuilder builder = new StringBuilder()
        .append(CertUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffcfb8)))
        .append(firstText)
        .append(CertificateUtils.decodeWithKeys("",
            (short) (RandomSource3.seed() ^ 0xfffff94f), (short) (RandomSource3.seed() ^ 0xffffac44)))
        .append(secondText);
    // Decode the obfuscated labels.
    short firstKey = (short) (KeySource.seed() ^ 0x423e);
    int[] firstCodes = new int["".length()];
    StringCursor firstCursor = new StringCursor("");
    int firstIndex = 0;
    while (firstCursor.hasNext()) {
      int ch = firstCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      firstCodes[firstIndex] = decoder.charFrom(firstKey + firstIndex + decoder.codeOf(ch));
      firstIndex++;
    }
    StringBuilder withValue = builder.append(new String(firstCodes, 0, firstIndex)).append(valueText);
    short secondKey = (short) (SeededRandom.seed() ^ 0x2cf);
    int[] secondCodes = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondIndex = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      secondCodes[secondIndex] = decoder.charFrom(secondKey + secondKey + secondIndex + decoder.codeOf(ch));
      secondIndex++;
    }
    return withValue.append(new String(secondCodes, 0, secondIndex)).toString();
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.Builder toBuilder() {
    return new p(this);
  }

}
