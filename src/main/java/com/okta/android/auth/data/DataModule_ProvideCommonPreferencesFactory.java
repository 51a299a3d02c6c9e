/*
 * Provides a CommonPreferences that DataModule.provideCommonPreferences builds from a Context,
 * which is taken from the provider on every get(). The empty ScopeMetadata marks this binding as
 * unscoped, unlike the FIPS variant. Each request therefore goes through to the module.
 */
package com.okta.android.auth.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named qualifier lets this binding sit beside the other CommonPreferences binding in this
 * package. Two unqualified bindings of one type could not both exist.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DataModule_ProvideCommonPreferencesFactory implements Factory<CommonPreferences> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public DataModule_ProvideCommonPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonPreferences get() {
    return provideCommonPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideCommonPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideCommonPreferencesFactory(module, contextProvider);
  }

  public static CommonPreferences provideCommonPreferences(DataModule instance, Context context) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonPreferences(context));
  }
}
