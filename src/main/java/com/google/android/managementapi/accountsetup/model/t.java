package com.google.android.managementapi.accountsetup.model;

/** Builder for {@link CancelAccountSetupAttemptRequest}; builds {@link u}. */
public final class t extends CancelAccountSetupAttemptRequest.Builder {
  public AccountSetupAttempt a;

  public t() {}

  public t(CancelAccountSetupAttemptRequest source) {
    this.a = source.a();
  }

  @Override
  public final CancelAccountSetupAttemptRequest.Builder a(AccountSetupAttempt accountSetupAttempt) {
    if (accountSetupAttempt == null) {
      throw new NullPointerException();
    }
    this.a = accountSetupAttempt;
    return this;
  }

  @Override
  public final CancelAccountSetupAttemptRequest build() {
    if (a == null) {
      throw new IllegalStateException();
    }
    return new u(a, null);
  }
}
