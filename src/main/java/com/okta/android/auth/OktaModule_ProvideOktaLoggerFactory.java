/*
 * Builds the OkLog logger from four logging back ends (CrashlyticsLogger, InstabugLogger,
 * AndroidLogger and LocalLogManager) plus an AppConfigManager. get() resolves all five in that
 * order on every call and passes them to OktaModule.provideOktaLogger, whose result is
 * null-checked before it is returned. Every back end is therefore constructed or fetched even if
 * the module's OkLog uses only some of them.
 */
package com.okta.android.auth;

import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.logger.AndroidLogger;
import com.okta.android.auth.logger.CrashlyticsLogger;
import com.okta.android.auth.logger.InstabugLogger;
import com.okta.android.auth.logger.LocalLogManager;
import com.okta.android.auth.logger.OkLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded as metadata only, because this factory keeps no OkLog between
 * calls. The empty qualifier metadata means all five dependencies are unqualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideOktaLoggerFactory implements Factory<OkLog> {
  public final OktaModule module;

  /**
   * The first logging back end. Its position in get() means it is resolved before the other four
   * dependencies.
   */
  public final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public final Provider<InstabugLogger> instabugLoggerProvider;

  public final Provider<AndroidLogger> androidLoggerProvider;

  /**
   * Supplies the LocalLogManager. It is resolved fourth, after the three logger types.
   */
  public final Provider<LocalLogManager> localLogManagerProvider;

  /**
   * AppConfigManager is the only dependency that is not a logger, and it is resolved last. A
   * failure in any earlier provider means it is never requested.
   */
  public final Provider<AppConfigManager> appConfigManagerProvider;

  public OktaModule_ProvideOktaLoggerFactory(
      OktaModule module, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<InstabugLogger> instabugLoggerProvider,
      Provider<AndroidLogger> androidLoggerProvider,
      Provider<LocalLogManager> localLogManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    // Stores references without checking them. A null provider fails only on the first get().
    this.module = module;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.instabugLoggerProvider = instabugLoggerProvider;
    this.androidLoggerProvider = androidLoggerProvider;
    this.localLogManagerProvider = localLogManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public OkLog get() {
    // The five get() calls run left to right. An exception in any one skips the rest and the
    // module call, so no partly built OkLog escapes.
    return provideOktaLogger(module, crashlyticsLoggerProvider.get(), instabugLoggerProvider.get(), androidLoggerProvider.get(), localLogManagerProvider.get(), appConfigManagerProvider.get());
  }

  public static OktaModule_ProvideOktaLoggerFactory create(
      OktaModule module, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<InstabugLogger> instabugLoggerProvider,
      Provider<AndroidLogger> androidLoggerProvider,
      Provider<LocalLogManager> localLogManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new OktaModule_ProvideOktaLoggerFactory(module, crashlyticsLoggerProvider, instabugLoggerProvider, androidLoggerProvider, localLogManagerProvider, appConfigManagerProvider);
  }

  public static OkLog provideOktaLogger(OktaModule instance,
      CrashlyticsLogger crashlyticsLogger, InstabugLogger instabugLogger,
      AndroidLogger androidLogger, LocalLogManager localLogManager,
      AppConfigManager appConfigManager) {
    // Throws NullPointerException if the module returns null, so injected OkLog references are
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaLogger(crashlyticsLogger, instabugLogger, androidLogger, localLogManager, appConfigManager));
  }
}
