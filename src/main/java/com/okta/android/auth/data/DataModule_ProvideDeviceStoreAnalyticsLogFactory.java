/*
 * Exposes the DeviceStoreAnalyticsLog returned by DataModule.provideDeviceStoreAnalyticsLog. With
 * no dependencies, get() only calls the module and refuses null. Both storage factory factories in
 * this package take this type as an input.
 */
package com.okta.android.auth.data;

import com.okta.android.storage.api.DeviceStoreAnalyticsLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty QualifierMetadata means neither this binding nor any of its inputs carries a qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideDeviceStoreAnalyticsLogFactory implements Factory<DeviceStoreAnalyticsLog> {
  public final DataModule module;

  public DataModule_ProvideDeviceStoreAnalyticsLogFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DeviceStoreAnalyticsLog get() {
    return provideDeviceStoreAnalyticsLog(module);
  }

  public static DataModule_ProvideDeviceStoreAnalyticsLogFactory create(DataModule module) {
    return new DataModule_ProvideDeviceStoreAnalyticsLogFactory(module);
  }

  public static DeviceStoreAnalyticsLog provideDeviceStoreAnalyticsLog(DataModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStoreAnalyticsLog());
  }
}
