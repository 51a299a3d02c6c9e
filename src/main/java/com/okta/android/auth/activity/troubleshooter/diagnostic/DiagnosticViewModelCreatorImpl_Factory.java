/*
 * Builds a DiagnosticViewModelCreatorImpl from ten dependency providers for a Dagger component.
 * The component calls create once with the providers, then calls get whenever it needs a creator.
 * On each call, get pulls nine values from their providers at that moment and hands them to
 * newInstance, which just calls the constructor. The developer-build flag is the exception: its
 * provider is passed on unresolved, so the created creator decides when, or whether, to read it.
 * Nothing is shared between calls except the stored providers.
 */
package com.okta.android.auth.activity.troubleshooter.diagnostic;

import android.app.Application;

import com.okta.android.auth.data.EnrollmentManager;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope means the factory keeps no instance, so every get call constructs a new creator.
 * The qualifier list marks which bindings feed the two dispatcher providers and the
 * developer-build flag.
 */
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.util.coroutines.MainDispatcher", "com.okta.android.auth.util.coroutines.IoDispatcher", "com.okta.android.auth.constants.IsDeveloperBuild"})
@DaggerGenerated
public final class DiagnosticViewModelCreatorImpl_Factory implements Factory<DiagnosticViewModelCreatorImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<EnrollmentManager> enrollmentManagerProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  // The main and IO dispatchers share the type CoroutineDispatcher and are told apart only by
  // qualifier and by argument position, so swapping them in any call here would still compile.
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Never resolved in this class; the Boolean is read only when the created object calls get on
  // this provider.
  public final Provider<Boolean> isDeveloperBuildProvider;

  public DiagnosticViewModelCreatorImpl_Factory(Provider<Application> applicationProvider,
      Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<EnrollmentManager> enrollmentManagerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Boolean> isDeveloperBuildProvider) {
    this.applicationProvider = applicationProvider;
    this.appLevelDiagnosticsManagerProvider = appLevelDiagnosticsManagerProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.ntpTimeUtilProvider = ntpTimeUtilProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.enrollmentManagerProvider = enrollmentManagerProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.isDeveloperBuildProvider = isDeveloperBuildProvider;
  }

  @Override
  public DiagnosticViewModelCreatorImpl get() {
    // Each call resolves the providers again, left to right in constructor order, so every
    // unscoped dependency yields a new object per creator. A provider that throws stops the build
    // before the constructor runs.
    return newInstance(applicationProvider.get(), appLevelDiagnosticsManagerProvider.get(), userVerificationUtilProvider.get(), ntpTimeUtilProvider.get(), authenticatorSdkUtilProvider.get(), enrollmentManagerProvider.get(), enrollmentsRepositoryProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), isDeveloperBuildProvider);
  }

  public static DiagnosticViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<EnrollmentManager> enrollmentManagerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Boolean> isDeveloperBuildProvider) {
    return new DiagnosticViewModelCreatorImpl_Factory(applicationProvider, appLevelDiagnosticsManagerProvider, userVerificationUtilProvider, ntpTimeUtilProvider, authenticatorSdkUtilProvider, enrollmentManagerProvider, enrollmentsRepositoryProvider, mainDispatcherProvider, ioDispatcherProvider, isDeveloperBuildProvider);
  }

  // Takes the flag as a javax.inject.Provider, which the dagger Provider passed from get
  // satisfies, so callers outside the component can pass any provider of Boolean.
  public static DiagnosticViewModelCreatorImpl newInstance(Application application,
      AppLevelDiagnosticsManager appLevelDiagnosticsManager,
      UserVerificationUtil userVerificationUtil, NtpTimeUtil ntpTimeUtil,
      AuthenticatorSdkUtil authenticatorSdkUtil, EnrollmentManager enrollmentManager,
      EnrollmentsRepository enrollmentsRepository, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, javax.inject.Provider<Boolean> isDeveloperBuild) {
    return new DiagnosticViewModelCreatorImpl(application, appLevelDiagnosticsManager, userVerificationUtil, ntpTimeUtil, authenticatorSdkUtil, enrollmentManager, enrollmentsRepository, mainDispatcher, ioDispatcher, isDeveloperBuild);
  }
}
