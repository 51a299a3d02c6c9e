/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEncryptedDataStore. get() pulls a FeatureChecker from the provider and
 * hands it, with the module held since construction, to the static helper, which forwards the call
 * to the module. The factory is unscoped, so each request computes the value again.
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
public final class FeatureKeysModule_ProvideEncryptedDataStoreFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEncryptedDataStoreFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    // The checker is fetched on every call, and the helper's primitive result is boxed to Boolean.
    return provideEncryptedDataStore(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEncryptedDataStoreFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEncryptedDataStoreFactory(module, featureCheckerProvider);
  }

  public static boolean provideEncryptedDataStore(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEncryptedDataStore(featureChecker);
  }
}
