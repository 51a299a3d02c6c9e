package com.okta.android.auth.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DataModule_ProvideProtectionUAICommonPreferencesFactory implements Factory<CommonPreferences> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public DataModule_ProvideProtectionUAICommonPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonPreferences get() {
    return provideProtectionUAICommonPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideProtectionUAICommonPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideProtectionUAICommonPreferencesFactory(module, contextProvider);
  }

  public static CommonPreferences provideProtectionUAICommonPreferences(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtectionUAICommonPreferences(context));
  }
}
