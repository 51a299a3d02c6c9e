package com.google.android.managementapi.device.model;

import app.integrity.CertificateUtils;
import integrity.RandomSource;

public final class p extends SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.Builder {
  public Metadata a;
  public Metadata b;
  public SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase c;

  public p() {
    super();
  }

  public p(SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel source) {
    this();
    this.a = source.b();
    this.b = source.a();
    this.c = source.getValue();
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.Builder a(Metadata metadata) {
    this.b = metadata;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.Builder c(
      SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase valueCase) {
    this.c = valueCase;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.Builder b(Metadata metadata) {
    this.a = metadata;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel build() {
    if (c == null) {
      throw new IllegalStateException(CertificateUtils.decode("",
          (short) (RandomSource.seed() ^ 0xfffffb80)));
    }
    return new q(
        a,
        b,
        c);
  }

}
