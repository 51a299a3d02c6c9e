/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideFipsDataAtRestMigration. Each get() obtains a FeatureChecker through
 * its provider and passes it, with the stored module, to the static helper, which only delegates
 * to the module. No scope is declared, so results are never kept between calls.
 */
package com.okta.android.auth.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureKeysModule_ProvideFipsDataAtRestMigrationFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideFipsDataAtRestMigrationFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideFipsDataAtRestMigration(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideFipsDataAtRestMigrationFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideFipsDataAtRestMigrationFactory(module, featureCheckerProvider);
  }

  // Static form of the lookup for callers that already hold a module and a checker; it adds no
  // logic of its own.
  public static boolean provideFipsDataAtRestMigration(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideFipsDataAtRestMigration(featureChecker);
  }
}
