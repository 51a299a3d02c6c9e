package com.okta.android.auth.data;

import android.content.Context;

import com.okta.android.analyticsframework.storage.AnalyticsDatabase;
import com.okta.android.auth.storage.AnalyticsDatabaseCreator;
import com.okta.android.storage.StorageFactory;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_ProvideAnalyticsDatabaseStorageFactoryFactory implements Factory<StorageFactory<AnalyticsDatabase>> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider;

  public final Provider<PassphraseStore> passphraseStoreProvider;

  public final Provider<AnalyticsDatabaseCreator> analyticsDatabaseCreatorProvider;

  public DataModule_ProvideAnalyticsDatabaseStorageFactoryFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider,
      Provider<PassphraseStore> passphraseStoreProvider,
      Provider<AnalyticsDatabaseCreator> analyticsDatabaseCreatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceStoreAnalyticsLogProvider = deviceStoreAnalyticsLogProvider;
    this.passphraseStoreProvider = passphraseStoreProvider;
    this.analyticsDatabaseCreatorProvider = analyticsDatabaseCreatorProvider;
  }

  @Override
  public StorageFactory<AnalyticsDatabase> get() {
    return provideAnalyticsDatabaseStorageFactory(module, contextProvider.get(), deviceStoreAnalyticsLogProvider.get(), passphraseStoreProvider.get(), analyticsDatabaseCreatorProvider.get());
  }

  public static DataModule_ProvideAnalyticsDatabaseStorageFactoryFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider,
      Provider<PassphraseStore> passphraseStoreProvider,
      Provider<AnalyticsDatabaseCreator> analyticsDatabaseCreatorProvider) {
    return new DataModule_ProvideAnalyticsDatabaseStorageFactoryFactory(module, contextProvider, deviceStoreAnalyticsLogProvider, passphraseStoreProvider, analyticsDatabaseCreatorProvider);
  }

  public static StorageFactory<AnalyticsDatabase> provideAnalyticsDatabaseStorageFactory(
      DataModule module, Context context, DeviceStoreAnalyticsLog deviceStoreAnalyticsLog,
      PassphraseStore passphraseStore,
      AnalyticsDatabaseCreator analyticsDatabaseCreator) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsDatabaseStorageFactory(context, deviceStoreAnalyticsLog, passphraseStore, analyticsDatabaseCreator));
  }
}
