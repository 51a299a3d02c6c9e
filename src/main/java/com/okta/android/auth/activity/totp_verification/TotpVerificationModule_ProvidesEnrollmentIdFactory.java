/*
 * Provides the String bound under the EnrollmentId qualifier named in the QualifierMetadata
 * annotation. On each get() it passes the Bundle from bundleProvider to the module's
 * providesEnrollmentId.
 */
package com.okta.android.auth.activity.totp_verification;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.activity.totp_verification.EnrollmentId")
@DaggerGenerated
public final class TotpVerificationModule_ProvidesEnrollmentIdFactory implements Factory<String> {
  public final TotpVerificationModule module;

  public final Provider<Bundle> bundleProvider;

  public TotpVerificationModule_ProvidesEnrollmentIdFactory(TotpVerificationModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  /**
   * No caching is done: each call reads a fresh Bundle from its provider.
   */
  @Override
  public String get() {
    return providesEnrollmentId(module, bundleProvider.get());
  }

  public static TotpVerificationModule_ProvidesEnrollmentIdFactory create(
      TotpVerificationModule module, Provider<Bundle> bundleProvider) {
    return new TotpVerificationModule_ProvidesEnrollmentIdFactory(module, bundleProvider);
  }

  public static String providesEnrollmentId(TotpVerificationModule instance, Bundle bundle) {
    // The module's result must be non-null. A null id makes checkNotNullFromProvides throw
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentId(bundle));
  }
}
