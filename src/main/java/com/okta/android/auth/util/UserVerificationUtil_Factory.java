/*
 * Builds UserVerificationUtil objects for Dagger from eight providers kept by create. On each get,
 * six dependencies are resolved at once, while two are deferred. The OS-version provider is passed
 * on unresolved, so the util can read the Integer whenever it asks for it, and the
 * AuthenticatorSdkUtil provider is wrapped in DoubleCheck.lazy so that object is created on first
 * use and then reused. No scope is declared, so each get builds a new util.
 */
package com.okta.android.auth.util;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;

import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.core.NotificationGenerator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The two qualifiers separate the application Context and the OS-version Integer from other
 * Context and Integer bindings in the graph.
 */
@ScopeMetadata
@QualifierMetadata({"com.okta.lib.android.common.annotation.ApplicationContext", "com.okta.android.auth.constants.OsVersion"})
@DaggerGenerated
public final class UserVerificationUtil_Factory implements Factory<UserVerificationUtil> {
  public final Provider<BiometricManager> biometricManagerProvider;

  public final Provider<KeyguardManager> keyguardManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  // Kept as a provider all the way into the target rather than unboxed here, so no null unboxing
  // can happen inside get for this value.
  public final Provider<Integer> osVersionProvider;

  // Resolved lazily in get, not eagerly, so building the util does not force AuthenticatorSdkUtil
  // to exist yet.
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Stores the providers without checks; a null provider only fails when get reaches it.
  public UserVerificationUtil_Factory(Provider<BiometricManager> biometricManagerProvider,
      Provider<KeyguardManager> keyguardManagerProvider, Provider<Context> contextProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider, Provider<Integer> osVersionProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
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
    // Argument order matches newInstance and the UserVerificationUtil constructor.
    // osVersionProvider goes in as the provider object itself, and DoubleCheck.lazy gives a Lazy
    // that builds the value once and returns the same value after that.
    return newInstance(biometricManagerProvider.get(), keyguardManagerProvider.get(), contextProvider.get(), alertDialogBuilderCreatorProvider.get(), notificationGeneratorProvider.get(), androidSystemActionsProvider.get(), osVersionProvider, DoubleCheck.lazy(authenticatorSdkUtilProvider));
  }

  public static UserVerificationUtil_Factory create(
      Provider<BiometricManager> biometricManagerProvider,
      Provider<KeyguardManager> keyguardManagerProvider, Provider<Context> contextProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider, Provider<Integer> osVersionProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    return new UserVerificationUtil_Factory(biometricManagerProvider, keyguardManagerProvider, contextProvider, alertDialogBuilderCreatorProvider, notificationGeneratorProvider, androidSystemActionsProvider, osVersionProvider, authenticatorSdkUtilProvider);
  }

  // The OS version parameter is typed as javax.inject.Provider; the dagger provider passed from
  // get is accepted there because it is a subtype of that interface.
  public static UserVerificationUtil newInstance(BiometricManager biometricManager,
      KeyguardManager keyguardManager, Context context,
      AlertDialogBuilderCreator alertDialogBuilderCreator,
      NotificationGenerator notificationGenerator, AndroidSystemActions androidSystemActions,
      javax.inject.Provider<Integer> osVersionProvider,
      Lazy<AuthenticatorSdkUtil> authenticatorSdkUtil) {
    return new UserVerificationUtil(biometricManager, keyguardManager, context, alertDialogBuilderCreator, notificationGenerator, androidSystemActions, osVersionProvider, authenticatorSdkUtil);
  }
}
