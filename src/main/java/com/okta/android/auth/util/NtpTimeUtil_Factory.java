package com.okta.android.auth.util;

import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.devices.time.NtpTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.time.RelativeTime")
@DaggerGenerated
public final class NtpTimeUtil_Factory implements Factory<NtpTimeUtil> {
  public final Provider<MobileWorkManager> mobileWorkManagerProvider;

  public final Provider<NtpTimeProvider> ntpTimeProvider;

  public final Provider<OktaClock> oktaClockProvider;

  public final Provider<Long> relativeTimeMillisProvider;

  public NtpTimeUtil_Factory(Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<NtpTimeProvider> ntpTimeProvider, Provider<OktaClock> oktaClockProvider,
      Provider<Long> relativeTimeMillisProvider) {
    this.mobileWorkManagerProvider = mobileWorkManagerProvider;
    this.ntpTimeProvider = ntpTimeProvider;
    this.oktaClockProvider = oktaClockProvider;
    this.relativeTimeMillisProvider = relativeTimeMillisProvider;
  }

  @Override
  public NtpTimeUtil get() {
    return newInstance(mobileWorkManagerProvider.get(), ntpTimeProvider.get(), oktaClockProvider.get(), relativeTimeMillisProvider);
  }

  public static NtpTimeUtil_Factory create(Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<NtpTimeProvider> ntpTimeProvider, Provider<OktaClock> oktaClockProvider,
      Provider<Long> relativeTimeMillisProvider) {
    return new NtpTimeUtil_Factory(mobileWorkManagerProvider, ntpTimeProvider, oktaClockProvider, relativeTimeMillisProvider);
  }

  public static NtpTimeUtil newInstance(MobileWorkManager mobileWorkManager,
      NtpTimeProvider ntpTimeProvider, OktaClock oktaClock,
      javax.inject.Provider<Long> relativeTimeMillisProvider) {
    return new NtpTimeUtil(mobileWorkManager, ntpTimeProvider, oktaClock, relativeTimeMillisProvider);
  }
}
