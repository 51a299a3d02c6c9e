/*
 * Builds a DiagnosticItemsCreatorImpl for a Dagger component from system actions, an alert-dialog
 * builder creator, user verification and the developer-build flag. create stores the four
 * providers. get resolves the first three on every call and passes the flag's provider through
 * unresolved to newInstance, which calls the constructor.
 */
package com.okta.android.auth.activity.troubleshooter.diagnostic.items;

import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: the factory caches nothing, so each get yields a separate DiagnosticItemsCreatorImpl.
 * Only the Boolean provider carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.constants.IsDeveloperBuild")
@DaggerGenerated
public final class DiagnosticItemsCreatorImpl_Factory implements Factory<DiagnosticItemsCreatorImpl> {
  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  /**
   * Its value is not fixed at construction; the created object reads the flag through this
   * provider whenever it calls get.
   */
  public final Provider<Boolean> isDeveloperBuildProvider;

  public DiagnosticItemsCreatorImpl_Factory(
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<Boolean> isDeveloperBuildProvider) {
    this.androidSystemActionsProvider = androidSystemActionsProvider;
    this.alertDialogBuilderCreatorProvider = alertDialogBuilderCreatorProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.isDeveloperBuildProvider = isDeveloperBuildProvider;
  }

  @Override
  public DiagnosticItemsCreatorImpl get() {
    // Argument order must match the constructor. If a provider fails to produce its value, the
    // build stops before any object exists.
    return newInstance(androidSystemActionsProvider.get(), alertDialogBuilderCreatorProvider.get(), userVerificationUtilProvider.get(), isDeveloperBuildProvider);
  }

  public static DiagnosticItemsCreatorImpl_Factory create(
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<Boolean> isDeveloperBuildProvider) {
    return new DiagnosticItemsCreatorImpl_Factory(androidSystemActionsProvider, alertDialogBuilderCreatorProvider, userVerificationUtilProvider, isDeveloperBuildProvider);
  }

  /**
   * A plain constructor call, usable without the component, for example with a fixed provider of
   * Boolean.
   */
  public static DiagnosticItemsCreatorImpl newInstance(AndroidSystemActions androidSystemActions,
      AlertDialogBuilderCreator alertDialogBuilderCreator, UserVerificationUtil userVerificationUtil,
      javax.inject.Provider<Boolean> isDeveloperBuild) {
    return new DiagnosticItemsCreatorImpl(androidSystemActions, alertDialogBuilderCreator, userVerificationUtil, isDeveloperBuild);
  }
}
