package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.DeviceName")
@DaggerGenerated
public final class ConstantsModule_ProvideDeviceNameFactory implements Factory<String> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideDeviceNameFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceName(module);
  }

  public static ConstantsModule_ProvideDeviceNameFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideDeviceNameFactory(module);
  }

  public static String provideDeviceName(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceName());
  }
}
