package com.okta.android.auth.data;

import android.content.Context;

import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.devices.storage.api.signals.SignalStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.features.ForFeatureKey"
})
@DaggerGenerated
public final class DataModule_ProvideSignalStoreFactory implements Factory<SignalStore> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider;

  public final Provider<PassphraseStore> passphraseStoreProvider;

  public final Provider<Boolean> fipsDataAtRestProvider;

  public DataModule_ProvideSignalStoreFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider,
      Provider<PassphraseStore> passphraseStoreProvider,
      Provider<Boolean> fipsDataAtRestProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceStoreAnalyticsLogProvider = deviceStoreAnalyticsLogProvider;
    this.passphraseStoreProvider = passphraseStoreProvider;
    this.fipsDataAtRestProvider = fipsDataAtRestProvider;
  }

  @Override
  public SignalStore get() {
    return provideSignalStore(module, contextProvider.get(), deviceStoreAnalyticsLogProvider.get(), passphraseStoreProvider.get(), fipsDataAtRestProvider);
  }

  public static DataModule_ProvideSignalStoreFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStoreAnalyticsLog> deviceStoreAnalyticsLogProvider,
      Provider<PassphraseStore> passphraseStoreProvider,
      Provider<Boolean> fipsDataAtRestProvider) {
    return new DataModule_ProvideSignalStoreFactory(module, contextProvider, deviceStoreAnalyticsLogProvider, passphraseStoreProvider, fipsDataAtRestProvider);
  }

  public static SignalStore provideSignalStore(DataModule instance, Context context,
      DeviceStoreAnalyticsLog deviceStoreAnalyticsLog, PassphraseStore passphraseStore,
      javax.inject.Provider<Boolean> fipsDataAtRest) {
    return instance.provideSignalStore(context, deviceStoreAnalyticsLog, passphraseStore, fipsDataAtRest);
  }
}
