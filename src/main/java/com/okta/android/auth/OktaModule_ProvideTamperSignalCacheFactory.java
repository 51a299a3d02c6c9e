/*
 * Hands OktaModule's TamperSignalsCache to injection code. get routes through the static
 * provideTamperSignalCache, which callers can also use without a factory instance, and which fails
 * with an exception if the module returns null.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only noted as metadata. This class stores no cache between get calls and asks
 * the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideTamperSignalCacheFactory implements Factory<TamperSignalsCache> {
  public final OktaModule module;

  public OktaModule_ProvideTamperSignalCacheFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public TamperSignalsCache get() {
    return provideTamperSignalCache(module);
  }

  public static OktaModule_ProvideTamperSignalCacheFactory create(OktaModule module) {
    return new OktaModule_ProvideTamperSignalCacheFactory(module);
  }

  public static TamperSignalsCache provideTamperSignalCache(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTamperSignalCache());
  }
}
