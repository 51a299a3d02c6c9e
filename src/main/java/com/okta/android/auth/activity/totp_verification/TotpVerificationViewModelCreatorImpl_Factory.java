/*
 * Builds TotpVerificationViewModelCreatorImpl objects, each given the same
 * TotpVerificationViewModelFactory provider held by this factory.
 */
package com.okta.android.auth.activity.totp_verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotpVerificationViewModelCreatorImpl_Factory implements Factory<TotpVerificationViewModelCreatorImpl> {
  /**
   * Never resolved here; the creator receives the provider itself.
   */
  public final Provider<TotpVerificationViewModelFactory> totpVerificationViewModelFactoryProvider;

  public TotpVerificationViewModelCreatorImpl_Factory(
      Provider<TotpVerificationViewModelFactory> totpVerificationViewModelFactoryProvider) {
    this.totpVerificationViewModelFactoryProvider = totpVerificationViewModelFactoryProvider;
  }

  @Override
  public TotpVerificationViewModelCreatorImpl get() {
    // Passes the Provider rather than calling get(), so no TotpVerificationViewModelFactory is
    // built when the creator is; resolving it is left to the creator.
    return newInstance(totpVerificationViewModelFactoryProvider);
  }

  public static TotpVerificationViewModelCreatorImpl_Factory create(
      Provider<TotpVerificationViewModelFactory> totpVerificationViewModelFactoryProvider) {
    return new TotpVerificationViewModelCreatorImpl_Factory(totpVerificationViewModelFactoryProvider);
  }

  /**
   * Static path that bypasses the factory instance. Callers must supply the same kind of provider.
   */
  public static TotpVerificationViewModelCreatorImpl newInstance(
      Provider<TotpVerificationViewModelFactory> totpVerificationViewModelFactoryProvider) {
    return new TotpVerificationViewModelCreatorImpl(totpVerificationViewModelFactoryProvider);
  }
}
