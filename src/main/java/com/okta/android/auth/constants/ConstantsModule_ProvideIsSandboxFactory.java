package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.IsSandbox")
@DaggerGenerated
public final class ConstantsModule_ProvideIsSandboxFactory implements Factory<Boolean> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideIsSandboxFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsSandbox(module);
  }

  public static ConstantsModule_ProvideIsSandboxFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideIsSandboxFactory(module);
  }

  public static boolean provideIsSandbox(ConstantsModule instance) {
    return instance.provideIsSandbox();
  }
}
