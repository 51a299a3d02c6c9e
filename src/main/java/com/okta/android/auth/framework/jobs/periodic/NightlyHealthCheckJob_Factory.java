package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.loopback.LoopbackServerInfoFetcher;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.update.AppUpdateAvailabilityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.time.CurrentTime", "com.okta.android.auth.features.ForFeatureKey"})
@DaggerGenerated
public final class NightlyHealthCheckJob_Factory implements Factory<NightlyHealthCheckJob> {
  public final Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider;

  public final Provider<MobileWorkManager> mobileWorkManagerProvider;

  public final Provider<Long> currentTimeMillisProvider;

  public final Provider<Long> loopbackBreakKillHourOfDayProvider;

  public final Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider;

  public NightlyHealthCheckJob_Factory(
      Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<Long> currentTimeMillisProvider,
      Provider<Long> loopbackBreakKillHourOfDayProvider,
      Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider) {
    this.appUpdateAvailabilityCheckerProvider = appUpdateAvailabilityCheckerProvider;
    this.mobileWorkManagerProvider = mobileWorkManagerProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
    this.loopbackBreakKillHourOfDayProvider = loopbackBreakKillHourOfDayProvider;
    this.loopbackServerInfoFetcherProvider = loopbackServerInfoFetcherProvider;
  }

  @Override
  public NightlyHealthCheckJob get() {
    return newInstance(appUpdateAvailabilityCheckerProvider.get(), mobileWorkManagerProvider.get(), currentTimeMillisProvider, loopbackBreakKillHourOfDayProvider, loopbackServerInfoFetcherProvider.get());
  }

  public static NightlyHealthCheckJob_Factory create(
      Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<Long> currentTimeMillisProvider, Provider<Long> loopbackBreakKillHourOfDayProvider,
      Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider) {
    return new NightlyHealthCheckJob_Factory(appUpdateAvailabilityCheckerProvider, mobileWorkManagerProvider, currentTimeMillisProvider, loopbackBreakKillHourOfDayProvider, loopbackServerInfoFetcherProvider);
  }

  public static NightlyHealthCheckJob newInstance(
      AppUpdateAvailabilityChecker appUpdateAvailabilityChecker, MobileWorkManager mobileWorkManager,
      javax.inject.Provider<Long> currentTimeMillis,
      javax.inject.Provider<Long> loopbackBreakKillHourOfDay,
      LoopbackServerInfoFetcher loopbackServerInfoFetcher) {
    return new NightlyHealthCheckJob(appUpdateAvailabilityChecker, mobileWorkManager, currentTimeMillis, loopbackBreakKillHourOfDay, loopbackServerInfoFetcher);
  }
}
