package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.PhraseDecoder;
import app.integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import integrity.SegmentDecoder;
import app.integrity.StringCursor;
import integrity.TextDecoder;
import integrity.TokenDecoder;
import integrity.WordDecoder;

public final class G extends Device {

  public final SoftwareInfo a;

  public final Metadata b;

  public final HardwareInfo c;

  public final Metadata d;

  public final ImmutableList e;

  public final Metadata f;

  public final NetworkInfo g;

  public final Metadata h;

  public final DeviceSettings i;

  public final Metadata j;

  public final Ownership k;

  public final Metadata l;

  public final ManagementMode m;

  public final Metadata n;

  public final String o;

  public final Metadata p;

  public final WorkProfileState q;

  public final Metadata r;

  public G(
      SoftwareInfo softwareInfo,
      Metadata softwareInfoMetadata,
      HardwareInfo hardwareInfo,
      Metadata hardwareInfoMetadata,
      ImmutableList applicationReports,
      Metadata applicationReportsMetadata,
      NetworkInfo networkInfo,
      Metadata networkInfoMetadata,
      DeviceSettings deviceSettings,
      Metadata deviceSettingsMetadata,
      Ownership ownership,
      Metadata ownershipMetadata,
      ManagementMode managementMode,
      Metadata managementModeMetadata,
      String managementAppPackageName,
      Metadata managementAppPackageNameMetadata,
      WorkProfileState workProfileState,
      Metadata workProfileStateMetadata,
      zzp marker) {
    this.a = softwareInfo;
    this.b = softwareInfoMetadata;
    this.c = hardwareInfo;
    this.d = hardwareInfoMetadata;
    this.e = applicationReports;
    this.f = applicationReportsMetadata;
    this.g = networkInfo;
    this.h = networkInfoMetadata;
    this.i = deviceSettings;
    this.j = deviceSettingsMetadata;
    this.k = ownership;
    this.l = ownershipMetadata;
    this.m = managementMode;
    this.n = managementModeMetadata;
    this.o = managementAppPackageName;
    this.p = managementAppPackageNameMetadata;
    this.q = workProfileState;
    this.r = workProfileStateMetadata;
  }

  @Override
  public final SoftwareInfo m() {
    return a;
  }

  @Override
  public final Metadata j() {
    return b;
  }

  @Override
  public final HardwareInfo b() {
    return c;
  }

  @Override
  public final Metadata e() {
    return d;
  }

  @Override
  public ImmutableList getApplicationReports() {
    return e;
  }

  @Override
  public final Metadata c() {
    return f;
  }

  @Override
  public final NetworkInfo l() {
    return g;
  }

  @Override
  public final Metadata h() {
    return h;
  }

  @Override
  public final DeviceSettings a() {
    return i;
  }

  @Override
  public final Metadata d() {
    return j;
  }

  @Override
  public Ownership getOwnership() {
    return k;
  }

  @Override
  public final Metadata i() {
    return l;
  }

  @Override
  public ManagementMode getManagementMode() {
    return m;
  }

  @Override
  public final Metadata g() {
    return n;
  }

  @Override
  public String getManagementAppPackageName() {
    return o;
  }

  @Override
  public final Metadata f() {
    return p;
  }

  @Override
  public WorkProfileState getWorkProfileState() {
    return q;
  }

  @Override
  public final Metadata k() {
    return r;
  }

  @Override
  public final String toString() {
    String softwareInfoText = String.valueOf(a);
    String softwareInfoMetadataText = String.valueOf(b);
    String hardwareInfoText = String.valueOf(c);
    String hardwareInfoMetadataText = String.valueOf(d);
    String applicationReportsText = e.toString();
    String applicationReportsMetadataText = String.valueOf(f);
    String networkInfoText = String.valueOf(g);
    String networkInfoMetadataText = String.valueOf(h);
    String deviceSettingsText = String.valueOf(i);
    String deviceSettingsMetadataText = String.valueOf(j);
    String ownershipText = k.toString();
    String ownershipMetadataText = String.valueOf(l);
    String managementModeText = m.toString();
    String managementModeMetadataText = String.valueOf(n);
    String managementAppPackageNameMetadataText = String.valueOf(p);
    String workProfileStateText = q.toString();
    String workProfileStateMetadataText = String.valueOf(r);
    // The labels between the values are decoded at runtime.
    StringBuilder builder = new StringBuilder()
        .append(KeyTable.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffb391))).append(softwareInfoText);
    short offset1 = (short) (RandomSource2.getEntropyInt() ^ 0xffffb94f);
    short shift1 = (short) (RandomSource2.getEntropyInt() ^ 0xffffc7a1);
    int[] codes1 = new int["".length()];
    StringCursor cursor1 = new StringCursor("");
    int length1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes1[length1] = decoder.encode(offset1 + length1 + decoder.decode(ch) + shift1);
      length1++;
    }
    builder.append(new String(codes1, 0, length1)).append(softwareInfoMetadataText)
        .append(TextDecoder.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 0x7651))).append(hardwareInfoText);
    short key2 = (short) (RandomSource.nextInt() ^ 0xffffbb6f);
    int[] codes2 = new int["".length()];
    StringCursor cursor2 = new StringCursor("");
    int length2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes2[length2] = decoder.encode(decoder.decode(ch) - (key2 ^ length2));
      length2++;
    }
    builder.append(new String(codes2, 0, length2)).append(hardwareInfoMetadataText);
    short offset3 = (short) (RegisterBank.getHashSeed() ^ 0xffff9fe7);
    short shift3 = (short) (RegisterBank.getHashSeed() ^ 0xffffd5c9);
    int[] codes3 = new int["".length()];
    StringCursor cursor3 = new StringCursor("");
    int length3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int value = decoder.decode(ch);
      codes3[length3] = decoder.encode((KeyTable.KEYS[length3 % KeyTable.KEYS.length] ^ offset3 + offset3 + length3 * shift3) + value);
      length3++;
    }
    builder.append(new String(codes3, 0, length3)).append(applicationReportsText)
        .append(KeyTable.decodeSegment("", (short) (IntSource.nextValue() ^ 0x1565))).append(applicationReportsMetadataText);
    short offset4 = (short) (KeySource.nextKey() ^ 0x6c3a);
    int[] codes4 = new int["".length()];
    StringCursor cursor4 = new StringCursor("");
    int length4 = 0;
    while (cursor4.hasNext()) {
      int ch = cursor4.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes4[length4] = decoder.encode(offset4 + offset4 + length4 + decoder.decode(ch));
      length4++;
    }
    builder.append(new String(codes4, 0, length4)).append(networkInfoText)
        .append(SegmentDecoder.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 0x4fa0))).append(networkInfoMetadataText)
        .append(TextDecoder.decodeKeyed("", (short) (RandomSource2.getEntropyInt() ^ 0xffffbbf4),
            (short) (RandomSource2.getEntropyInt() ^ 0xffffe887))).append(deviceSettingsText)
        .append(KeyTable.decodeToken("", (short) (RegisterBank.getHashSeed() ^ 0xffff9115)))
        .append(deviceSettingsMetadataText).append(TokenDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffe9b2)))
        .append(ownershipText);
    short offset5 = (short) (IntSource.nextValue() ^ 0x7220);
    int[] codes5 = new int["".length()];
    StringCursor cursor5 = new StringCursor("");
    int length5 = 0;
    while (cursor5.hasNext()) {
      int ch = cursor5.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes5[length5] = decoder.encode(decoder.decode(ch) - (offset5 + offset5 + offset5 + length5));
      length5++;
    }
    builder.append(new String(codes5, 0, length5)).append(ownershipMetadataText);
    short offset6 = (short) (RandomSource3.nextInt2() ^ 0xffff91b9);
    short shift6 = (short) (RandomSource3.nextInt2() ^ 0xffffef87);
    int[] codes6 = new int["".length()];
    StringCursor cursor6 = new StringCursor("");
    int length6 = 0;
    while (cursor6.hasNext()) {
      int ch = cursor6.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes6[length6] = decoder.encode(decoder.decode(ch) - (offset6 + length6) + shift6);
      length6++;
    }
    builder.append(new String(codes6, 0, length6)).append(managementModeText)
        .append(PhraseDecoder.decodeKeyed("", (short) (SeedKeyProviderB.nextSeed() ^ 0x1fa0),
            (short) (SeedKeyProviderB.nextSeed() ^ 0x747c))).append(managementModeMetadataText)
        .append(TokenDecoder.decodeSegment("", (short) (RegisterBank.getHashSeed() ^ 0xfffff25b))).append(o);
    short offset7 = (short) (KeySource.nextKey() ^ 0x4db3);
    short shift7 = (short) (KeySource.nextKey() ^ 0x7ae4);
    int[] codes7 = new int["".length()];
    StringCursor cursor7 = new StringCursor("");
    int length7 = 0;
    while (cursor7.hasNext()) {
      int ch = cursor7.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes7[length7] = decoder.encode(decoder.decode(ch) - (length7 * shift7 ^ offset7));
      length7++;
    }
    return builder.append(new String(codes7, 0, length7)).append(managementAppPackageNameMetadataText)
        .append(WordDecoder.decodeKeyed("", (short) (KeySource.nextKey() ^ 0x352e),
            (short) (KeySource.nextKey() ^ 0x6308))).append(workProfileStateText)
        .append(LabelDecoder.decodeKeyed("", (short) (RandomSource2.getEntropyInt() ^ 0xffffaa5a),
            (short) (RandomSource2.getEntropyInt() ^ 0xffffc9b6))).append(workProfileStateMetadataText)
        .append(KeyTable.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 0x2a04))).toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Device) {
      Device that = (Device) o;
      return (this.a == null ? that.m() == null : this.a.equals(that.m()))
           && (this.b == null ? that.j() == null : this.b.equals(that.j()))
           && (this.c == null ? that.b() == null : this.c.equals(that.b()))
           && (this.d == null ? that.e() == null : this.d.equals(that.e()))
           && (this.e.equals(that.getApplicationReports()))
           && (this.f == null ? that.c() == null : this.f.equals(that.c()))
           && (this.g == null ? that.l() == null : this.g.equals(that.l()))
           && (this.h == null ? that.h() == null : this.h.equals(that.h()))
           && (this.i == null ? that.a() == null : this.i.equals(that.a()))
           && (this.j == null ? that.d() == null : this.j.equals(that.d()))
           && (this.k.equals(that.getOwnership()))
           && (this.l == null ? that.i() == null : this.l.equals(that.i()))
           && (this.m.equals(that.getManagementMode()))
           && (this.n == null ? that.g() == null : this.n.equals(that.g()))
           && (this.o.equals(that.getManagementAppPackageName()))
           && (this.p == null ? that.f() == null : this.p.equals(that.f()))
           && (this.q.equals(that.getWorkProfileState()))
           && (this.r == null ? that.k() == null : this.r.equals(that.k()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (a == null) ? 0 : this.a.hashCode();
    h *= 1000003;
    h ^= (b == null) ? 0 : this.b.hashCode();
    h *= 1000003;
    h ^= (c == null) ? 0 : this.c.hashCode();
    h *= 1000003;
    h ^= (d == null) ? 0 : this.d.hashCode();
    h *= 1000003;
    h ^= this.e.hashCode();
    h *= 1000003;
    h ^= (f == null) ? 0 : this.f.hashCode();
    h *= 1000003;
    h ^= (g == null) ? 0 : this.g.hashCode();
    h *= 1000003;
    h ^= (this.h == null) ? 0 : this.h.hashCode();
    h *= 1000003;
    h ^= (i == null) ? 0 : this.i.hashCode();
    h *= 1000003;
    h ^= (j == null) ? 0 : this.j.hashCode();
    h *= 1000003;
    h ^= this.k.hashCode();
    h *= 1000003;
    h ^= (l == null) ? 0 : this.l.hashCode();
    h *= 1000003;
    h ^= this.m.hashCode();
    h *= 1000003;
    h ^= (n == null) ? 0 : this.n.hashCode();
    h *= 1000003;
    h ^= this.o.hashCode();
    h *= 1000003;
    h ^= (p == null) ? 0 : this.p.hashCode();
    h *= 1000003;
    h ^= this.q.hashCode();
    h *= 1000003;
    h ^= (r == null) ? 0 : this.r.hashCode();
    return h;
  }

  @Override
  public final Builder toBuilder() {
    return new F(this);
  }

}
