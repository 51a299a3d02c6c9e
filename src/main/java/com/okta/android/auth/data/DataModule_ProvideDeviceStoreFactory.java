/*
 * Produces a DeviceStore from a Context, an OktaCryptoFactory and a StorageFactory for
 * DeviceStore, passed to DataModule.provideDeviceStore. The storage factory has the type that
 * DataModule_ProvideDeviceStorageFactoryFactory produces. So a request for a DeviceStore first
 * needs a storage factory binding to be resolvable. No result is kept here, and each get() reaches
 * the module.
 */
package com.okta.android.auth.data;

import android.content.Context;

import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.storage.StorageFactory;
import com.okta.devices.storage.api.DeviceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class DataModule_ProvideDeviceStoreFactory implements Factory<DeviceStore> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OktaCryptoFactory> cryptoFactoryProvider;

  public final Provider<StorageFactory<DeviceStore>> storageFactoryProvider;

  public DataModule_ProvideDeviceStoreFactory(DataModule module, Provider<Context> contextProvider,
      Provider<OktaCryptoFactory> cryptoFactoryProvider,
      Provider<StorageFactory<DeviceStore>> storageFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptoFactoryProvider = cryptoFactoryProvider;
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public DeviceStore get() {
    // The arguments resolve in order: the context, then the crypto factory, then the storage
    // factory. The storage factory's own inputs are therefore resolved after the first two.
    return provideDeviceStore(module, contextProvider.get(), cryptoFactoryProvider.get(), storageFactoryProvider.get());
  }

  public static DataModule_ProvideDeviceStoreFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<OktaCryptoFactory> cryptoFactoryProvider,
      Provider<StorageFactory<DeviceStore>> storageFactoryProvider) {
    return new DataModule_ProvideDeviceStoreFactory(module, contextProvider, cryptoFactoryProvider, storageFactoryProvider);
  }

  public static DeviceStore provideDeviceStore(DataModule instance, Context context,
      OktaCryptoFactory cryptoFactory, StorageFactory<DeviceStore> storageFactory) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStore(context, cryptoFactory, storageFactory));
  }
}
