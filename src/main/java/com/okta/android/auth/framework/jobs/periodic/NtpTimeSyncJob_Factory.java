/*
 * Builds NtpTimeSyncJob instances for Dagger by pulling a DeviceClock, an NtpTimeUtil and an
 * AuthenticatorSdkUtil from their providers and passing them to the job's constructor. The
 * providers are held from construction, and each get call resolves all three again and builds a
 * new job.
 */
package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NtpTimeSyncJob_Factory implements Factory<NtpTimeSyncJob> {
  public final Provider<DeviceClock> clockProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public NtpTimeSyncJob_Factory(Provider<DeviceClock> clockProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    this.clockProvider = clockProvider;
    this.ntpTimeUtilProvider = ntpTimeUtilProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
  }

  @Override
  public NtpTimeSyncJob get() {
    // Providers are read in constructor-parameter order, and a new job is made on every call, so
    // callers that need one shared job must keep it themselves.
    return newInstance(clockProvider.get(), ntpTimeUtilProvider.get(), authenticatorSdkUtilProvider.get());
  }

  public static NtpTimeSyncJob_Factory create(Provider<DeviceClock> clockProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    return new NtpTimeSyncJob_Factory(clockProvider, ntpTimeUtilProvider, authenticatorSdkUtilProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static NtpTimeSyncJob newInstance(DeviceClock clock, NtpTimeUtil ntpTimeUtil,
      AuthenticatorSdkUtil authenticatorSdkUtil) {
    return new NtpTimeSyncJob(clock, ntpTimeUtil, authenticatorSdkUtil);
  }
}
