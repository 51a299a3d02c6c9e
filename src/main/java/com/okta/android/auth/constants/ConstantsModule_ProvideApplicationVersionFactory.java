package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.ApplicationVersion")
@DaggerGenerated
public final class ConstantsModule_ProvideApplicationVersionFactory implements Factory<String> {
  public final ConstantsModule module;

  public ConstantsModule_ProvideApplicationVersionFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApplicationVersion(module);
  }

  public static ConstantsModule_ProvideApplicationVersionFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideApplicationVersionFactory(module);
  }

  public static String provideApplicationVersion(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationVersion());
  }
}
