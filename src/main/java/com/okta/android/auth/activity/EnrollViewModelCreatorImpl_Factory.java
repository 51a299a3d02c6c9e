/*
 * Builds EnrollViewModelCreatorImpl objects from an Application, an AuthenticatorRepository and a
 * DispatcherProvider, each reached through a Provider. get() resolves all three on every call and
 * hands them to newInstance, while create only wraps the providers.
 */
package com.okta.android.auth.activity;

import android.app.Application;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrollViewModelCreatorImpl_Factory implements Factory<EnrollViewModelCreatorImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public EnrollViewModelCreatorImpl_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EnrollViewModelCreatorImpl get() {
    // Nothing is cached, so two get() calls produce two distinct instances, each built from what
    // the providers return at that moment.
    return newInstance(applicationProvider.get(), authenticatorRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static EnrollViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new EnrollViewModelCreatorImpl_Factory(applicationProvider, authenticatorRepositoryProvider, dispatcherProvider);
  }

  // Constructs directly from already resolved values, letting a caller that holds the three
  // dependencies skip the providers entirely.
  public static EnrollViewModelCreatorImpl newInstance(Application application,
      AuthenticatorRepository authenticatorRepository, DispatcherProvider dispatcherProvider) {
    return new EnrollViewModelCreatorImpl(application, authenticatorRepository, dispatcherProvider);
  }
}
