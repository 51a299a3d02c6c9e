/*
 * Provides the FIPS variant of CommonPreferences from a Context through
 * DataModule.provideFipsCommonPreferences. Unlike the plain CommonPreferences factory, its binding
 * is recorded as Singleton scoped. The class still keeps no instance and calls the module on every
 * get().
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
 * The Named qualifier tells this binding apart from the other CommonPreferences binding of the
 * same type.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideFipsCommonPreferencesFactory implements Factory<CommonPreferences> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public DataModule_ProvideFipsCommonPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonPreferences get() {
    return provideFipsCommonPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideFipsCommonPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideFipsCommonPreferencesFactory(module, contextProvider);
  }

  public static CommonPreferences provideFipsCommonPreferences(DataModule instance,
      Context context) {
    // Null from the module is refused with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFipsCommonPreferences(context));
  }
}
