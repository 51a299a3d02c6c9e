/*
 * Assembles OktaAnalytics from an AnalyticsUtil, an AnalyticsHandler and a
 * FirebaseAnalyticsProvider. get() resolves the three in that order and passes them to
 * OktaModule.provideOktaAnalytics, and the static method null-checks the result. Nothing is cached
 * here, so each get() goes through the module again.
 */
package com.okta.android.auth;

import com.okta.android.analyticsframework.AnalyticsHandler;
import com.okta.android.auth.analytics.FirebaseAnalyticsProvider;
import com.okta.android.auth.analytics.OktaAnalytics;
import com.okta.android.auth.util.AnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata, and this class holds no instance. The empty
 * qualifier metadata means all three dependencies are unqualified bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideOktaAnalyticsFactory implements Factory<OktaAnalytics> {
  public final OktaModule module;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<AnalyticsHandler> analyticsHandlerProvider;

  /**
   * The field is a Provider of FirebaseAnalyticsProvider. The static method's parameter with the
   * same name holds the resolved object, not a Provider, which matters when following the value
   * from get() into provideOktaAnalytics.
   */
  public final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public OktaModule_ProvideOktaAnalyticsFactory(
      OktaModule module, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AnalyticsHandler> analyticsHandlerProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    this.module = module;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public OktaAnalytics get() {
    // Resolves every dependency before the module runs. A failure while building one of them ends
    // the call before any OktaAnalytics is created.
    return provideOktaAnalytics(module, analyticsUtilProvider.get(), analyticsHandlerProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static OktaModule_ProvideOktaAnalyticsFactory create(
      OktaModule module, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AnalyticsHandler> analyticsHandlerProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    return new OktaModule_ProvideOktaAnalyticsFactory(module, analyticsUtilProvider, analyticsHandlerProvider, firebaseAnalyticsProvider);
  }

  public static OktaAnalytics provideOktaAnalytics(OktaModule instance,
      AnalyticsUtil analyticsUtil, AnalyticsHandler analyticsHandler,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
    // Throws NullPointerException when the module returns null, so callers never see a null
    // OktaAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaAnalytics(analyticsUtil, analyticsHandler, firebaseAnalyticsProvider));
  }
}
