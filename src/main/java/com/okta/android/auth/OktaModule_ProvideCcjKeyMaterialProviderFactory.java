/*
 * Supplies the CcjKeyMaterialProvider from OktaModule with no inputs at all. The module instance
 * is the only state this class keeps.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.idx.CcjKeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OktaModule_ProvideCcjKeyMaterialProviderFactory implements Factory<CcjKeyMaterialProvider> {
  public final OktaModule module;

  public OktaModule_ProvideCcjKeyMaterialProviderFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public CcjKeyMaterialProvider get() {
    // Each call reaches the module anew; the Singleton scope alone does not make this class return
    // the same object twice.
    return provideCcjKeyMaterialProvider(module);
  }

  public static OktaModule_ProvideCcjKeyMaterialProviderFactory create(OktaModule module) {
    return new OktaModule_ProvideCcjKeyMaterialProviderFactory(module);
  }

  public static CcjKeyMaterialProvider provideCcjKeyMaterialProvider(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCcjKeyMaterialProvider());
  }
}
