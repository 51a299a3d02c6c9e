/*
 * Delivers one ForFeatureKey-qualified Boolean by asking FeatureKeysModule to derive it from a
 * FeatureChecker obtained through the provider. Creation goes through create(), and evaluation is
 * deferred to get(), which repeats the lookup on every call because no scope applies.
 */
package com.okta.android.auth.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class FeatureKeysModule_ProvideEnableTotpKeyStretchingFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableTotpKeyStretchingFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * Each call runs the full chain of provider, checker and module method, then boxes the primitive
   * boolean.
   */
  @Override
  public Boolean get() {
    return provideEnableTotpKeyStretching(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableTotpKeyStretchingFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableTotpKeyStretchingFactory(module, featureCheckerProvider);
  }

  /**
   * Any exception thrown by the module method propagates unchanged, since nothing here catches or
   * defaults it.
   */
  public static boolean provideEnableTotpKeyStretching(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableTotpKeyStretching(featureChecker);
  }
}
