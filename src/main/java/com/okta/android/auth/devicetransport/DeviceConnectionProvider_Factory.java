/*
 * Supplies DeviceConnectionProvider objects with no dependencies. The annotation records Singleton
 * scope, but get() here builds a new object on every call, so any sharing of one instance depends
 * on how the caller wraps this factory.
 */
package com.okta.android.auth.devicetransport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceConnectionProvider_Factory implements Factory<DeviceConnectionProvider> {
  @Override
  public DeviceConnectionProvider get() {
    return newInstance();
  }

  public static DeviceConnectionProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DeviceConnectionProvider newInstance() {
    return new DeviceConnectionProvider();
  }

  /**
   * Holder class: the single factory is created when this class is first initialised, and every
   * create() call returns it.
   */
  public static final class InstanceHolder {
    public static final DeviceConnectionProvider_Factory INSTANCE = new DeviceConnectionProvider_Factory();

    public static DeviceConnectionProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
