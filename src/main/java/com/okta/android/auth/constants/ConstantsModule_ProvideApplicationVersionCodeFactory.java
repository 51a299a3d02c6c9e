package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.ApplicationVersion")
@DaggerGenerated
public final class ConstantsModule_ProvideApplicationVersionCodeFactory implements Factory<Integer> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideApplicationVersionCodeFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideApplicationVersionCode(module);
  }

  public static ConstantsModule_ProvideApplicationVersionCodeFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideApplicationVersionCodeFactory(module);
  }

  public static int provideApplicationVersionCode(ConstantsModule instance) {
    return instance.provideApplicationVersionCode();
  }
}
