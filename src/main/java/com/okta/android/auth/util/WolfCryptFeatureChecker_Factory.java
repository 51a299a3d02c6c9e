/*
 * Builds WolfCryptFeatureChecker objects for Dagger from four providers stored by create. Each get
 * resolves the application Context, the debug and sandbox flags and the
 * RemoteConfigFeatureChecker, then passes them to the constructor through newInstance. The
 * metadata declares singleton scope, but get itself makes a new object on every call, so any
 * caching sits outside this class.
 */
package com.okta.android.auth.util;

import android.content.Context;

import com.okta.android.auth.features.RemoteConfigFeatureChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.lib.android.common.annotation.ApplicationContext", "com.okta.android.auth.constants.IsDebug", "com.okta.android.auth.constants.IsSandbox"})
@DaggerGenerated
public final class WolfCryptFeatureChecker_Factory implements Factory<WolfCryptFeatureChecker> {
  public final Provider<Context> contextProvider;

  // Boxed Boolean unboxed at the newInstance call; a null here would throw a NullPointerException
  // from get.
  public final Provider<Boolean> isDebugProvider;

  // Same type as isDebugProvider and told apart only by its qualifier and position, so swapping
  // the two in an argument list would compile yet invert both flags.
  public final Provider<Boolean> isSandboxProvider;

  public final Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider;

  public WolfCryptFeatureChecker_Factory(Provider<Context> contextProvider,
      Provider<Boolean> isDebugProvider, Provider<Boolean> isSandboxProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider) {
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
    this.isSandboxProvider = isSandboxProvider;
    this.remoteConfigFeatureCheckerProvider = remoteConfigFeatureCheckerProvider;
  }

  @Override
  public WolfCryptFeatureChecker get() {
    // All four values are read at this moment; later changes to the flags behind the providers do
    // not reach an instance that was already built.
    return newInstance(contextProvider.get(), isDebugProvider.get(), isSandboxProvider.get(), remoteConfigFeatureCheckerProvider.get());
  }

  public static WolfCryptFeatureChecker_Factory create(Provider<Context> contextProvider,
      Provider<Boolean> isDebugProvider, Provider<Boolean> isSandboxProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider) {
    return new WolfCryptFeatureChecker_Factory(contextProvider, isDebugProvider, isSandboxProvider, remoteConfigFeatureCheckerProvider);
  }

  // Takes primitive booleans, so callers building the checker by hand pass plain flags and need no
  // providers.
  public static WolfCryptFeatureChecker newInstance(Context context, boolean isDebug,
      boolean isSandbox, RemoteConfigFeatureChecker remoteConfigFeatureChecker) {
    return new WolfCryptFeatureChecker(context, isDebug, isSandbox, remoteConfigFeatureChecker);
  }
}
