package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class F extends Device.Builder {
  public ImmutableList<ApplicationReport> e;
  public Metadata f;
  public DeviceSettings i;
  public Metadata j;
  public HardwareInfo c;
  public Metadata d;
  public Device.ManagementMode m;
  public Metadata n;
  public String o;
  public Metadata p;
  public NetworkInfo g;
  public Metadata h;
  public Device.Ownership k;
  public Metadata l;
  public SoftwareInfo a;
  public Metadata b;
  public Device.WorkProfileState q;
  public Metadata r;

  public F() {}

  public F(Device device) {
    this.a = device.m();
    this.b = device.j();

    this.c = device.b();
    this.d = device.e();

    this.e = device.getApplicationReports();
    this.f = device.c();

    this.g = device.l();
    this.h = device.h();

    this.i = device.a();
    this.j = device.d();

    this.k = device.getOwnership();
    this.l = device.i();

    this.m = device.getManagementMode();
    this.n = device.g();

    this.o = device.getManagementAppPackageName();
    this.p = device.f();

    this.q = device.getWorkProfileState();
    this.r = device.k();
  }

  @Override
  public final Device.Builder l(SoftwareInfo softwareInfo) {
    this.a = softwareInfo;
    return this;
  }

  @Override
  public final Device.Builder m(Metadata softwareInfoMetadata) {
    this.b = softwareInfoMetadata;
    return this;
  }

  @Override
  public final Device.Builder e(HardwareInfo hardwareInfo) {
    this.c = hardwareInfo;
    return this;
  }

  @Override
  public final Device.Builder f(Metadata hardwareInfoMetadata) {
    this.d = hardwareInfoMetadata;
    return this;
  }

  @Override
  public final Device.Builder a(ImmutableList<ApplicationReport> applicationReports) {
    if (applicationReports == null) {
      throw new NullPointerException(MiscUtil.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffbe8f)));
    }
    this.e = applicationReports;
    return this;
  }

  @Override
  public final Device.Builder b(Metadata applicationReportsMetadata) {
    this.f = applicationReportsMetadata;
    return this;
  }

  @Override
  public final Device.Builder i(NetworkInfo networkInfo) {
    this.g = networkInfo;
    return this;
  }

  @Override
  public final Device.Builder j(Metadata networkInfoMetadata) {
    this.h = networkInfoMetadata;
    return this;
  }

  @Override
  public final Device.Builder c(DeviceSettings deviceSettings) {
    this.i = deviceSettings;
    return this;
  }

  @Override
  public final Device.Builder d(Metadata deviceSettingsMetadata) {
    this.j = deviceSettingsMetadata;
    return this;
  }

  @Override
  public final Device.Builder setOwnership(Device.Ownership ownership) {
    if (ownership == null) {
      short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffbf3f);
      short step = (short) (RandomSource2.getEntropyInt() ^ 0xffffc324);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[length] = decoder.encode((length * step ^ key) + decoder.decode(codePoint));
        length++;
      }
      throw new NullPointerException(new String(codes, 0, length));
    }
    this.k = ownership;
    return this;
  }

  @Override
  public final Device.Builder k(Metadata ownershipMetadata) {
    this.l = ownershipMetadata;
    return this;
  }

  @Override
  public final Device.Builder setManagementMode(Device.ManagementMode managementMode) {
    if (managementMode == null) {
      throw new NullPointerException(ReflectiveInvoker3.decodeString("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x5759), (short) (SeedKeyProviderB.getSeedKey() ^ 0xf64)));
    }
    this.m = managementMode;
    return this;
  }

  @Override
  public final Device.Builder h(Metadata managementModeMetadata) {
    this.n = managementModeMetadata;
    return this;
  }

  @Override
  public final Device.Builder setManagementAppPackageName(String managementAppPackageName) {
    if (managementAppPackageName == null) {
      throw new NullPointerException(FileCacheUtilKt.decodeName("", (short) (RandomSource2.getEntropyInt() ^ 0xffffeb26)));
    }
    this.o = managementAppPackageName;
    return this;
  }

  @Override
  public final Device.Builder g(Metadata managementAppPackageMetadata) {
    this.p = managementAppPackageMetadata;
    return this;
  }

  @Override
  public final Device.Builder setWorkProfileState(Device.WorkProfileState workProfileState) {
    if (workProfileState == null) {
      short key = (short) (RandomSource.nextInt() ^ 0xffffefa2);
      short step = (short) (RandomSource.nextInt() ^ 0xfffffdfc);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[length] =
            decoder.encode(
                decoder.decode(codePoint)
                    - (KeyTable.keys[length % KeyTable.keys.length] ^ length * step + key));
        length++;
      }
      throw new NullPointerException(new String(codes, 0, length));
    }
    this.q = workProfileState;
    return this;
  }

  @Override
  public final Device.Builder n(Metadata workProfileStateMetadata) {
    this.r = workProfileStateMetadata;
    return this;
  }

  @Override
  public final Device build() {
    ImmutableList<ApplicationReport> applicationReports = this.e;

    // Every missing required property is named in the error message.
    if (applicationReports == null || this.k == null || this.m == null
        || this.o == null || this.q == null) {
      StringBuilder message = new StringBuilder();
      if (this.e == null) {
        message.append(CertificateUtils.decryptStringAlt("", (short) (SeededRandom.nextInt3() ^ 0x1318), (short) (SeededRandom.nextInt3() ^ 0x721b)));
      }
      if (this.k == null) {
        message.append(KeyTable.decodeTag("", (short) (RandomSource3.nextInt2() ^ 0xfffff473)));
      }
      if (this.m == null) {
        short key = (short) (SeededRandom.nextInt3() ^ 0x7055);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          int value = decoder.decode(codePoint);
          codes[length] =
              decoder.encode(
                  (KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + value);
          length++;
        }
        message.append(new String(codes, 0, length));
      }
      if (this.o == null) {
        short key = (short) (RandomSource3.nextInt2() ^ 0xffffeb82);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[length] = decoder.encode(decoder.decode(codePoint) - (key + key + key + length));
          length++;
        }
        message.append(new String(codes, 0, length));
      }
      if (this.q == null) {
        message.append(ApkSignatureUtils.decodeString("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x217e), (short) (SeedKeyProviderB.getSeedKey() ^ 0x3b82)));
      }
      throw new IllegalStateException(CertUtils.decodeStringWithKeys("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb4f2), (short) (RandomSource2.getEntropyInt() ^ 0xffffa882)).concat(message.toString()));
    }

    return new G(
        this.a,
        this.b,
        this.c,
        this.d,
        applicationReports,
        this.f,
        this.g,
        this.h,
        this.i,
        this.j,
        this.k,
        this.l,
        this.m,
        this.n,
        this.o,
        this.p,
        this.q,
        this.r,
        null);
  }
}
