/*
 * Builds NtpSkewDiagnosticEventJob objects for Dagger from six providers kept in fields. The
 * static create method only wraps the providers in a factory. Each get call resolves five of them
 * and hands those, together with the unresolved threshold provider, to newInstance, which runs the
 * job's constructor. Nothing is cached, so every get call yields a new job.
 */
package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.ServerTimeRequest;
import com.okta.devices.time.NtpTimeProvider;
import com.okta.lib.android.common.utilities.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, which fits get building a fresh job on
 * every call.
 */
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.features.ForFeatureKey", "javax.inject.Named"})
@DaggerGenerated
public final class NtpSkewDiagnosticEventJob_Factory implements Factory<NtpSkewDiagnosticEventJob> {
  // This provider stays a Provider and reaches the job unresolved, so the threshold is read only
  // when the job asks for it, not when the job is built.
  public final Provider<Long> ntpSkewDiagnosticThresholdProvider;

  public final Provider<NtpTimeProvider> timeProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<ServerTimeRequest> serverTimeRequestProvider;

  public final Provider<Clock> clockProvider;

  public NtpSkewDiagnosticEventJob_Factory(
      Provider<Long> ntpSkewDiagnosticThresholdProvider,
      Provider<NtpTimeProvider> timeProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<ServerTimeRequest> serverTimeRequestProvider,
      Provider<Clock> clockProvider) {
    this.ntpSkewDiagnosticThresholdProvider = ntpSkewDiagnosticThresholdProvider;
    this.timeProvider = timeProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.serverTimeRequestProvider = serverTimeRequestProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public NtpSkewDiagnosticEventJob get() {
    // The five providers are resolved in the constructor's argument order, and the threshold
    // provider is passed through as it is.
    return newInstance(ntpSkewDiagnosticThresholdProvider, timeProvider.get(), enrollmentsRepositoryProvider.get(), commonPreferencesProvider.get(), serverTimeRequestProvider.get(), clockProvider.get());
  }

  public static NtpSkewDiagnosticEventJob_Factory create(Provider<Long> ntpSkewDiagnosticThresholdProvider,
      Provider<NtpTimeProvider> timeProvider, Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<ServerTimeRequest> serverTimeRequestProvider, Provider<Clock> clockProvider) {
    // Nothing is resolved here. Providers are first read when get is called.
    return new NtpSkewDiagnosticEventJob_Factory(ntpSkewDiagnosticThresholdProvider, timeProvider, enrollmentsRepositoryProvider, commonPreferencesProvider, serverTimeRequestProvider, clockProvider);
  }

  // Builds the job from dependencies that are already resolved. The arguments must keep the job
  // constructor's order.
  public static NtpSkewDiagnosticEventJob newInstance(
      Provider<Long> ntpSkewDiagnosticThresholdProvider, NtpTimeProvider timeProvider,
      EnrollmentsRepository enrollmentsRepository, CommonPreferences commonPreferences,
      ServerTimeRequest serverTimeRequest, Clock clock) {
    return new NtpSkewDiagnosticEventJob(ntpSkewDiagnosticThresholdProvider, timeProvider, enrollmentsRepository, commonPreferences, serverTimeRequest, clock);
  }
}
