package com.google.android.managementapi.accountsetup.model;

/** The value of a {@link LaunchAuthenticationActivityRequest}. */
public final class w extends LaunchAuthenticationActivityRequest {
  public final AccountSetupAttempt a;

  public w(AccountSetupAttempt accountSetupAttempt) {
    this.a = accountSetupAttempt;
  }

  @Override
  public final AccountSetupAttempt getAccountSetupAttempt() {
    return a;
  }
}
