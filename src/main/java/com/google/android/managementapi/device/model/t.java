package com.google.android.managementapi.device.model;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class t extends SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion {
  public final Integer a;
  public final Integer b;
  public final Integer c;
  public final Integer d;

  public t(Integer majorVersion,
      Integer minorVersion,
      Integer buildVersion,
      Integer patchVersion) {
    this.a = majorVersion;
    this.b = minorVersion;
    this.c = buildVersion;
    this.d = patchVersion;
  }

  @Override
  public Integer getMajorVersion() {
    return a;
  }

  @Override
  public Integer getMinorVersion() {
    return b;
  }

  @Override
  public Integer getBuildVersion() {
    return c;
  }

  @Override
  public Integer getPatchVersion() {
    return d;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion) {
      SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion that =
          (SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion) o;
      return this.a.equals(that.getMajorVersion())
          && this.b.equals(that.getMinorVersion())
          && this.c.equals(that.getBuildVersion())
          && this.d.equals(that.getPatchVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= a.hashCode();
    h$ *= 1000003;
    h$ ^= b.hashCode();
    h$ *= 1000003;
    h$ ^= c.hashCode();
    h$ *= 1000003;
    h$ ^= d.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // Decode the obfuscated labels.
    short firstKey = (short) (RandomSource3.seed() ^ 0xffffb073);
    short firstStep = (short) (RandomSource3.seed() ^ 0xffffeec6);
    int[] firstCodes = new int["".length()];
    StringCursor firstCursor = new StringCursor("");
    int firstIndex = 0;
    while (firstCursor.hasNext()) {
      int ch = firstCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      firstCodes[firstIndex] = decoder.charFrom(decoder.codeOf(ch)
          - (KeyTable.KEYS[firstIndex % KeyTable.KEYS.length] ^ firstIndex * firstStep + firstKey));
      firstIndex++;
    }
    StringBuilder withMajor = builder.append(new String(firstCodes, 0, firstIndex)).append(a);
    short secondKey = (short) (SeedKeyProviderB.seed() ^ 0xac8);
    int[] secondCodes = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondIndex = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      secondCodes[secondIndex] = decoder.charFrom(decoder.codeOf(ch) - (secondKey + secondIndex));
      secondIndex++;
    }
    return withMajor.append(new String(secondCodes, 0, secondIndex))
        .append(b)
        .append(SecurityChecks.decodeWithKeys("",
            (short) (KeySource.seed() ^ 0x748f), (short) (KeySource.seed() ^ 0x1981)))
        .append(c)
        .append(CertificateUtils.decode("", (short) (RandomSource3.seed() ^ 0xffff95f1)))
        .append(d)
        .append(CertUtils.decode("", (short) (SeedKeyProviderB.seed() ^ 0x2d75)))
        .toString();
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion.Builder toBuilder() {
    return new r(this);
  }

}
