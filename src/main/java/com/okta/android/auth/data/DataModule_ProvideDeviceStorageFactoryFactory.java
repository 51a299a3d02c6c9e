/*
 * Supplies the StorageFactory for DeviceStore by resolving a Context, a DeviceStoreAnalyticsLog
 * and a PassphraseStore and passing them to DataModule.provideDeviceStorageFactory. It matches the
 * AuthenticatorDatabase storage factory binding except that it takes no database creator. Its
 * product has the same type that DataModule_ProvideDeviceStoreFactory takes through
 * storageFactoryProvider. Scope is recorded as Singleton, but this class stores no result of its
 * own.
 */
package com.okta.android.auth.data;

import android.content.Context;

import com.okta.android.storage.StorageFactory;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.devices.storage.api.DeviceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The only recorded qualifier is ApplicationContext, which applies to the Context this binding
 * consumes.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class DataModule_ProvideDeviceStorageFactoryFactory implements Factory<StorageFactory<DeviceStore>> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider;

  public final Provider<PassphraseStore> passphraseStoreProvider;

  public DataModule_ProvideDeviceStorageFactoryFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider,
      Provider<PassphraseStore> passphraseStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceStoreAnalyticsLogProvider = deviceStoreAnalyticsLogProvider;
    this.passphraseStoreProvider = passphraseStoreProvider;
  }

  @Override
  public StorageFactory<DeviceStore> get() {
    // The providers are queried left to right in parameter order, and the module runs only if all
    // three succeed.
    return provideDeviceStorageFactory(module, contextProvider.get(), deviceStoreAnalyticsLogProvider.get(), passphraseStoreProvider.get());
  }

  public static DataModule_ProvideDeviceStorageFactoryFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider,
      Provider<PassphraseStore> passphraseStoreProvider) {
    return new DataModule_ProvideDeviceStorageFactoryFactory(module, contextProvider, deviceStoreAnalyticsLogProvider, passphraseStoreProvider);
  }

  public static StorageFactory<DeviceStore> provideDeviceStorageFactory(DataModule instance,
      Context context, DeviceStoreAnalyticsLog deviceStoreAnalyticsLog,
      PassphraseStore passphraseStore) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStorageFactory(context, deviceStoreAnalyticsLog, passphraseStore));
  }
}
