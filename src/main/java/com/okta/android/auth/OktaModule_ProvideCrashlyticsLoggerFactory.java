/*
 * Dagger factory that builds the CrashlyticsLogger binding. It pulls the debug flag, the
 * FirebaseCrashlytics instance, AnalyticsUtil and AppConfigManager from their providers and passes
 * them to OktaModule.provideCrashlyticsLogger. The Singleton scope in the metadata is enforced by
 * whatever wraps this factory, not here: every get() call asks each provider again and calls the
 * module method again. The static provideCrashlyticsLogger lets a caller that already holds the
 * four values skip the providers and still get the same null check.
 */
package com.okta.android.auth;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.logger.CrashlyticsLogger;
import com.okta.android.auth.util.AnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The IsDebug qualifier recorded here belongs to the Boolean dependency and keeps it apart from
 * any other Boolean binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.IsDebug")
@DaggerGenerated
public final class OktaModule_ProvideCrashlyticsLoggerFactory implements Factory<CrashlyticsLogger> {
  public final OktaModule module;

  public final Provider<Boolean> isDebugProvider;

  public final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public OktaModule_ProvideCrashlyticsLoggerFactory(OktaModule module,
      Provider<Boolean> isDebugProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    // The Boolean from isDebugProvider is auto-unboxed into the boolean parameter, so a null from
    // that provider throws NullPointerException here.
    return provideCrashlyticsLogger(module, isDebugProvider.get(), firebaseCrashlyticsProvider.get(), analyticsUtilProvider.get(), appConfigManagerProvider.get());
  }

  public static OktaModule_ProvideCrashlyticsLoggerFactory create(OktaModule module,
      Provider<Boolean> isDebugProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new OktaModule_ProvideCrashlyticsLoggerFactory(module, isDebugProvider, firebaseCrashlyticsProvider, analyticsUtilProvider, appConfigManagerProvider);
  }

  public static CrashlyticsLogger provideCrashlyticsLogger(OktaModule instance, boolean isDebug,
      FirebaseCrashlytics firebaseCrashlytics, AnalyticsUtil analyticsUtil,
      AppConfigManager appConfigManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null logger never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsLogger(isDebug, firebaseCrashlytics, analyticsUtil, appConfigManager));
  }
}
