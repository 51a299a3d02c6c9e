package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.BundleId")
@DaggerGenerated
public final class ConstantsModule_ProvideBundleIdFactory implements Factory<String> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideBundleIdFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBundleId(module);
  }

  public static ConstantsModule_ProvideBundleIdFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideBundleIdFactory(module);
  }

  public static String provideBundleId(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundleId());
  }
}
