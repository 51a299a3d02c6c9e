/*
 * Fills the injectable fields of an InlineEnrollmentDeciderViewModel that has already been built,
 * following Dagger's MembersInjector contract. Three Providers are captured once, through the
 * constructor or create, and kept for the injector's lifetime. Each injectMembers call asks those
 * Providers for values and passes each value to a static setter that writes the matching field.
 * The static setters can also be called on their own with a ready value, including two, for
 * enrollmentManager and userVerificationUtil, that take their value only from the caller.
 */
package com.okta.android.auth.activity.inline_upgrade_enrollment;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EnrollmentManager;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps one Provider per field that injectMembers fills; none is null-checked here, so a null
 * Provider only fails with a NullPointerException once injectMembers calls get() on it.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineEnrollmentDeciderViewModel_MembersInjector implements MembersInjector<InlineEnrollmentDeciderViewModel> {
  // Asked again on every injectMembers call, so whether two view models end up sharing one
  // UpgradeAccountManager depends on how that binding is scoped, not on this class.
  public final Provider<UpgradeAccountManager> upgradeAccountManagerProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  // Only stores the Providers and calls none of them, so no dependency is built until
  // injectMembers runs.
  public InlineEnrollmentDeciderViewModel_MembersInjector(
      Provider<UpgradeAccountManager> upgradeAccountManagerProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.upgradeAccountManagerProvider = upgradeAccountManagerProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  // Returns a new injector on every call and adds nothing beyond the constructor.
  public static MembersInjector<InlineEnrollmentDeciderViewModel> create(
      Provider<UpgradeAccountManager> upgradeAccountManagerProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new InlineEnrollmentDeciderViewModel_MembersInjector(upgradeAccountManagerProvider, authenticatorSdkUtilProvider, authenticatorRepositoryProvider);
  }

  @Override
  public void injectMembers(InlineEnrollmentDeciderViewModel instance) {
    // Runs in this fixed order with one get() per field; if a get() throws, the fields before it
    // are already written and the later ones keep their old values.
    injectUpgradeAccountManager(instance, upgradeAccountManagerProvider.get());
    injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    injectAuthenticatorRepository(instance, authenticatorRepositoryProvider.get());
  }

  // Assigns the field named in the annotation directly, so that field must be visible from this
  // package; the value is stored exactly as passed, null included.
  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel.upgradeAccountManager")
  public static void injectUpgradeAccountManager(InlineEnrollmentDeciderViewModel instance,
      UpgradeAccountManager upgradeAccountManager) {
    instance.upgradeAccountManager = upgradeAccountManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel.authenticatorSdkUtil")
  public static void injectAuthenticatorSdkUtil(InlineEnrollmentDeciderViewModel instance,
      AuthenticatorSdkUtil authenticatorSdkUtil) {
    instance.authenticatorSdkUtil = authenticatorSdkUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel.authenticatorRepository")
  public static void injectAuthenticatorRepository(InlineEnrollmentDeciderViewModel instance,
      AuthenticatorRepository authenticatorRepository) {
    instance.authenticatorRepository = authenticatorRepository;
  }
  // Unlike the three setters above, this one has no matching Provider field and depends entirely
  // on the value the caller passes in.
  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel.enrollmentManager")
  public static void injectEnrollmentManager(InlineEnrollmentDeciderViewModel instance,
      EnrollmentManager enrollmentManager) {
    instance.enrollmentManager = enrollmentManager;
  }

  // Same direct write as the other setters; a null argument simply clears the field.
  @InjectedFieldSignature("com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel.userVerificationUtil")
  public static void injectUserVerificationUtil(InlineEnrollmentDeciderViewModel instance,
      UserVerificationUtil userVerificationUtil) {
    instance.userVerificationUtil = userVerificationUtil;
  }
}
