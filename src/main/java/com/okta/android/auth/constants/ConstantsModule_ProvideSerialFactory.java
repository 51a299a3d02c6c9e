package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.Serial")
@DaggerGenerated
public final class ConstantsModule_ProvideSerialFactory implements Factory<String> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideSerialFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSerial(module);
  }

  public static ConstantsModule_ProvideSerialFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideSerialFactory(module);
  }

  public static String provideSerial(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerial());
  }
}
