package com.google.android.managementapi.accountsetup.model;

import com.google.android.managementapi.common.model.MapData;

/** Builder for {@link AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation}; builds {@link o}. */
public final class n extends AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation.Builder {
  public MapData a;

  public n() {}

  public n(AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation source) {
    this.a = source.a();
  }

  @Override
  public final AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation.Builder a(MapData payload) {
    this.a = payload;
    return this;
  }

  @Override
  public final AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation build() {
    return new o(a, null);
  }
}
