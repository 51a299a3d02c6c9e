/*
 * Supplies AndroidZeroTrustAdpInstallRequestHandler objects for Dagger from a remediation flow
 * factory, a clock and a minimum seconds-between-requests value. The flow factory and the clock
 * are resolved once per get(). The Long provider is handed over as it is, so the handler reads the
 * interval when it needs it instead of fixing it at construction.
 */
package com.okta.android.auth.security.unmanagedchecks;

import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlowFactory;
import com.okta.android.auth.util.OktaClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class AndroidZeroTrustAdpInstallRequestHandler_Factory implements Factory<AndroidZeroTrustAdpInstallRequestHandler> {
  public final Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider;

  public final Provider<OktaClock> oktaClockProvider;

  /**
   * Held and passed on as a provider and never unwrapped here. The handler may read its value any
   * number of times, and nothing in this class checks that value for null.
   */
  public final Provider<Long> minTimeBetweenRequestsSecsProvider;

  public AndroidZeroTrustAdpInstallRequestHandler_Factory(
      Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider,
      Provider<OktaClock> oktaClockProvider,
      Provider<Long> minTimeBetweenRequestsSecsProvider) {
    this.aztNotificationRemediationFlowFactoryProvider = aztNotificationRemediationFlowFactoryProvider;
    this.oktaClockProvider = oktaClockProvider;
    this.minTimeBetweenRequestsSecsProvider = minTimeBetweenRequestsSecsProvider;
  }

  @Override
  public AndroidZeroTrustAdpInstallRequestHandler get() {
    // The first two arguments are resolved eagerly, left to right. The third passes the provider
    // object itself, which compiles because dagger.internal.Provider is a javax.inject.Provider.
    return newInstance(aztNotificationRemediationFlowFactoryProvider.get(), oktaClockProvider.get(), minTimeBetweenRequestsSecsProvider);
  }

  public static AndroidZeroTrustAdpInstallRequestHandler_Factory create(
      Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider,
      Provider<OktaClock> oktaClockProvider, Provider<Long> minTimeBetweenRequestsSecsProvider) {
    return new AndroidZeroTrustAdpInstallRequestHandler_Factory(aztNotificationRemediationFlowFactoryProvider, oktaClockProvider, minTimeBetweenRequestsSecsProvider);
  }

  public static AndroidZeroTrustAdpInstallRequestHandler newInstance(
      AztNotificationRemediationFlowFactory aztNotificationRemediationFlowFactory,
      OktaClock oktaClock, javax.inject.Provider<Long> minTimeBetweenRequestsSecsProvider) {
    return new AndroidZeroTrustAdpInstallRequestHandler(aztNotificationRemediationFlowFactory, oktaClock, minTimeBetweenRequestsSecsProvider);
  }
}
