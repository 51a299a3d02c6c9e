/*
 * Supplies AnalyticsHandler instances by resolving an AnalyticsDatabase from its provider and
 * passing it to OktaModule.provideAnalyticsHandler. The instance path goes through get(), while
 * the static create and provideAnalyticsHandler methods let a component build the factory or call
 * the module directly with a database it already holds. The empty ScopeMetadata marks the binding
 * as unscoped, and nothing here caches, so every get() calls the module again.
 */
package com.okta.android.auth;

import com.okta.android.analyticsframework.AnalyticsHandler;
import com.okta.android.analyticsframework.storage.AnalyticsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideAnalyticsHandlerFactory implements Factory<AnalyticsHandler> {
  public final OktaModule module;

  public final Provider<AnalyticsDatabase> analyticsDatabaseProvider;

  public OktaModule_ProvideAnalyticsHandlerFactory(OktaModule module,
      Provider<AnalyticsDatabase> analyticsDatabaseProvider) {
    this.module = module;
    this.analyticsDatabaseProvider = analyticsDatabaseProvider;
  }

  @Override
  public AnalyticsHandler get() {
    return provideAnalyticsHandler(module, analyticsDatabaseProvider.get());
  }

  public static OktaModule_ProvideAnalyticsHandlerFactory create(OktaModule module,
      Provider<AnalyticsDatabase> analyticsDatabaseProvider) {
    return new OktaModule_ProvideAnalyticsHandlerFactory(module, analyticsDatabaseProvider);
  }

  public static AnalyticsHandler provideAnalyticsHandler(OktaModule instance,
      AnalyticsDatabase analyticsDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // handler fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHandler(analyticsDatabase));
  }
}
