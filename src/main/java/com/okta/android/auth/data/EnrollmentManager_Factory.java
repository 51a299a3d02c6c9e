package com.okta.android.auth.data;

import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.util.coroutines.IoDispatcher", "com.okta.android.auth.features.ForFeatureKey"})
@DaggerGenerated
public final class EnrollmentManager_Factory implements Factory<EnrollmentManager> {
  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<FactorListOrderManager> factorListOrderManagerProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<Boolean> hideTotpWhenInactiveProvider;

  public EnrollmentManager_Factory(Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Boolean> hideTotpWhenInactiveProvider) {
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.factorListOrderManagerProvider = factorListOrderManagerProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.hideTotpWhenInactiveProvider = hideTotpWhenInactiveProvider;
  }

  @Override
  public EnrollmentManager get() {
    return newInstance(enrollmentsRepositoryProvider.get(), appConfigManagerProvider.get(), authenticatorRepositoryProvider.get(), authenticatorSdkUtilProvider.get(), factorListOrderManagerProvider.get(), userVerificationUtilProvider.get(), ioDispatcherProvider.get(), hideTotpWhenInactiveProvider);
  }

  public static EnrollmentManager_Factory create(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Boolean> hideTotpWhenInactiveProvider) {
    return new EnrollmentManager_Factory(enrollmentsRepositoryProvider, appConfigManagerProvider, authenticatorRepositoryProvider, authenticatorSdkUtilProvider, factorListOrderManagerProvider, userVerificationUtilProvider, ioDispatcherProvider, hideTotpWhenInactiveProvider);
  }

  public static EnrollmentManager newInstance(EnrollmentsRepository enrollmentsRepository,
      AppConfigManager appConfigManager, AuthenticatorRepository authenticatorRepository,
      AuthenticatorSdkUtil authenticatorSdkUtil, FactorListOrderManager factorListOrderManager,
      UserVerificationUtil userVerificationUtil, CoroutineDispatcher ioDispatcher,
      javax.inject.Provider<Boolean> hideTotpWhenInactive) {
    return new EnrollmentManager(enrollmentsRepository, appConfigManager, authenticatorRepository, authenticatorSdkUtil, factorListOrderManager, userVerificationUtil, ioDispatcher, hideTotpWhenInactive);
  }
}
