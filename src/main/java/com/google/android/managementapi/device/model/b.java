package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CertUtils;
import app.integrity.FileCacheUtilKt;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;

public final class b extends Metadata.Builder {
  public ImmutableList a;

  public b() {}

  public b(Metadata source) {
    this.a = source.getDataIssues();
  }

  @Override
  public final Metadata.Builder a(ImmutableList dataIssues) {
    if (dataIssues == null) {
      throw new NullPointerException(CertUtils.decode("",
          (short) (SeededRandom.seed() ^ 0x7f18), (short) (SeededRandom.seed() ^ 0x710e)));
    }
    this.a = dataIssues;
    return this;
  }

  @Override
  public final Metadata build() {
    if (a == null) {
      throw new IllegalStateException(FileCacheUtilKt.decode("",
          (short) (RegisterBank.seed() ^ 0xffffa6ce)));
    }
    return new c(a, null);
  }
}
