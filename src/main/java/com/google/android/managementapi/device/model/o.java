package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

public final class o extends SoftwareInfo.SecurityPatchInfo {
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchComponent a;
  public final Metadata b;
  public final ImmutableList<SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel> c;
  public final Metadata d;

  public o(SoftwareInfo.SecurityPatchInfo.SecurityPatchComponent component,
      Metadata metadata,
      ImmutableList<SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel> patchLevels,
      Metadata secondMetadata) {
    this.a = component;
    this.b = metadata;
    this.c = patchLevels;
    this.d = secondMetadata;
  }

  @Override
  public SoftwareInfo.SecurityPatchInfo.SecurityPatchComponent getComponent() {
    return a;
  }

  @Override
  public final Metadata a() {
    return b;
  }

  @Override
  public ImmutableList<SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel> getSecurityPatchLevel() {
    return c;
  }

  @Override
  public final Metadata b() {
    return d;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof SoftwareInfo.SecurityPatchInfo) {
      SoftwareInfo.SecurityPatchInfo that = (SoftwareInfo.SecurityPatchInfo) other;
      return this.a.equals(that.getComponent())
          && (this.b == null ? that.a() == null : this.b.equals(that.a()))
          && this.c.equals(that.getSecurityPatchLevel())
          && (this.d == null ? that.b() == null : this.d.equals(that.b()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : b.hashCode();
    h$ *= 1000003;
    h$ ^= c.hashCode();
    h$ *= 1000003;
    h$ ^= (d == null) ? 0 : d.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    String componentText = a.toString();
    String metadataText = String.valueOf(b);
    String levelsText = c.toString();
    String secondMetadataText = String.valueOf(d);
    StringBuilder builder = new StringBuilder();
    // Decode the obfuscated labels.
    short firstKey = (short) (RandomSource2.seed() ^ 0xfffff68f);
    short firstStep = (short) (RandomSource2.seed() ^ 0xffff9bb9);
    int[] firstCodes = new int["".length()];
    StringCursor firstCursor = new StringCursor("");
    int firstIndex = 0;
    while (firstCursor.hasNext()) {
      int ch = firstCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      firstCodes[firstIndex] = decoder.charFrom(decoder.codeOf(ch) - (firstIndex * firstStep ^ firstKey));
      firstIndex++;
    }
    StringBuilder withMetadata = builder.append(new String(firstCodes, 0, firstIndex))
        .append(componentText)
        .append(ZipEocdReader.decodeWithKeys("",
            (short) (RandomSource2.seed() ^ 0xffffca1c), (short) (RandomSource2.seed() ^ 0xffff8cc1)))
        .append(metadataText);
    short secondKey = (short) (RandomSource3.seed() ^ 0xffffc12f);
    short secondStep = (short) (RandomSource3.seed() ^ 0xffff99c1);
    int[] secondCodes = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondIndex = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      secondCodes[secondIndex] = decoder.charFrom(decoder.codeOf(ch)
          - (KeyTable.KEYS[secondIndex % KeyTable.KEYS.length] ^ secondIndex * secondStep + secondKey));
      secondIndex++;
    }
    StringBuilder withLevels = withMetadata.append(new String(secondCodes, 0, secondIndex))
        .append(levelsText);
    short thirdKey = (short) (RegisterBank.seed() ^ 0xffffdda6);
    int[] thirdCodes = new int["".length()];
    StringCursor thirdCursor = new StringCursor("");
    int thirdIndex = 0;
    while (thirdCursor.hasNext()) {
      int ch = thirdCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      thirdCodes[thirdIndex] = decoder.charFrom(decoder.codeOf(ch) - (thirdKey + thirdIndex));
      thirdIndex++;
    }
    return withLevels.append(new String(thirdCodes, 0, thirdIndex))
        .append(secondMetadataText)
        .append(SecurityChecks.decodeWithKeys("",
            (short) (SeededRandom.seed() ^ 0x1056), (short) (SeededRandom.seed() ^ 0x70b)))
        .toString();
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.Builder toBuilder() {
    return new SecurityPatchInfoBuilderImpl(this);
  }

}
