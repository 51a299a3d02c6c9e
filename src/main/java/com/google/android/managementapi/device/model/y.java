package com.google.android.managementapi.device.model;

import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource;

/** The {@code NONE} value case of a security patch level. */
public final class y extends B {

  public static final y a = new y();

  public y() {
    super(null);
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this;
  }

  @Override
  public final Kind getKind() {
    return Kind.NONE;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public final String toString() {
    return FileCacheUtilKt.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffd461));
  }
}
