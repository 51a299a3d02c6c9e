/*
 * Builds a TimeDiagnostic from a ForFeatureKey-qualified Long threshold, an IoDispatcher-qualified
 * dispatcher, the EnrollmentsRepository, a NetworkDiagnostic, a clock and a ServerTimeRequest.
 * get() resolves five providers to values but hands over the threshold provider unread, so any
 * reading of the threshold happens inside TimeDiagnostic. Because a NetworkDiagnostic is one of
 * the inputs, building this diagnostic also drives NetworkDiagnostic's factory.
 */
package com.okta.android.auth.util.troubleshooter;

import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.ServerTimeRequest;
import com.okta.android.auth.util.OktaClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope is metadata only; this factory keeps no instance and builds a new TimeDiagnostic
 * on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.android.auth.features.ForFeatureKey", "com.okta.android.auth.util.coroutines.IoDispatcher"})
@DaggerGenerated
public final class TimeDiagnostic_Factory implements Factory<TimeDiagnostic> {
  // Kept as a provider all the way into TimeDiagnostic, so this factory reads no threshold value
  // at construction time.
  public final Provider<Long> ntpSkewDiagnosticThresholdProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  // Resolved through its own provider on each get(), so obtaining a TimeDiagnostic also obtains a
  // NetworkDiagnostic.
  public final Provider<NetworkDiagnostic> networkDiagnosticProvider;

  public final Provider<OktaClock> clockProvider;

  public final Provider<ServerTimeRequest> serverTimeRequestProvider;

  public TimeDiagnostic_Factory(Provider<Long> ntpSkewDiagnosticThresholdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<NetworkDiagnostic> networkDiagnosticProvider, Provider<OktaClock> clockProvider,
      Provider<ServerTimeRequest> serverTimeRequestProvider) {
    this.ntpSkewDiagnosticThresholdProvider = ntpSkewDiagnosticThresholdProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.networkDiagnosticProvider = networkDiagnosticProvider;
    this.clockProvider = clockProvider;
    this.serverTimeRequestProvider = serverTimeRequestProvider;
  }

  @Override
  public TimeDiagnostic get() {
    // Mixed handling: the threshold provider is passed as is, while the other five providers are
    // called here in argument order.
    return newInstance(ntpSkewDiagnosticThresholdProvider, ioDispatcherProvider.get(), enrollmentsRepositoryProvider.get(), networkDiagnosticProvider.get(), clockProvider.get(), serverTimeRequestProvider.get());
  }

  public static TimeDiagnostic_Factory create(
      Provider<Long> ntpSkewDiagnosticThresholdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<NetworkDiagnostic> networkDiagnosticProvider, Provider<OktaClock> clockProvider,
      Provider<ServerTimeRequest> serverTimeRequestProvider) {
    return new TimeDiagnostic_Factory(ntpSkewDiagnosticThresholdProvider, ioDispatcherProvider, enrollmentsRepositoryProvider, networkDiagnosticProvider, clockProvider, serverTimeRequestProvider);
  }

  // The first parameter is a javax.inject.Provider, which the dagger Provider field satisfies as a
  // subtype, so callers without the dagger type can still supply the threshold lazily.
  public static TimeDiagnostic newInstance(
      javax.inject.Provider<Long> ntpSkewDiagnosticThresholdProvider,
      CoroutineDispatcher ioDispatcher, EnrollmentsRepository enrollmentsRepository,
      NetworkDiagnostic networkDiagnostic, OktaClock clock, ServerTimeRequest serverTimeRequest) {
    return new TimeDiagnostic(ntpSkewDiagnosticThresholdProvider, ioDispatcher, enrollmentsRepository, networkDiagnostic, clock, serverTimeRequest);
  }
}
