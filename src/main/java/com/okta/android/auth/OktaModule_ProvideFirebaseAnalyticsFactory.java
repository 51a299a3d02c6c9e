/*
 * Dagger factory that passes a Context to OktaModule.provideFirebaseAnalytics and returns the
 * FirebaseAnalytics instance that call yields.
 */
package com.okta.android.auth;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so nothing caches the result and each injection calls the module method
 * again. The ApplicationContext qualifier selects that qualified Context rather than any other
 * Context binding.
 */
@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class OktaModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvideFirebaseAnalyticsFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static OktaModule_ProvideFirebaseAnalyticsFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(OktaModule instance, Context context) {
    // A null FirebaseAnalytics from the module throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
