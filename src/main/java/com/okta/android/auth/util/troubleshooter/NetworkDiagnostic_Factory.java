/*
 * Builds a NetworkDiagnostic from an Android Context, an HTTP client, an IoDispatcher-qualified
 * dispatcher, the EnrollmentsRepository and an AppInstanceId-qualified string. create stores one
 * provider per dependency; get() resolves each, in constructor order, and passes the values to
 * newInstance, which calls the constructor.
 */
package com.okta.android.auth.util.troubleshooter;

import android.content.Context;

import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton is recorded as scope metadata only; get() itself constructs a fresh NetworkDiagnostic
 * on each call, and both the time diagnostic and the diagnostics manager factories request one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.android.auth.util.coroutines.IoDispatcher", "com.okta.android.auth.constants.AppInstanceId"})
@DaggerGenerated
public final class NetworkDiagnostic_Factory implements Factory<NetworkDiagnostic> {
  public final Provider<Context> contextProvider;

  public final Provider<OktaHttpClient> httpClientProvider;

  // Resolved to the IoDispatcher-qualified dispatcher, the same qualifier the IO scope factory
  // uses.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  // Selected by the AppInstanceId qualifier among String bindings and read once per get() call.
  public final Provider<String> appInstanceIdProvider;

  public NetworkDiagnostic_Factory(Provider<Context> contextProvider,
      Provider<OktaHttpClient> httpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<String> appInstanceIdProvider) {
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  @Override
  public NetworkDiagnostic get() {
    // All five values are fetched before the constructor runs, so a provider that throws stops
    // construction before any NetworkDiagnostic is created.
    return newInstance(contextProvider.get(), httpClientProvider.get(), ioDispatcherProvider.get(), enrollmentsRepositoryProvider.get(), appInstanceIdProvider.get());
  }

  public static NetworkDiagnostic_Factory create(Provider<Context> contextProvider,
      Provider<OktaHttpClient> httpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<String> appInstanceIdProvider) {
    return new NetworkDiagnostic_Factory(contextProvider, httpClientProvider, ioDispatcherProvider, enrollmentsRepositoryProvider, appInstanceIdProvider);
  }

  public static NetworkDiagnostic newInstance(Context context, OktaHttpClient httpClient,
      CoroutineDispatcher ioDispatcher, EnrollmentsRepository enrollmentsRepository,
      String appInstanceId) {
    return new NetworkDiagnostic(context, httpClient, ioDispatcher, enrollmentsRepository, appInstanceId);
  }
}
