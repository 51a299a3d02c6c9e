/*
 * Supplies the AppInstanceId-qualified String by obtaining an AnalyticsUtil and letting
 * OktaModule.provideAppInstanceId compute the value from it. The Singleton scope metadata marks
 * the value as shared, but this class recomputes it on every get().
 */
package com.okta.android.auth;

import com.okta.android.auth.util.AnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.AppInstanceId")
@DaggerGenerated
public final class OktaModule_ProvideAppInstanceIdFactory implements Factory<String> {
  public final OktaModule module;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public OktaModule_ProvideAppInstanceIdFactory(OktaModule module,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.module = module;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public String get() {
    // AnalyticsUtil is fetched per call, so the module always sees whatever instance its provider
    // currently returns.
    return provideAppInstanceId(module, analyticsUtilProvider.get());
  }

  public static OktaModule_ProvideAppInstanceIdFactory create(OktaModule module,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new OktaModule_ProvideAppInstanceIdFactory(module, analyticsUtilProvider);
  }

  public static String provideAppInstanceId(OktaModule instance,
      AnalyticsUtil analyticsUtil) {
    // Throws a NullPointerException if no ID is produced.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInstanceId(analyticsUtil));
  }
}
