package com.google.android.managementapi.accountsetup.model;

/** A base case of {@link AccountSetupAttempt.StateCase} whose getters throw unless the case overrides its own. */
public abstract class i extends AccountSetupAttempt.StateCase {

  public i(Void unused) {}

  @Override
  public AccountSetupAttempt.InProgress inProgress() {
    throw new UnsupportedOperationException(getKind().toString());
  }

  @Override
  public AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation authenticationActivityLaunchRequiredInformation() {
    throw new UnsupportedOperationException(getKind().toString());
  }

  @Override
  public AccountSetupAttempt.EnterpriseAccount addedAccount() {
    throw new UnsupportedOperationException(getKind().toString());
  }

  @Override
  public AccountSetupAttempt.AccountSetupError accountSetupError() {
    throw new UnsupportedOperationException(getKind().toString());
  }
}
