/*
 * Builds TroubleshooterViewModelCreatorImpl objects for Dagger from four providers: the
 * application, the app-level diagnostics manager, the user verification helper and an IO
 * dispatcher. get() resolves all four and forwards them to newInstance. newInstance calls the
 * constructor, so every get() yields a new creator object.
 */
package com.okta.android.auth.activity.troubleshooter;

import android.app.Application;

import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so the CoroutineDispatcher provider given here is the
 * IO-qualified binding. The empty ScopeMetadata names no scope.
 */
@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.util.coroutines.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TroubleshooterViewModelCreatorImpl_Factory implements Factory<TroubleshooterViewModelCreatorImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  // IO-qualified, as recorded in the class's qualifier metadata.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TroubleshooterViewModelCreatorImpl_Factory(Provider<Application> applicationProvider,
      Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.appLevelDiagnosticsManagerProvider = appLevelDiagnosticsManagerProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TroubleshooterViewModelCreatorImpl get() {
    // Each provider is called once per get(), in argument order. Any exception from a provider
    // escapes before the constructor runs.
    return newInstance(applicationProvider.get(), appLevelDiagnosticsManagerProvider.get(), userVerificationUtilProvider.get(), ioDispatcherProvider.get());
  }

  public static TroubleshooterViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TroubleshooterViewModelCreatorImpl_Factory(applicationProvider, appLevelDiagnosticsManagerProvider, userVerificationUtilProvider, ioDispatcherProvider);
  }

  // Usable without providers, for example to build the creator directly from ready-made values in
  // the same order.
  public static TroubleshooterViewModelCreatorImpl newInstance(Application application,
      AppLevelDiagnosticsManager appLevelDiagnosticsManager,
      UserVerificationUtil userVerificationUtil, CoroutineDispatcher ioDispatcher) {
    return new TroubleshooterViewModelCreatorImpl(application, appLevelDiagnosticsManager, userVerificationUtil, ioDispatcher);
  }
}
