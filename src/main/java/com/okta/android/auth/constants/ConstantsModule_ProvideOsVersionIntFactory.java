package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.OsVersion")
@DaggerGenerated
public final class ConstantsModule_ProvideOsVersionIntFactory implements Factory<Integer> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideOsVersionIntFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideOsVersionInt(module);
  }

  public static ConstantsModule_ProvideOsVersionIntFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideOsVersionIntFactory(module);
  }

  public static int provideOsVersionInt(ConstantsModule instance) {
    return instance.provideOsVersionInt();
  }
}
