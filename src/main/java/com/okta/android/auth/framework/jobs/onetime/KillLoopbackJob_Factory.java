/*
 * Dagger factory that builds KillLoopbackJob from five providers. The SDK util and the update
 * checker are resolved on each get() call. The three Long providers are handed over unresolved, so
 * the job can read the current time and the two hour values whenever it needs them. The
 * constructor and create() only store providers and resolve nothing.
 */
package com.okta.android.auth.framework.jobs.onetime;

import com.okta.android.auth.update.AppUpdateAvailabilityChecker;
import com.okta.android.auth.util.AuthenticatorSdkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.time.CurrentTime", "com.okta.android.auth.features.ForFeatureKey"})
@DaggerGenerated
public final class KillLoopbackJob_Factory implements Factory<KillLoopbackJob> {
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider;

  // Kept as a provider rather than a value so that each read inside the job can see a fresh time.
  public final Provider<Long> currentTimeMillisProvider;

  public final Provider<Long> startHourOfDayProvider;

  public final Provider<Long> minWindowHoursProvider;

  public KillLoopbackJob_Factory(Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider,
      Provider<Long> currentTimeMillisProvider, Provider<Long> startHourOfDayProvider,
      Provider<Long> minWindowHoursProvider) {
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.appUpdateAvailabilityCheckerProvider = appUpdateAvailabilityCheckerProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
    this.startHourOfDayProvider = startHourOfDayProvider;
    this.minWindowHoursProvider = minWindowHoursProvider;
  }

  @Override
  public KillLoopbackJob get() {
    // Each call builds a new job with freshly resolved dependencies. The argument order must match
    // the KillLoopbackJob constructor, because three arguments share the type Provider<Long>.
    return newInstance(authenticatorSdkUtilProvider.get(), appUpdateAvailabilityCheckerProvider.get(), currentTimeMillisProvider, startHourOfDayProvider, minWindowHoursProvider);
  }

  public static KillLoopbackJob_Factory create(
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider,
      Provider<Long> currentTimeMillisProvider, Provider<Long> startHourOfDayProvider,
      Provider<Long> minWindowHoursProvider) {
    return new KillLoopbackJob_Factory(authenticatorSdkUtilProvider, appUpdateAvailabilityCheckerProvider, currentTimeMillisProvider, startHourOfDayProvider, minWindowHoursProvider);
  }

  // The dagger.internal.Provider fields are accepted here because that type extends
  // javax.inject.Provider.
  public static KillLoopbackJob newInstance(AuthenticatorSdkUtil authenticatorSdkUtil,
      AppUpdateAvailabilityChecker appUpdateAvailabilityChecker,
      javax.inject.Provider<Long> currentTimeMillisProvider,
      javax.inject.Provider<Long> startHourOfDayProvider,
      javax.inject.Provider<Long> minWindowHoursProvider) {
    return new KillLoopbackJob(authenticatorSdkUtil, appUpdateAvailabilityChecker, currentTimeMillisProvider, startHourOfDayProvider, minWindowHoursProvider);
  }
}
