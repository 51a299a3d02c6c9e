package com.okta.android.auth.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.util.coroutines.IoDispatcher"
})
@DaggerGenerated
public final class DataModule_ProvidePreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DataModule_ProvidePreferenceDataStoreFactory(DataModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePreferenceDataStore(module, contextProvider.get(), ioDispatcherProvider.get());
  }

  public static DataModule_ProvidePreferenceDataStoreFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DataModule_ProvidePreferenceDataStoreFactory(module, contextProvider, ioDispatcherProvider);
  }

  public static DataStore<Preferences> providePreferenceDataStore(DataModule instance,
      Context context, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceDataStore(context, ioDispatcher));
  }
}
