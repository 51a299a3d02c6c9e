package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.IsDebug")
@DaggerGenerated
public final class ConstantsModule_ProvideIsDebugFactory implements Factory<Boolean> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideIsDebugFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsDebug(module);
  }

  public static ConstantsModule_ProvideIsDebugFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideIsDebugFactory(module);
  }

  public static boolean provideIsDebug(ConstantsModule instance) {
    return instance.provideIsDebug();
  }
}
