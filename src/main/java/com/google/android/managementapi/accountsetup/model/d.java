package com.google.android.managementapi.accountsetup.model;

/** The state case of an attempt that failed, with its error. */
public final class d extends i {
  public final AccountSetupAttempt.AccountSetupError a;

  public d(AccountSetupAttempt.AccountSetupError error) {
    super(null);
    this.a = error;
  }

  @Override
  public AccountSetupAttempt.AccountSetupError accountSetupError() {
    return a;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof AccountSetupAttempt.StateCase) {
      AccountSetupAttempt.StateCase that = (AccountSetupAttempt.StateCase) o;
      return AccountSetupAttempt.StateCase.Kind.ACCOUNT_SETUP_ERROR == that.getKind()
          && a.equals(that.accountSetupError());
    }
    return false;
  }

  @Override
  public AccountSetupAttempt.StateCase.Kind getKind() {
    return AccountSetupAttempt.StateCase.Kind.ACCOUNT_SETUP_ERROR;
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public String toString() {
    return String.valueOf(a);
  }
}
