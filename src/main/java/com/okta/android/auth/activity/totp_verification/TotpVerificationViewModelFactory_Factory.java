/*
 * Builds a TotpVerificationViewModelFactory from eight dependencies, each held as a Provider. get
 * resolves every provider once per call and passes the values, in constructor order, to
 * newInstance, which calls the TotpVerificationViewModelFactory constructor. The String argument
 * is the enrollment id bound under the EnrollmentId qualifier listed in QualifierMetadata, which
 * is how it is kept apart from other String bindings.
 */
package com.okta.android.auth.activity.totp_verification;

import android.app.Application;

import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.core.OktaPasscodeGenerator;
import com.okta.android.auth.core.PasscodeClock;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.activity.totp_verification.EnrollmentId")
@DaggerGenerated
public final class TotpVerificationViewModelFactory_Factory implements Factory<TotpVerificationViewModelFactory> {
  public final Provider<Application> applicationProvider;

  /**
   * Must be the provider of the EnrollmentId-qualified String, such as the one built from the
   * Bundle by TotpVerificationModule_ProvidesEnrollmentIdFactory. Any String provider would
   * type-check here.
   */
  public final Provider<String> enrollmentIdProvider;

  public final Provider<PasscodeClock> passcodeClockProvider;

  public final Provider<OktaPasscodeGenerator> oktaPasscodeGeneratorProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  /**
   * Resolved in get() to the DispatcherProvider passed last to the factory constructor.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores all eight providers without resolving them or checking for null. Nothing is built until
   * get() is called.
   */
  public TotpVerificationViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<String> enrollmentIdProvider, Provider<PasscodeClock> passcodeClockProvider,
      Provider<OktaPasscodeGenerator> oktaPasscodeGeneratorProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.enrollmentIdProvider = enrollmentIdProvider;
    this.passcodeClockProvider = passcodeClockProvider;
    this.oktaPasscodeGeneratorProvider = oktaPasscodeGeneratorProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Calls get() on all eight providers from left to right on each invocation, so no factory is
   * cached. Any provider that throws prevents the TotpVerificationViewModelFactory from being
   * created.
   */
  @Override
  public TotpVerificationViewModelFactory get() {
    return newInstance(applicationProvider.get(), enrollmentIdProvider.get(), passcodeClockProvider.get(), oktaPasscodeGeneratorProvider.get(), userVerificationUtilProvider.get(), enrollmentsRepositoryProvider.get(), notificationGeneratorProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static creator whose parameter order matches the constructor. Since all eight parameter types
   * differ, a misordered call fails to compile.
   */
  public static TotpVerificationViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<String> enrollmentIdProvider,
      Provider<PasscodeClock> passcodeClockProvider,
      Provider<OktaPasscodeGenerator> oktaPasscodeGeneratorProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TotpVerificationViewModelFactory_Factory(applicationProvider, enrollmentIdProvider, passcodeClockProvider, oktaPasscodeGeneratorProvider, userVerificationUtilProvider, enrollmentsRepositoryProvider, notificationGeneratorProvider, dispatcherProvider);
  }

  /**
   * Passes values that are already resolved straight to the TotpVerificationViewModelFactory
   * constructor in the same order, so it can be called directly without any providers.
   */
  public static TotpVerificationViewModelFactory newInstance(Application application,
      String enrollmentId, PasscodeClock passcodeClock,
      OktaPasscodeGenerator oktaPasscodeGenerator, UserVerificationUtil userVerificationUtil,
      EnrollmentsRepository enrollmentsRepository, NotificationGenerator notificationGenerator,
      DispatcherProvider dispatcherProvider) {
    return new TotpVerificationViewModelFactory(application, enrollmentId, passcodeClock, oktaPasscodeGenerator, userVerificationUtil, enrollmentsRepository, notificationGenerator, dispatcherProvider);
  }
}
