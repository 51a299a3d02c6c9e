/*
 * Fills the dependency fields of a FactorListViewModel that already exists, for Dagger's field
 * injection. Both the constructor and create store eight providers without calling them.
 * injectMembers then hands one result or provider to each field in a fixed order, through public
 * static setters. Each setter writes exactly one field named in its InjectedFieldSignature. Two
 * fields, the timer and the hide-TOTP flag, receive the provider itself rather than a value, so
 * the view model can ask for a fresh Timer or a current flag value whenever it needs one.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.core.OktaPasscodeGenerator;
import com.okta.android.auth.core.PasscodeClock;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.features.FeatureKey;
import com.okta.android.auth.features.ForFeatureKey;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Timer;

/**
 * Lists ForFeatureKey as the qualifier used in this injector; it is the one that picks the Boolean
 * binding for the hide-TOTP feature flag.
 */
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class FactorListViewModel_MembersInjector implements MembersInjector<FactorListViewModel> {
  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<OrgSettingsRepository> orgSettingsRepositoryProvider;

  public final Provider<OktaPasscodeGenerator> oktaPasscodeGeneratorProvider;

  public final Provider<PasscodeClock> passcodeClockProvider;

  /**
   * Kept as a provider and handed over unevaluated, so building the injector never creates a
   * Timer.
   */
  public final Provider<Timer> timerProvider;

  public final Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

  /**
   * Which Boolean this supplies depends on the ForFeatureKey qualifier on the
   * injectHideTotpWhenInactive setter, not on the type alone.
   */
  public final Provider<Boolean> hideTotpWhenInactiveProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public FactorListViewModel_MembersInjector(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<OktaPasscodeGenerator> oktaPasscodeGeneratorProvider,
      Provider<PasscodeClock> passcodeClockProvider, Provider<Timer> timerProvider,
      Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider,
      Provider<Boolean> hideTotpWhenInactiveProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.orgSettingsRepositoryProvider = orgSettingsRepositoryProvider;
    this.oktaPasscodeGeneratorProvider = oktaPasscodeGeneratorProvider;
    this.passcodeClockProvider = passcodeClockProvider;
    this.timerProvider = timerProvider;
    this.appLevelDiagnosticsManagerProvider = appLevelDiagnosticsManagerProvider;
    this.hideTotpWhenInactiveProvider = hideTotpWhenInactiveProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor; two arguments of the same
   * type in swapped positions would still compile but fill the wrong fields.
   */
  public static MembersInjector<FactorListViewModel> create(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<OktaPasscodeGenerator> oktaPasscodeGeneratorProvider,
      Provider<PasscodeClock> passcodeClockProvider, Provider<Timer> timerProvider,
      Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider,
      Provider<Boolean> hideTotpWhenInactiveProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FactorListViewModel_MembersInjector(enrollmentsRepositoryProvider, orgSettingsRepositoryProvider, oktaPasscodeGeneratorProvider, passcodeClockProvider, timerProvider, appLevelDiagnosticsManagerProvider, hideTotpWhenInactiveProvider, dispatcherProvider);
  }

  /**
   * Runs top to bottom with no null checks. If one get() throws, the fields set before it keep
   * their values and the ones after it stay unset.
   */
  @Override
  public void injectMembers(FactorListViewModel instance) {
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectOrgSettingsRepository(instance, orgSettingsRepositoryProvider.get());
    injectOktaPasscodeGenerator(instance, oktaPasscodeGeneratorProvider.get());
    injectPasscodeClock(instance, passcodeClockProvider.get());
    // Passes the provider itself, not timerProvider.get(), so every Timer the view model gets is
    // produced at its own call.
    injectTimerProvider(instance, timerProvider);
    injectAppLevelDiagnosticsManager(instance, appLevelDiagnosticsManagerProvider.get());
    // Passed unevaluated so the view model reads the flag when it calls get(), not once at
    // injection time.
    injectHideTotpWhenInactive(instance, hideTotpWhenInactiveProvider);
    injectDispatcher(instance, dispatcherProvider.get());
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListViewModel.enrollmentsRepository")
  public static void injectEnrollmentsRepository(FactorListViewModel instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListViewModel.orgSettingsRepository")
  public static void injectOrgSettingsRepository(FactorListViewModel instance,
      OrgSettingsRepository orgSettingsRepository) {
    instance.orgSettingsRepository = orgSettingsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListViewModel.oktaPasscodeGenerator")
  public static void injectOktaPasscodeGenerator(FactorListViewModel instance,
      OktaPasscodeGenerator oktaPasscodeGenerator) {
    instance.oktaPasscodeGenerator = oktaPasscodeGenerator;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListViewModel.passcodeClock")
  public static void injectPasscodeClock(FactorListViewModel instance,
      PasscodeClock passcodeClock) {
    instance.passcodeClock = passcodeClock;
  }

  /**
   * The parameter is a javax.inject.Provider, and the stored dagger.internal.Provider is passed to
   * it as it is.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListViewModel.timerProvider")
  public static void injectTimerProvider(FactorListViewModel instance,
      javax.inject.Provider<Timer> timerProvider) {
    instance.timerProvider = timerProvider;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListViewModel.appLevelDiagnosticsManager")
  public static void injectAppLevelDiagnosticsManager(FactorListViewModel instance,
      AppLevelDiagnosticsManager appLevelDiagnosticsManager) {
    instance.appLevelDiagnosticsManager = appLevelDiagnosticsManager;
  }

  /**
   * The qualifier on this setter records which Boolean binding the field expects; without it an
   * unqualified Boolean could be bound instead.
   */
  @ForFeatureKey(FeatureKey.HIDE_TOTP_WHEN_INACTIVE)
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListViewModel.hideTotpWhenInactive")
  public static void injectHideTotpWhenInactive(FactorListViewModel instance,
      javax.inject.Provider<Boolean> hideTotpWhenInactive) {
    instance.hideTotpWhenInactive = hideTotpWhenInactive;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListViewModel.dispatcher")
  public static void injectDispatcher(FactorListViewModel instance,
      DispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
