package com.okta.android.auth.util.troubleshooter;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.util.coroutines.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DNSRebindDiagnostic_Factory implements Factory<DNSRebindDiagnostic> {
  public final Provider<NetworkDiagnostic> networkDiagnosticProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DNSRebindDiagnostic_Factory(Provider<NetworkDiagnostic> networkDiagnosticProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkDiagnosticProvider = networkDiagnosticProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DNSRebindDiagnostic get() {
    return newInstance(networkDiagnosticProvider.get(), ioDispatcherProvider.get());
  }

  public static DNSRebindDiagnostic_Factory create(Provider<NetworkDiagnostic> networkDiagnosticProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DNSRebindDiagnostic_Factory(networkDiagnosticProvider, ioDispatcherProvider);
  }

  public static DNSRebindDiagnostic newInstance(NetworkDiagnostic networkDiagnostic, CoroutineDispatcher ioDispatcher) {
    return new DNSRebindDiagnostic(networkDiagnostic, ioDispatcher);
  }
}
