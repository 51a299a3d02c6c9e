/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEnableWolfcrypt. Unlike the sibling factories, it depends on a
 * WolfCryptFeatureChecker from the util package rather than on FeatureChecker. get() draws that
 * checker from its provider and passes it, with the stored module, to the static helper, which
 * delegates to the module. No scope is declared, so every get() repeats the lookup.
 */
package com.okta.android.auth.features;

import com.okta.android.auth.util.WolfCryptFeatureChecker;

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
public final class FeatureKeysModule_ProvideEnableWolfcryptFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  // This provider must yield a WolfCryptFeatureChecker; a plain FeatureChecker binding would not
  // satisfy this factory.
  public final Provider<WolfCryptFeatureChecker> wolfCryptFeatureCheckerProvider;

  public FeatureKeysModule_ProvideEnableWolfcryptFactory(FeatureKeysModule module,
      Provider<WolfCryptFeatureChecker> wolfCryptFeatureCheckerProvider) {
    this.module = module;
    this.wolfCryptFeatureCheckerProvider = wolfCryptFeatureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideEnableWolfcrypt(module, wolfCryptFeatureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableWolfcryptFactory create(FeatureKeysModule module,
      Provider<WolfCryptFeatureChecker> wolfCryptFeatureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableWolfcryptFactory(module, wolfCryptFeatureCheckerProvider);
  }

  public static boolean provideEnableWolfcrypt(FeatureKeysModule instance,
      WolfCryptFeatureChecker wolfCryptFeatureChecker) {
    return instance.provideEnableWolfcrypt(wolfCryptFeatureChecker);
  }
}
