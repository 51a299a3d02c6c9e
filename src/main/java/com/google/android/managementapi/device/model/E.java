package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import java.time.Instant;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.MaskSource;
import integrity.OffsetSource;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import integrity.SeedSource;
import app.integrity.StringCursor;
import integrity.TextCipher;

public final class E extends ApplicationReport {
  public final String a;
  public final Metadata b;
  public final String c;
  public final Metadata d;
  public final Long e;
  public final Metadata f;
  public final ImmutableList<String> g;
  public final Metadata h;
  public final Instant i;
  public final Metadata j;
  public final String k;
  public final Metadata l;
  public final ApplicationSource m;
  public final Metadata n;

  public E(
      String packageName,
      Metadata packageNameMetadata,
      String versionName,
      Metadata versionNameMetadata,
      Long longVersionCode,
      Metadata longVersionCodeMetadata,
      ImmutableList<String> signingKeyCertSha256Fingerprints,
      Metadata signingKeyMetadata,
      Instant lastUpdateTime,
      Metadata lastUpdateTimeMetadata,
      String installerPackageName,
      Metadata installerPackageMetadata,
      ApplicationSource applicationSource,
      Metadata applicationSourceMetadata,
      zzm internalMarker) {
    this.a = packageName;
    this.b = packageNameMetadata;
    this.c = versionName;
    this.d = versionNameMetadata;
    this.e = longVersionCode;
    this.f = longVersionCodeMetadata;
    this.g = signingKeyCertSha256Fingerprints;
    this.h = signingKeyMetadata;
    this.i = lastUpdateTime;
    this.j = lastUpdateTimeMetadata;
    this.k = installerPackageName;
    this.l = installerPackageMetadata;
    this.m = applicationSource;
    this.n = applicationSourceMetadata;
  }

  /** The package name of the application. */
  @Override
  public String getPackageName() {
    return a;
  }

  /** The version name of this application. */
  @Override
  public String getVersionName() {
    return c;
  }

  /** The version number of this application. */
  @Override
  public Long getLongVersionCode() {
    return e;
  }

  /** SHA-256 fingerprints of the signing key certificates of this application. */
  @Override
  public ImmutableList<String> getSigningKeyCertSha256Fingerprints() {
    return g;
  }

  /** The time when this application was last updated. */
  @Override
  public Instant getLastUpdateTime() {
    return i;
  }

  /** The package name of the installer of this application. */
  @Override
  public String getInstallerPackageName() {
    return k;
  }

  /** The source of this application. */
  @Override
  public ApplicationSource getApplicationSource() {
    return m;
  }

  @Override
  public final Builder toBuilder() {
    return new D(this);
  }

  /** Metadata for the package name field. */
  @Override
  public final Metadata e() {
    return b;
  }

  /** Metadata for the version name field. */
  @Override
  public final Metadata g() {
    return d;
  }

  /** Metadata for the version code field. */
  @Override
  public final Metadata d() {
    return f;
  }

  /** Metadata for the signing key fingerprint field. */
  @Override
  public final Metadata f() {
    return h;
  }

  /** Metadata for the last update time field. */
  @Override
  public final Metadata c() {
    return j;
  }

  /** Metadata for the installer package name field. */
  @Override
  public final Metadata b() {
    return l;
  }

  /** Metadata for the application origin field. */
  @Override
  public final Metadata a() {
    return n;
  }

  @Override
  public final String toString() {
    String packageNameMetadataText = String.valueOf(b);
    String versionNameMetadataText = String.valueOf(d);
    String longVersionCodeMetadataText = String.valueOf(f);
    String fingerprintsText = g.toString();
    String signingKeyMetadataText = String.valueOf(h);
    String lastUpdateTimeText = i.toString();
    String lastUpdateTimeMetadataText = String.valueOf(j);
    String installerPackageMetadataText = String.valueOf(l);
    String applicationSourceText = m.toString();
    String applicationSourceMetadataText = String.valueOf(n);
    StringBuilder builder = new StringBuilder();

    // The text between the field values is decoded segment by segment.
    short headerKey = (short) (SeedSource.nextSeed() ^ 0xffffe54f);
    int[] headerCodes = new int["".length()];
    StringCursor headerCursor = new StringCursor("");
    int headerLength = 0;
    while (headerCursor.hasNext()) {
      int codePoint = headerCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      int value = decoder.decode(codePoint);
      headerCodes[headerLength] =
          decoder.encode(
              (KeyTable.keys[headerLength % KeyTable.keys.length] ^ headerKey + headerKey + headerLength)
                  + value);
      headerLength++;
    }
    builder
        .append(new String(headerCodes, 0, headerLength))
        .append(a)
        .append(KeyTable.decodeLabel("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x3666)))
        .append(packageNameMetadataText);

    short afterPackageMetadataKey = (short) (RandomSource3.nextInt2() ^ 0xfffffafa);
    short afterPackageMetadataShift = (short) (RandomSource3.nextInt2() ^ 0xfffff095);
    int[] afterPackageMetadataCodes = new int["".length()];
    StringCursor afterPackageMetadataCursor = new StringCursor("");
    int afterPackageMetadataLength = 0;
    while (afterPackageMetadataCursor.hasNext()) {
      int codePoint = afterPackageMetadataCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      afterPackageMetadataCodes[afterPackageMetadataLength] =
          decoder.encode(
              decoder.decode(codePoint)
                  - (afterPackageMetadataKey + afterPackageMetadataLength)
                  + afterPackageMetadataShift);
      afterPackageMetadataLength++;
    }
    builder
        .append(new String(afterPackageMetadataCodes, 0, afterPackageMetadataLength))
        .append(c)
        .append(
            CertUtils.decodeStringWithKeys(
                "",
                (short) (SeedSource.nextSeed() ^ 0xffffae11),
                (short) (SeedSource.nextSeed() ^ 0xffffac39)))
        .append(versionNameMetadataText);

    short afterVersionMetadataKey = (short) (SeedSource.nextSeed() ^ 0xffffa273);
    int[] afterVersionMetadataCodes = new int["".length()];
    StringCursor afterVersionMetadataCursor = new StringCursor("");
    int afterVersionMetadataLength = 0;
    while (afterVersionMetadataCursor.hasNext()) {
      int codePoint = afterVersionMetadataCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      afterVersionMetadataCodes[afterVersionMetadataLength] =
          decoder.encode(
              afterVersionMetadataKey
                  + afterVersionMetadataKey
                  + afterVersionMetadataKey
                  + afterVersionMetadataLength
                  + decoder.decode(codePoint));
      afterVersionMetadataLength++;
    }
    builder.append(new String(afterVersionMetadataCodes, 0, afterVersionMetadataLength)).append(e);

    short afterVersionCodeKey = (short) (SeedKeyProviderB.getSeedKey() ^ 0x5e15);
    short afterVersionCodeStep = (short) (SeedKeyProviderB.getSeedKey() ^ 0x76c6);
    int[] afterVersionCodeCodes = new int["".length()];
    StringCursor afterVersionCodeCursor = new StringCursor("");
    int afterVersionCodeLength = 0;
    while (afterVersionCodeCursor.hasNext()) {
      int codePoint = afterVersionCodeCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      afterVersionCodeCodes[afterVersionCodeLength] =
          decoder.encode(
              decoder.decode(codePoint)
                  - (afterVersionCodeLength * afterVersionCodeStep ^ afterVersionCodeKey));
      afterVersionCodeLength++;
    }
    builder
        .append(new String(afterVersionCodeCodes, 0, afterVersionCodeLength))
        .append(longVersionCodeMetadataText);

    short afterVersionCodeMetadataKey = (short) (MaskSource.nextMask() ^ 0x3276);
    short afterVersionCodeMetadataStep = (short) (MaskSource.nextMask() ^ 0x5649);
    int[] afterVersionCodeMetadataCodes = new int["".length()];
    StringCursor afterVersionCodeMetadataCursor = new StringCursor("");
    int afterVersionCodeMetadataLength = 0;
    while (afterVersionCodeMetadataCursor.hasNext()) {
      int codePoint = afterVersionCodeMetadataCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      afterVersionCodeMetadataCodes[afterVersionCodeMetadataLength] =
          decoder.encode(
              (afterVersionCodeMetadataLength * afterVersionCodeMetadataStep
                      ^ afterVersionCodeMetadataKey)
                  + decoder.decode(codePoint));
      afterVersionCodeMetadataLength++;
    }
    builder
        .append(new String(afterVersionCodeMetadataCodes, 0, afterVersionCodeMetadataLength))
        .append(fingerprintsText);

    short afterFingerprintsKey = (short) (RandomSource3.nextInt2() ^ 0xffff8ef5);
    short afterFingerprintsStep = (short) (RandomSource3.nextInt2() ^ 0xffffd6a7);
    int[] afterFingerprintsCodes = new int["".length()];
    StringCursor afterFingerprintsCursor = new StringCursor("");
    int afterFingerprintsLength = 0;
    while (afterFingerprintsCursor.hasNext()) {
      int codePoint = afterFingerprintsCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      afterFingerprintsCodes[afterFingerprintsLength] =
          decoder.encode(
              decoder.decode(codePoint)
                  - (KeyTable.keys[afterFingerprintsLength % KeyTable.keys.length]
                      ^ afterFingerprintsLength * afterFingerprintsStep + afterFingerprintsKey));
      afterFingerprintsLength++;
    }
    builder
        .append(new String(afterFingerprintsCodes, 0, afterFingerprintsLength))
        .append(signingKeyMetadataText)
        .append(KeyTable.decodeSegment("", (short) (RandomSource.nextInt() ^ 0xffffa3a2)))
        .append(lastUpdateTimeText)
        .append(
            TextCipher.decode(
                "",
                (short) (SeedSource.nextSeed() ^ 0xffffe35c),
                (short) (SeedSource.nextSeed() ^ 0xffffaf4e)))
        .append(lastUpdateTimeMetadataText)
        .append(CertificateUtils.decryptString("", (short) (MaskSource.nextMask() ^ 0x581)))
        .append(k);

    short afterInstallerKey = (short) (SeedSource.nextSeed() ^ 0xfffff1ba);
    int[] afterInstallerCodes = new int["".length()];
    StringCursor afterInstallerCursor = new StringCursor("");
    int afterInstallerLength = 0;
    while (afterInstallerCursor.hasNext()) {
      int codePoint = afterInstallerCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      afterInstallerCodes[afterInstallerLength] =
          decoder.encode(decoder.decode(codePoint) - (afterInstallerKey ^ afterInstallerLength));
      afterInstallerLength++;
    }
    builder
        .append(new String(afterInstallerCodes, 0, afterInstallerLength))
        .append(installerPackageMetadataText)
        .append(
            CertificateUtils.decryptStringWithKeys(
                "",
                (short) (RandomSource2.getEntropyInt() ^ 0xffff8653),
                (short) (RandomSource2.getEntropyInt() ^ 0xffff9c6c)))
        .append(applicationSourceText)
        .append(KeyTable.decodeEntry("", (short) (OffsetSource.nextOffset() ^ 0x2980)))
        .append(applicationSourceMetadataText);

    short trailerKey = (short) (MaskSource.nextMask() ^ 0x64f9);
    int[] trailerCodes = new int["".length()];
    StringCursor trailerCursor = new StringCursor("");
    int trailerLength = 0;
    while (trailerCursor.hasNext()) {
      int codePoint = trailerCursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      trailerCodes[trailerLength] =
          decoder.encode(trailerKey + trailerKey + trailerLength + decoder.decode(codePoint));
      trailerLength++;
    }
    return builder.append(new String(trailerCodes, 0, trailerLength)).toString();
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    hash *= 1000003;
    hash ^= a.hashCode();
    hash *= 1000003;
    hash ^= (b == null) ? 0 : b.hashCode();
    hash *= 1000003;
    hash ^= c.hashCode();
    hash *= 1000003;
    hash ^= (d == null) ? 0 : d.hashCode();
    hash *= 1000003;
    hash ^= e.hashCode();
    hash *= 1000003;
    hash ^= (f == null) ? 0 : f.hashCode();
    hash *= 1000003;
    hash ^= g.hashCode();
    hash *= 1000003;
    hash ^= (h == null) ? 0 : h.hashCode();
    hash *= 1000003;
    hash ^= i.hashCode();
    hash *= 1000003;
    hash ^= (j == null) ? 0 : j.hashCode();
    hash *= 1000003;
    hash ^= k.hashCode();
    hash *= 1000003;
    hash ^= (l == null) ? 0 : l.hashCode();
    hash *= 1000003;
    hash ^= m.hashCode();
    hash *= 1000003;
    hash ^= (n == null) ? 0 : n.hashCode();
    return hash;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApplicationReport) {
      ApplicationReport that = (ApplicationReport) o;
      return this.a.equals(that.getPackageName())
          && ((this.b == null)
              ? (that.e() == null)
              : this.b.equals(that.e()))
          && this.c.equals(that.getVersionName())
          && ((this.d == null)
              ? (that.g() == null)
              : this.d.equals(that.g()))
          && this.e.equals(that.getLongVersionCode())
          && ((this.f == null)
              ? (that.d() == null)
              : this.f.equals(that.d()))
          && this.g.equals(
              that.getSigningKeyCertSha256Fingerprints())
          && ((this.h == null)
              ? (that.f() == null)
              : this.h.equals(that.f()))
          && this.i.equals(that.getLastUpdateTime())
          && ((this.j == null)
              ? (that.c() == null)
              : this.j.equals(that.c()))
          && this.k.equals(that.getInstallerPackageName())
          && ((this.l == null)
              ? (that.b() == null)
              : this.l.equals(that.b()))
          && this.m.equals(that.getApplicationSource())
          && ((this.n == null)
              ? (that.a() == null)
              : this.n.equals(that.a()));
    }
    return false;
  }
}
