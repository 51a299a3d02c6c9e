package com.okta.android.auth.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.android.storage.api.PassphraseStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.constants.IsDebug"
})
@DaggerGenerated
public final class DataModule_ProvidePassphraseStoreFactory implements Factory<PassphraseStore> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Boolean> isDebugProvider;

  public final Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider;

  public final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public DataModule_ProvidePassphraseStoreFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
    this.remoteConfigFeatureCheckerProvider = remoteConfigFeatureCheckerProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.keyMaterialProvider = keyMaterialProvider;
  }

  @Override
  public PassphraseStore get() {
    return providePassphraseStore(module, contextProvider.get(), isDebugProvider.get(), remoteConfigFeatureCheckerProvider.get(), preferencesDataStoreProvider.get(), keyMaterialProvider.get());
  }

  public static DataModule_ProvidePassphraseStoreFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    return new DataModule_ProvidePassphraseStoreFactory(module, contextProvider, isDebugProvider, remoteConfigFeatureCheckerProvider, preferencesDataStoreProvider, keyMaterialProvider);
  }

  public static PassphraseStore providePassphraseStore(DataModule instance, Context context,
      boolean isDebug, RemoteConfigFeatureChecker remoteConfigFeatureChecker,
      DataStore<Preferences> preferencesDataStore, KeyMaterialProvider keyMaterialProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePassphraseStore(context, isDebug, remoteConfigFeatureChecker, preferencesDataStore, keyMaterialProvider));
  }
}
