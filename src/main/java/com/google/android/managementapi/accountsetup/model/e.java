package com.google.android.managementapi.accountsetup.model;

import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.SecurityChecks;

public final class e extends i {
  public final AccountSetupAttempt.EnterpriseAccount a;

  public e(AccountSetupAttempt.EnterpriseAccount account) {
    super(null);
    this.a = account;
  }

  @Override
  public AccountSetupAttempt.EnterpriseAccount addedAccount() {
    return a;
  }

  @Override
  public boolean equals(Object o) {
    boolean equal = false;
    if (o instanceof AccountSetupAttempt.StateCase) {
      AccountSetupAttempt.StateCase that = (AccountSetupAttempt.StateCase) o;
      equal = (AccountSetupAttempt.StateCase.Kind.ADDED_ACCOUNT == that.getKind())
          && (a.equals(that.addedAccount()));
    }

    return equal;
  }

  @Override
  public AccountSetupAttempt.StateCase.Kind getKind() {
    return AccountSetupAttempt.StateCase.Kind.ADDED_ACCOUNT;
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public String toString() {
    String accountText = String.valueOf(a);
    return KeyTable.decode("", (short) (RandomSource2.value() ^ 0xffff8c8f)) + accountText
        + SecurityChecks.decode("", (short) (IntSource.value() ^ 0x30b5),
            (short) (IntSource.value() ^ 0x42bc));
  }
}
