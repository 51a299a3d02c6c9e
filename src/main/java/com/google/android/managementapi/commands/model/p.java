package com.google.android.managementapi.commands.model;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;
import app.integrity.KeyTable;

public final class p extends IssueCommandRequest {
  public final IssueCommandRequest.ParamsCase a;

  public p(
      IssueCommandRequest.ParamsCase params,
      @SuppressWarnings("unused") zzv deferredCall) {
    this.a = params;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IssueCommandRequest)) {
      return false;
    }
    IssueCommandRequest other = (IssueCommandRequest) obj;
    return a.equals(other.getParams());
  }

  @Override
  public IssueCommandRequest.ParamsCase getParams() {
    return a;
  }

  @Override
  public final int hashCode() {
    return 0xf4243 ^ a.hashCode();
  }

  @Override
  public final IssueCommandRequest.Builder toBuilder() {
    return new o(this);
  }

  @Override
  public final String toString() {
    String params = a.toString();
    return new StringBuilder()
        .append(KeyTable.decode("", (short) (SeededRandom.get() ^ 0x7ad1)))
        .append(params).append(SecurityChecks.decode("\n", (short) (RandomSource.get() ^ 0xfffff4a5),
            (short) (RandomSource.get() ^ 0xffffbbef)))
        .toString();
  }
}
