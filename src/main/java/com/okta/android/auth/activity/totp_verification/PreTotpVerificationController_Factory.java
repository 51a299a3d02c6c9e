/*
 * Supplies PreTotpVerificationController instances through one shared factory. create returns the
 * holder's INSTANCE, while get and newInstance build a fresh controller with the no-argument
 * constructor on every call, with no caching.
 */
package com.okta.android.auth.activity.totp_verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class to construct {@link PreTotpVerificationController}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreTotpVerificationController_Factory implements Factory<PreTotpVerificationController> {
  @Override
  public PreTotpVerificationController get() {
    return newInstance();
  }

  public static PreTotpVerificationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreTotpVerificationController newInstance() {
    return new PreTotpVerificationController();
  }

  /**
   * Holder class, so INSTANCE is built when create first touches it.
   */
  public static final class InstanceHolder {
    public static final PreTotpVerificationController_Factory INSTANCE = new PreTotpVerificationController_Factory();
  }
}
