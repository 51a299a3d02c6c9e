/*
 * Builds UpgradeAccountManager objects for Dagger from five Providers: enrollments, app
 * configuration, authenticator repository, the authenticator SDK helper and factor-list ordering.
 * The Providers are stored at construction or through create. Each get() resolves all five in a
 * fixed order and passes the values to newInstance, which calls the UpgradeAccountManager
 * constructor.
 */
package com.okta.android.auth.activity.inline_upgrade_enrollment;

import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.util.AuthenticatorSdkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Keeps one Provider per constructor argument; nothing is resolved until get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeAccountManager_Factory implements Factory<UpgradeAccountManager> {
  // Read on every get(), so each manager receives whatever instance this binding yields at that
  // moment.
  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<FactorListOrderManager> factorListOrderManagerProvider;

  // Stores the Providers without calling them, so creating the factory builds none of the
  // dependencies.
  public UpgradeAccountManager_Factory(Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider) {
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.factorListOrderManagerProvider = factorListOrderManagerProvider;
  }

  // Builds a new manager on every call and keeps no instance here; the arguments are resolved left
  // to right, so a failing Provider stops construction before any later Provider is asked.
  @Override
  public UpgradeAccountManager get() {
    return newInstance(enrollmentsRepositoryProvider.get(), appConfigManagerProvider.get(), authenticatorRepositoryProvider.get(), authenticatorSdkUtilProvider.get(), factorListOrderManagerProvider.get());
  }

  // Returns a new factory wrapping the same five Providers in the same order.
  public static UpgradeAccountManager_Factory create(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider) {
    return new UpgradeAccountManager_Factory(enrollmentsRepositoryProvider, appConfigManagerProvider, authenticatorRepositoryProvider, authenticatorSdkUtilProvider, factorListOrderManagerProvider);
  }

  // Static so a manager can be built from values already in hand; the arguments are passed to the
  // constructor unchanged, null included.
  public static UpgradeAccountManager newInstance(
      EnrollmentsRepository enrollmentsRepository, AppConfigManager appConfigManager,
      AuthenticatorRepository authenticatorRepository,
      AuthenticatorSdkUtil authenticatorSdkUtil,
      FactorListOrderManager factorListOrderManager) {
    return new UpgradeAccountManager(enrollmentsRepository, appConfigManager, authenticatorRepository, authenticatorSdkUtil, factorListOrderManager);
  }
}
