/*
 * Builds an AppConfigManager from a Context and a debug flag. Both values come from providers at
 * the moment get() runs, so every call produces a fresh manager and nothing is cached.
 */
package com.okta.android.auth.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.constants.IsDebug")
@DaggerGenerated
public final class AppConfigManager_Factory implements Factory<AppConfigManager> {
  public final Provider<Context> contextProvider;

  public final Provider<Boolean> isDebugProvider;

  public AppConfigManager_Factory(Provider<Context> contextProvider,
      Provider<Boolean> isDebugProvider) {
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public AppConfigManager get() {
    return newInstance(contextProvider.get(), isDebugProvider.get());
  }

  public static AppConfigManager_Factory create(Provider<Context> contextProvider,
      Provider<Boolean> isDebugProvider) {
    return new AppConfigManager_Factory(contextProvider, isDebugProvider);
  }

  /**
   * The Boolean from the IsDebug-qualified provider is unboxed to boolean on the way in, so that
   * provider must never yield null, or get() throws NullPointerException.
   */
  public static AppConfigManager newInstance(Context context, boolean isDebug) {
    return new AppConfigManager(context, isDebug);
  }
}
