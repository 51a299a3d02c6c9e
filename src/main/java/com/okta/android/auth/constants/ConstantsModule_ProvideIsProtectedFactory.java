package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.IsProtected")
@DaggerGenerated
public final class ConstantsModule_ProvideIsProtectedFactory implements Factory<Boolean> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideIsProtectedFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsProtected(module);
  }

  public static ConstantsModule_ProvideIsProtectedFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideIsProtectedFactory(module);
  }

  public static boolean provideIsProtected(ConstantsModule instance) {
    return instance.provideIsProtected();
  }
}
