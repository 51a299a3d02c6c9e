/*
 * Builds the RemoteConfigFeatureChecker from a FirebaseRemoteConfig instance and the
 * BuildFlavorFeatureChecker, through PublicFeaturesModule.provideRemoteConfigFeatureChecker. get()
 * resolves both dependencies, the remote config first, and then hands them to the static helper.
 * The helper checks that the module did not return null. The build-flavor checker it needs comes
 * from the PublicFeaturesModule factory that builds it from the sandbox flag, debug flag and
 * default checker, so that chain runs first.
 */
package com.okta.android.auth.features;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PublicFeaturesModule_ProvideRemoteConfigFeatureCheckerFactory implements Factory<RemoteConfigFeatureChecker> {
  public final PublicFeaturesModule module;

  /**
   * Supplies the FirebaseRemoteConfig the checker reads from; resolved in get(), not in the
   * constructor.
   */
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Source of the build-flavor checker combined with remote config; resolving it triggers its own
   * chain of default checker and debug flag lookups.
   */
  public final Provider<BuildFlavorFeatureChecker> buildFlavorFeatureCheckerProvider;

  public PublicFeaturesModule_ProvideRemoteConfigFeatureCheckerFactory(PublicFeaturesModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<BuildFlavorFeatureChecker> buildFlavorFeatureCheckerProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.buildFlavorFeatureCheckerProvider = buildFlavorFeatureCheckerProvider;
  }

  /**
   * Both providers are resolved before the module runs, so any failure in either dependency
   * surfaces before a checker is built.
   */
  @Override
  public RemoteConfigFeatureChecker get() {
    return provideRemoteConfigFeatureChecker(module, firebaseRemoteConfigProvider.get(), buildFlavorFeatureCheckerProvider.get());
  }

  public static PublicFeaturesModule_ProvideRemoteConfigFeatureCheckerFactory create(
      PublicFeaturesModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<BuildFlavorFeatureChecker> buildFlavorFeatureCheckerProvider) {
    return new PublicFeaturesModule_ProvideRemoteConfigFeatureCheckerFactory(module, firebaseRemoteConfigProvider, buildFlavorFeatureCheckerProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, turning a null return into a
   * NullPointerException instead of passing null on.
   */
  public static RemoteConfigFeatureChecker provideRemoteConfigFeatureChecker(
      PublicFeaturesModule instance, FirebaseRemoteConfig firebaseRemoteConfig,
      BuildFlavorFeatureChecker buildFlavorFeatureChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigFeatureChecker(firebaseRemoteConfig, buildFlavorFeatureChecker));
  }
}
