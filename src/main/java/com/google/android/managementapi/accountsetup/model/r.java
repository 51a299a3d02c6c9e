package com.google.android.managementapi.accountsetup.model;

/** Builder for {@link AccountSetupAttempt.InProgress}; builds {@link s}. */
public final class r extends AccountSetupAttempt.InProgress.Builder {
  public r() {}

  @Override
  public final AccountSetupAttempt.InProgress build() {
    return new s(null);
  }
}
