/*
 * Injects nine dependencies into a ManageAccountViewModel's fields from providers fixed at
 * construction. create or the constructor builds the injector. injectMembers then calls get() on
 * each provider in turn and writes the result through a matching public static setter, one field
 * per setter. Unlike the activity injector, every value injectMembers sets is resolved at
 * injection time, so the view model holds plain objects rather than Providers. The providers are
 * the injector's only state and are reused for each instance it injects.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.activity.inline_upgrade_enrollment.UpgradeAccountManager;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EmptyOrganizationCuller;
import com.okta.android.auth.data.EnrollmentManager;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifiers are used. Each injected type here is distinct, so each binding is chosen by type
 * alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class ManageAccountViewModel_MembersInjector implements MembersInjector<ManageAccountViewModel> {
  /**
   * Final provider fields are set once in the constructor and read only by injectMembers. It calls
   * get() once per field for each injected instance.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<OrgSettingsRepository> organizationSettingsRepositoryProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<FactorListOrderManager> factorListOrderManagerProvider;

  public final Provider<UpgradeAccountManager> upgradeAccountManagerProvider;

  public final Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider;

  /**
   * Stores the providers in parameter order without resolving any. All nine parameters have
   * distinct types, so passing them in the wrong order fails to compile instead of silently
   * crossing values.
   */
  public ManageAccountViewModel_MembersInjector(Provider<DispatcherProvider> dispatcherProvider,
      Provider<OrgSettingsRepository> organizationSettingsRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider,
      Provider<UpgradeAccountManager> upgradeAccountManagerProvider,
      Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.organizationSettingsRepositoryProvider = organizationSettingsRepositoryProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.factorListOrderManagerProvider = factorListOrderManagerProvider;
    this.upgradeAccountManagerProvider = upgradeAccountManagerProvider;
    this.emptyOrganizationCullerProvider = emptyOrganizationCullerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Each call returns a fresh
   * injector, typed as the MembersInjector interface.
   */
  public static MembersInjector<ManageAccountViewModel> create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OrgSettingsRepository> organizationSettingsRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider,
      Provider<UpgradeAccountManager> upgradeAccountManagerProvider,
      Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider) {
    return new ManageAccountViewModel_MembersInjector(dispatcherProvider, organizationSettingsRepositoryProvider, authenticatorSdkUtilProvider, enrollmentsRepositoryProvider, appConfigManagerProvider, authenticatorRepositoryProvider, factorListOrderManagerProvider, upgradeAccountManagerProvider, emptyOrganizationCullerProvider);
  }

  @Override
  public void injectMembers(ManageAccountViewModel instance) {
    // Resolution and assignment happen one field at a time in this order, starting with the
    // dispatcher. If a get() throws, the fields after it are left unset, and the view model is
    // only partly injected.
    injectDispatcher(instance, dispatcherProvider.get());
    injectOrganizationSettingsRepository(instance, organizationSettingsRepositoryProvider.get());
    injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectAuthenticatorRepository(instance, authenticatorRepositoryProvider.get());
    injectFactorListOrderManager(instance, factorListOrderManagerProvider.get());
    injectUpgradeAccountManager(instance, upgradeAccountManagerProvider.get());
    // EmptyOrganizationCuller is set last. Each setter writes an independent field, so no step
    // here reads a value set by an earlier one.
    injectEmptyOrganizationCuller(instance, emptyOrganizationCullerProvider.get());
  }

  /**
   * Public and static, so one field can be written without building the injector. It assigns
   * directly with no null check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.appConfigManager")
  public static void injectAppConfigManager(ManageAccountViewModel instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.authenticatorRepository")
  public static void injectAuthenticatorRepository(ManageAccountViewModel instance,
      AuthenticatorRepository authenticatorRepository) {
    instance.authenticatorRepository = authenticatorRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.authenticatorSdkUtil")
  public static void injectAuthenticatorSdkUtil(ManageAccountViewModel instance,
      AuthenticatorSdkUtil authenticatorSdkUtil) {
    instance.authenticatorSdkUtil = authenticatorSdkUtil;
  }

  /**
   * Like every setter of this form, it performs a single field write, named in its
   * InjectedFieldSignature, and takes the resolved object rather than a Provider.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.dispatcher")
  public static void injectDispatcher(ManageAccountViewModel instance, DispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.emptyOrganizationCuller")
  public static void injectEmptyOrganizationCuller(ManageAccountViewModel instance,
      EmptyOrganizationCuller emptyOrganizationCuller) {
    instance.emptyOrganizationCuller = emptyOrganizationCuller;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.enrollmentsRepository")
  public static void injectEnrollmentsRepository(ManageAccountViewModel instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.factorListOrderManager")
  public static void injectFactorListOrderManager(ManageAccountViewModel instance,
      FactorListOrderManager factorListOrderManager) {
    instance.factorListOrderManager = factorListOrderManager;
  }

  /**
   * Writes the field named organizationSettingsRepository, as given in the signature, from an
   * OrgSettingsRepository value. The field name and the type name differ, so searching by either
   * one alone can miss the other.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.organizationSettingsRepository")
  public static void injectOrganizationSettingsRepository(ManageAccountViewModel instance,
      OrgSettingsRepository organizationSettingsRepository) {
    instance.organizationSettingsRepository = organizationSettingsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.upgradeAccountManager")
  public static void injectUpgradeAccountManager(ManageAccountViewModel instance,
      UpgradeAccountManager upgradeAccountManager) {
    instance.upgradeAccountManager = upgradeAccountManager;
  }
  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.enrollmentManager")
  public static void injectEnrollmentManager(ManageAccountViewModel instance,
      EnrollmentManager enrollmentManager) {
    instance.enrollmentManager = enrollmentManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountViewModel.userVerificationUtil")
  public static void injectUserVerificationUtil(ManageAccountViewModel instance,
      UserVerificationUtil userVerificationUtil) {
    instance.userVerificationUtil = userVerificationUtil;
  }
}
