/*
 * Dagger factory for FactorListOrderManager. Its get() takes a Gson instance and CommonPreferences
 * from their providers and passes them to OktaModule.provideFactorListOrderManager. The recorded
 * scope is dagger.Reusable rather than Singleton. A component may therefore cache and reuse an
 * instance but does not promise a single one, so two injection sites can receive different
 * objects.
 */
package com.okta.android.auth;

import com.google.gson.Gson;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.FactorListOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * javax.inject.Named is among the qualifiers of this binding, so its key or one of its
 * dependencies is matched by a name as well as by type.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OktaModule_ProvideFactorListOrderManagerFactory implements Factory<FactorListOrderManager> {
  public final OktaModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public OktaModule_ProvideFactorListOrderManagerFactory(OktaModule module,
      Provider<Gson> gsonProvider, Provider<CommonPreferences> commonPreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
  }

  @Override
  public FactorListOrderManager get() {
    return provideFactorListOrderManager(module, gsonProvider.get(), commonPreferencesProvider.get());
  }

  public static OktaModule_ProvideFactorListOrderManagerFactory create(OktaModule module,
      Provider<Gson> gsonProvider, Provider<CommonPreferences> commonPreferencesProvider) {
    return new OktaModule_ProvideFactorListOrderManagerFactory(module, gsonProvider, commonPreferencesProvider);
  }

  public static FactorListOrderManager provideFactorListOrderManager(OktaModule instance,
      Gson gson, CommonPreferences commonPreferences) {
    // A null manager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFactorListOrderManager(gson, commonPreferences));
  }
}
