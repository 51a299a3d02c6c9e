/*
 * Builds the UserVerificationUtil through OktaModule.providerUserVerificationUtil. Its inputs are
 * the biometric and keyguard managers, the application Context, a dialog builder creator, a
 * notification generator, system actions, an OS version and an AuthenticatorSdkUtil. get()
 * resolves six of them at once, but hands over the OS version as a provider and the
 * AuthenticatorSdkUtil as a Lazy, so neither is read until the util asks for it. The device info
 * collector factory takes a UserVerificationUtil provider as one of its inputs.
 */
package com.okta.android.auth;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;

import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext and OsVersion qualifiers are on this factory's inputs, so the graph must
 * hold bindings carrying them. The Singleton scope is recorded only; get() builds a new util each
 * time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.constants.OsVersion"
})
@DaggerGenerated
public final class OktaModule_ProviderUserVerificationUtilFactory implements Factory<UserVerificationUtil> {
  public final OktaModule module;

  public final Provider<BiometricManager> biometricManagerProvider;

  public final Provider<KeyguardManager> keyguardManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  // The OS version provider is forwarded unresolved, so the util reads the Integer each time it
  // calls get() on it.
  public final Provider<Integer> osVersionProvider;

  // This provider is never called directly in this class. Inside get() it is wrapped in a Lazy, so
  // building it is deferred.
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public OktaModule_ProviderUserVerificationUtilFactory(OktaModule module,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<KeyguardManager> keyguardManagerProvider, Provider<Context> contextProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<Integer> osVersionProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    this.module = module;
    this.biometricManagerProvider = biometricManagerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.contextProvider = contextProvider;
    this.alertDialogBuilderCreatorProvider = alertDialogBuilderCreatorProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.androidSystemActionsProvider = androidSystemActionsProvider;
    this.osVersionProvider = osVersionProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
  }

  @Override
  public UserVerificationUtil get() {
    // DoubleCheck.lazy returns a Lazy that calls authenticatorSdkUtilProvider on its first get()
    // and returns that same instance afterwards. The SDK util is therefore built only if the
    // verification util actually uses it. A new Lazy is made on every get() of this factory, so
    // the memoising holds within one UserVerificationUtil, not across them.
    return providerUserVerificationUtil(module, biometricManagerProvider.get(), keyguardManagerProvider.get(), contextProvider.get(), alertDialogBuilderCreatorProvider.get(), notificationGeneratorProvider.get(), androidSystemActionsProvider.get(), osVersionProvider, DoubleCheck.lazy(authenticatorSdkUtilProvider));
  }

  public static OktaModule_ProviderUserVerificationUtilFactory create(OktaModule module,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<KeyguardManager> keyguardManagerProvider, Provider<Context> contextProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<Integer> osVersionProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    return new OktaModule_ProviderUserVerificationUtilFactory(module, biometricManagerProvider, keyguardManagerProvider, contextProvider, alertDialogBuilderCreatorProvider, notificationGeneratorProvider, androidSystemActionsProvider, osVersionProvider, authenticatorSdkUtilProvider);
  }

  // The OS version arrives as javax.inject.Provider and the SDK util as dagger.Lazy rather than as
  // values. A direct caller must therefore supply deferred sources the module can read later.
  public static UserVerificationUtil providerUserVerificationUtil(OktaModule instance,
      BiometricManager biometricManager, KeyguardManager keyguardManager, Context context,
      AlertDialogBuilderCreator alertDialogBuilderCreator,
      NotificationGenerator notificationGenerator, AndroidSystemActions androidSystemActions,
      javax.inject.Provider<Integer> osVersion, Lazy<AuthenticatorSdkUtil> authenticatorSdkUtil) {
    // A null util from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerUserVerificationUtil(biometricManager, keyguardManager, context, alertDialogBuilderCreator, notificationGenerator, androidSystemActions, osVersion, authenticatorSdkUtil));
  }
}
