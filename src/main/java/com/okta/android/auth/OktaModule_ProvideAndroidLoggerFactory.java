/*
 * Supplies the AndroidLogger by reading the IsDebug-qualified Boolean from its provider and
 * passing it to OktaModule.provideAndroidLogger. Each get() repeats both steps without caching.
 */
package com.okta.android.auth;

import com.okta.android.auth.logger.AndroidLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.IsDebug")
@DaggerGenerated
public final class OktaModule_ProvideAndroidLoggerFactory implements Factory<AndroidLogger> {
  public final OktaModule module;

  public final Provider<Boolean> isDebugProvider;

  public OktaModule_ProvideAndroidLoggerFactory(OktaModule module,
      Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public AndroidLogger get() {
    // The provider yields a boxed Boolean that is unboxed into the primitive isDebug parameter. A
    // null from that provider therefore throws a NullPointerException before the module is
    // reached.
    return provideAndroidLogger(module, isDebugProvider.get());
  }

  public static OktaModule_ProvideAndroidLoggerFactory create(OktaModule module,
      Provider<Boolean> isDebugProvider) {
    return new OktaModule_ProvideAndroidLoggerFactory(module, isDebugProvider);
  }

  public static AndroidLogger provideAndroidLogger(OktaModule instance, boolean isDebug) {
    // A null logger from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidLogger(isDebug));
  }
}
