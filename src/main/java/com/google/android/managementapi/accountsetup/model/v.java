package com.google.android.managementapi.accountsetup.model;

/** Builder for {@link LaunchAuthenticationActivityRequest}; builds {@link w}. */
public final class v extends LaunchAuthenticationActivityRequest.Builder {
  public AccountSetupAttempt a;

  @Override
  public final LaunchAuthenticationActivityRequest.Builder setAccountSetupAttempt(AccountSetupAttempt accountSetupAttempt) {
    if (accountSetupAttempt == null) {
      throw new NullPointerException();
    }
    this.a = accountSetupAttempt;
    return this;
  }

  @Override
  public final LaunchAuthenticationActivityRequest build() {
    if (a == null) {
      throw new IllegalStateException();
    }
    return new w(a);
  }
}
