package com.google.android.managementapi.accountsetup.model;

import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class s extends AccountSetupAttempt.InProgress {

  public s(zzu marker) {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountSetupAttempt.InProgress) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 1;
  }

  @Override
  public final AccountSetupAttempt.InProgress.Builder toBuilder() {
    return new r();
  }

  @Override
  public final String toString() {
    return KeyTable.decode("", (short) (IntSource.value() ^ 0x1e27));
  }

}
