/*
 * Supplies LoopbackHealthCheckEventHandler instances to a Dagger component. create stores four
 * providers, and each get resolves all of them at once, in constructor order. newInstance then
 * passes the values straight to the constructor. Unlike the other factories here, nothing is
 * passed through as a provider, so every dependency is fixed when the handler is built.
 */
package com.okta.android.auth.analytics;

import android.content.Context;

import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.util.AuthenticatorSdkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unscoped, so each get makes a new handler. The qualifiers select the default coroutine scope and
 * the application-level Context among other bindings of those types.
 */
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.util.coroutines.DefaultCoroutineScope", "com.okta.lib.android.common.annotation.ApplicationContext"})
@DaggerGenerated
public final class LoopbackHealthCheckEventHandler_Factory implements Factory<LoopbackHealthCheckEventHandler> {
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutineScopeProvider;

  // Bound under the application-context qualifier rather than an unqualified Context binding.
  public final Provider<Context> contextProvider;

  public LoopbackHealthCheckEventHandler_Factory(
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutineScopeProvider, Provider<Context> contextProvider) {
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoopbackHealthCheckEventHandler get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before
    // later providers are asked.
    return newInstance(authenticatorSdkUtilProvider.get(), enrollmentsRepositoryProvider.get(), defaultCoroutineScopeProvider.get(), contextProvider.get());
  }

  public static LoopbackHealthCheckEventHandler_Factory create(
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutineScopeProvider, Provider<Context> contextProvider) {
    return new LoopbackHealthCheckEventHandler_Factory(authenticatorSdkUtilProvider, enrollmentsRepositoryProvider, defaultCoroutineScopeProvider, contextProvider);
  }

  public static LoopbackHealthCheckEventHandler newInstance(
      AuthenticatorSdkUtil authenticatorSdkUtil, EnrollmentsRepository enrollmentsRepository,
      CoroutineScope defaultCoroutineScope, Context context) {
    return new LoopbackHealthCheckEventHandler(authenticatorSdkUtil, enrollmentsRepository, defaultCoroutineScope, context);
  }
}
