package com.google.android.managementapi.device.model;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

/** Value type for {@link HardwareInfo}. */
public final class M extends HardwareInfo {
  public final String a;
  public final Metadata b;
  public final String c;
  public final Metadata d;
  public final String e;
  public final Metadata f;
  public final String g;
  public final Metadata h;
  public final String i;
  public final Metadata j;
  public final String k;
  public final Metadata l;

  public M(
      String brand,
      Metadata brandMetadata,
      String hardware,
      Metadata hardwareMetadata,
      String manufacturer,
      Metadata manufacturerMetadata,
      String model,
      Metadata modelMetadata,
      String device,
      Metadata deviceMetadata,
      String product,
      Metadata productMetadata,
      zzy unused) {
    this.a = brand;
    this.b = brandMetadata;
    this.c = hardware;
    this.d = hardwareMetadata;
    this.e = manufacturer;
    this.f = manufacturerMetadata;
    this.g = model;
    this.h = modelMetadata;
    this.i = device;
    this.j = deviceMetadata;
    this.k = product;
    this.l = productMetadata;
  }

  @Override
  public String getBrand() {
    return a;
  }

  @Override
  public final Metadata a() {
    return b;
  }

  @Override
  public String getHardware() {
    return c;
  }

  @Override
  public final Metadata c() {
    return d;
  }

  @Override
  public String getManufacturer() {
    return e;
  }

  @Override
  public final Metadata d() {
    return f;
  }

  @Override
  public String getModel() {
    return g;
  }

  @Override
  public final Metadata e() {
    return h;
  }

  @Override
  public String getDevice() {
    return i;
  }

  @Override
  public final Metadata b() {
    return j;
  }

  @Override
  public String getProduct() {
    return k;
  }

  @Override
  public final Metadata f() {
    return l;
  }

  @Override
  public final String toString() {
    String brandMetadataText = String.valueOf(b);
    String hardwareMetadataText = String.valueOf(d);
    String manufacturerMetadataText = String.valueOf(f);
    String modelMetadataText = String.valueOf(h);
    String deviceMetadataText = String.valueOf(j);
    String productMetadataText = String.valueOf(l);
    StringBuilder sb = new StringBuilder();

    // Text segments are decoded at runtime, one code point at a time.
    short key1 = (short) (RandomSource2.seed() ^ 0xffffe2dd);
    int[] codes1 = new int["".length()];
    StringCursor cursor1 = new StringCursor("");
    int n1 = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes1[n1] = decoder.fromOffset(decoder.toOffset(codePoint) - (key1 + key1 + key1 + n1));
      n1++;
    }
    sb.append(new String(codes1, 0, n1))
        .append(a)
        .append(ApkSignatureUtils.decode("",
            (short) (IntSource.seed() ^ 0x46c6), (short) (IntSource.seed() ^ 0x2830)))
        .append(brandMetadataText)
        .append(CertUtils.decode("",
            (short) (SeededRandom.seed() ^ 0x1b23), (short) (SeededRandom.seed() ^ 0x7bfd)))
        .append(c);

    short key2 = (short) (RandomSource3.seed() ^ 0xffffe01b);
    int[] codes2 = new int["".length()];
    StringCursor cursor2 = new StringCursor("");
    int n2 = 0;
    while (cursor2.hasNext()) {
      int codePoint = cursor2.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes2[n2] = decoder.fromOffset(key2 + key2 + key2 + n2 + decoder.toOffset(codePoint));
      n2++;
    }
    sb.append(new String(codes2, 0, n2))
        .append(hardwareMetadataText)
        .append(ReflectiveInvoker3.decode("",
            (short) (RandomSource3.seed() ^ 0xffffd738), (short) (RandomSource3.seed() ^ 0xffffb338)))
        .append(e)
        .append(ZipEocdReader.decode("",
            (short) (SeededRandom.seed() ^ 0x1a9e), (short) (SeededRandom.seed() ^ 0x5c4f)))
        .append(manufacturerMetadataText);

    short key3 = (short) (RandomSource3.seed() ^ 0xfffffbac);
    short step3 = (short) (RandomSource3.seed() ^ 0xffffffba);
    int[] codes3 = new int["".length()];
    StringCursor cursor3 = new StringCursor("");
    int n3 = 0;
    while (cursor3.hasNext()) {
      int codePoint = cursor3.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes3[n3] = decoder.fromOffset(decoder.toOffset(codePoint)
          - (KeyTable.KEYS[n3 % KeyTable.KEYS.length] ^ n3 * step3 + key3));
      n3++;
    }
    sb.append(new String(codes3, 0, n3)).append(g);

    short key4 = (short) (IntSource.seed() ^ 0x16ec);
    int[] codes4 = new int["".length()];
    StringCursor cursor4 = new StringCursor("");
    int n4 = 0;
    while (cursor4.hasNext()) {
      int codePoint = cursor4.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codes4[n4] = decoder.fromOffset(decoder.toOffset(codePoint) - (key4 + n4));
      n4++;
    }
    sb.append(new String(codes4, 0, n4))
        .append(modelMetadataText)
        .append(SecurityChecks.decode("",
            (short) (RegisterBank.seed() ^ 0xffff8d59), (short) (RegisterBank.seed() ^ 0xfffffd91)))
        .append(i)
        .append(CertificateUtils.decode("", (short) (RandomSource.seed() ^ 0xffffb3de)))
        .append(deviceMetadataText)
        .append(CertUtils.decodeKeyed("", (short) (IntSource.seed() ^ 0x3a41)))
        .append(k);

    short key5 = (short) (RandomSource3.seed() ^ 0xfffffd4d);
    short step5 = (short) (RandomSource3.seed() ^ 0xffffe492);
    int[] codes5 = new int["".length()];
    StringCursor cursor5 = new StringCursor("");
    int n5 = 0;
    while (cursor5.hasNext()) {
      int codePoint = cursor5.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      int offset = decoder.toOffset(codePoint);
      codes5[n5] = decoder.fromOffset(
          (KeyTable.KEYS[n5 % KeyTable.KEYS.length] ^ key5 + key5 + n5 * step5) + offset);
      n5++;
    }
    return sb.append(new String(codes5, 0, n5))
        .append(productMetadataText)
        .append(KeyTable.decode("", (short) (KeySource.seed() ^ 0x4e87)))
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HardwareInfo) {
      HardwareInfo that = (HardwareInfo) o;
      return (this.a.equals(that.getBrand()))
          && ((this.b == null)
              ? (that.a() == null)
              : this.b.equals(that.a()))
          && (this.c.equals(that.getHardware()))
          && ((this.d == null)
              ? (that.c() == null)
              : this.d.equals(that.c()))
          && (this.e.equals(that.getManufacturer()))
          && ((this.f == null)
              ? (that.d() == null)
              : this.f.equals(that.d()))
          && (this.g.equals(that.getModel()))
          && ((this.h == null)
              ? (that.e() == null)
              : this.h.equals(that.e()))
          && (this.i.equals(that.getDevice()))
          && ((this.j == null)
              ? (that.b() == null)
              : this.j.equals(that.b()))
          && (this.k.equals(that.getProduct()))
          && ((this.l == null)
              ? (that.f() == null)
              : this.l.equals(that.f()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : this.b.hashCode();
    h$ *= 1000003;
    h$ ^= this.c.hashCode();
    h$ *= 1000003;
    h$ ^= (d == null) ? 0 : this.d.hashCode();
    h$ *= 1000003;
    h$ ^= this.e.hashCode();
    h$ *= 1000003;
    h$ ^= (f == null) ? 0 : this.f.hashCode();
    h$ *= 1000003;
    h$ ^= this.g.hashCode();
    h$ *= 1000003;
    h$ ^= (h == null) ? 0 : this.h.hashCode();
    h$ *= 1000003;
    h$ ^= this.i.hashCode();
    h$ *= 1000003;
    h$ ^= (j == null) ? 0 : this.j.hashCode();
    h$ *= 1000003;
    h$ ^= this.k.hashCode();
    h$ *= 1000003;
    h$ ^= (l == null) ? 0 : this.l.hashCode();
    return h$;
  }

  @Override
  public final HardwareInfo.Builder toBuilder() {
    return new L(this);
  }
}
