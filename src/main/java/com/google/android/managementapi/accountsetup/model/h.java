package com.google.android.managementapi.accountsetup.model;

import app.integrity.KeyTable;
import app.integrity.RegisterBank;

public final class h extends i {
  public static final h a;

  static {
    a = new h();
  }

  public h() {
    super(null);
  }

  @Override
  public boolean equals(Object o) {
    return o == this;
  }

  @Override
  public AccountSetupAttempt.StateCase.Kind getKind() {
    return AccountSetupAttempt.StateCase.Kind.NONE;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public String toString() {
    return KeyTable.unscramble("", (short) (RegisterBank.value() ^ 0xffffd5a3));
  }
}
