/*
 * Supplies the StorageFactory for AuthenticatorDatabase. It takes a Context, a
 * DeviceStoreAnalyticsLog, a PassphraseStore and an AuthenticatorDatabaseCreator from their
 * providers and hands them to DataModule.provideAuthenticatorDatabaseStorageFactory. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. The
 * path goes from get(), which resolves every dependency, to the static method, which calls the
 * module and rejects a null result. The Singleton scope is recorded only as metadata, and the
 * class keeps no instance, so each get() asks the module again.
 */
package com.okta.android.auth.data;

import android.content.Context;

import com.okta.android.auth.storage.AuthenticatorDatabase;
import com.okta.android.auth.storage.AuthenticatorDatabaseCreator;
import com.okta.android.storage.StorageFactory;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ApplicationContext is the only qualifier recorded, and Context is the only parameter type it
 * could plausibly tag, so the Context wired in must be the one bound under that qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class DataModule_ProvideAuthenticatorDatabaseStorageFactoryFactory implements Factory<StorageFactory<AuthenticatorDatabase>> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider;

  public final Provider<PassphraseStore> passphraseStoreProvider;

  public final Provider<AuthenticatorDatabaseCreator> authenticatorDatabaseCreatorProvider;

  public DataModule_ProvideAuthenticatorDatabaseStorageFactoryFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider,
      Provider<PassphraseStore> passphraseStoreProvider,
      Provider<AuthenticatorDatabaseCreator> authenticatorDatabaseCreatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceStoreAnalyticsLogProvider = deviceStoreAnalyticsLogProvider;
    this.passphraseStoreProvider = passphraseStoreProvider;
    this.authenticatorDatabaseCreatorProvider = authenticatorDatabaseCreatorProvider;
  }

  @Override
  public StorageFactory<AuthenticatorDatabase> get() {
    // Java evaluates arguments left to right, so the four providers are queried in parameter
    // order. The module method runs only after all of them return, and an exception from any
    // provider stops the call before the module is reached.
    return provideAuthenticatorDatabaseStorageFactory(module, contextProvider.get(), deviceStoreAnalyticsLogProvider.get(), passphraseStoreProvider.get(), authenticatorDatabaseCreatorProvider.get());
  }

  public static DataModule_ProvideAuthenticatorDatabaseStorageFactoryFactory create(
      DataModule module, Provider<Context> contextProvider,
      Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider,
      Provider<PassphraseStore> passphraseStoreProvider,
      Provider<AuthenticatorDatabaseCreator> authenticatorDatabaseCreatorProvider) {
    return new DataModule_ProvideAuthenticatorDatabaseStorageFactoryFactory(module, contextProvider, deviceStoreAnalyticsLogProvider, passphraseStoreProvider, authenticatorDatabaseCreatorProvider);
  }

  public static StorageFactory<AuthenticatorDatabase> provideAuthenticatorDatabaseStorageFactory(
      DataModule instance, Context context,
      DeviceStoreAnalyticsLog deviceStoreAnalyticsLog, PassphraseStore passphraseStore,
      AuthenticatorDatabaseCreator authenticatorDatabaseCreator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorDatabaseStorageFactory(context, deviceStoreAnalyticsLog, passphraseStore, authenticatorDatabaseCreator));
  }
}
