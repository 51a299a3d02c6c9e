/*
 * Builds the BuildFlavorFeatureChecker from the sandbox flag, a DefaultFeatureChecker and the
 * debug flag by calling PublicFeaturesModule.provideBuildFlavorFeatureChecker. The sandbox flag is
 * handed over as an unresolved Provider, so the module decides when or whether to read it, while
 * the default checker and debug flag are resolved in get() before the call. A null result from the
 * module is rejected. Its output is itself an input to the remote-config checker factory.
 */
package com.okta.android.auth.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only; this factory caches nothing, so each of its own
 * get() calls builds a new checker through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.android.auth.constants.IsSandbox",
    "com.okta.android.auth.constants.IsDebug"
})
@DaggerGenerated
public final class PublicFeaturesModule_ProvideBuildFlavorFeatureCheckerFactory implements Factory<BuildFlavorFeatureChecker> {
  public final PublicFeaturesModule module;

  // Not resolved by get(); passed through as a Provider so the sandbox value is read only when the
  // module or checker asks for it.
  public final Provider<Boolean> isSandboxProvider;

  public final Provider<DefaultFeatureChecker> defaultFeatureCheckerProvider;

  // Resolved in get() and unboxed to boolean for the module call; a null Boolean from this
  // provider would throw NullPointerException during unboxing.
  public final Provider<Boolean> isDebugProvider;

  public PublicFeaturesModule_ProvideBuildFlavorFeatureCheckerFactory(PublicFeaturesModule module,
      Provider<Boolean> isSandboxProvider,
      Provider<DefaultFeatureChecker> defaultFeatureCheckerProvider,
      Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.isSandboxProvider = isSandboxProvider;
    this.defaultFeatureCheckerProvider = defaultFeatureCheckerProvider;
    this.isDebugProvider = isDebugProvider;
  }

  // Resolution order matters only for side effects: the default checker is fetched before the
  // debug flag, and the sandbox flag is not fetched at all here.
  @Override
  public BuildFlavorFeatureChecker get() {
    return provideBuildFlavorFeatureChecker(module, isSandboxProvider, defaultFeatureCheckerProvider.get(), isDebugProvider.get());
  }

  public static PublicFeaturesModule_ProvideBuildFlavorFeatureCheckerFactory create(
      PublicFeaturesModule module, Provider<Boolean> isSandboxProvider,
      Provider<DefaultFeatureChecker> defaultFeatureCheckerProvider,
      Provider<Boolean> isDebugProvider) {
    return new PublicFeaturesModule_ProvideBuildFlavorFeatureCheckerFactory(module, isSandboxProvider, defaultFeatureCheckerProvider, isDebugProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a non-null
  // checker is guaranteed to callers.
  public static BuildFlavorFeatureChecker provideBuildFlavorFeatureChecker(PublicFeaturesModule instance,
      Provider<Boolean> isSandbox, DefaultFeatureChecker defaultFeatureChecker, boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildFlavorFeatureChecker(isSandbox, defaultFeatureChecker, isDebug));
  }
}
