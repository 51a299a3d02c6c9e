/*
 * Supplies the String qualified as AndroidId by resolving a DeviceStaticInfoCollector and handing
 * it to OktaModule.provideAndroidId. The Singleton scope metadata records that one value is meant
 * to be shared. This class keeps no cache of its own, though, so each get() resolves the collector
 * and calls the module again.
 */
package com.okta.android.auth;

import com.okta.android.auth.data.DeviceStaticInfoCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.AndroidId")
@DaggerGenerated
public final class OktaModule_ProvideAndroidIdFactory implements Factory<String> {
  public final OktaModule module;

  public final Provider<DeviceStaticInfoCollector> deviceStaticInfoCollectorProvider;

  public OktaModule_ProvideAndroidIdFactory(OktaModule module,
      Provider<DeviceStaticInfoCollector> deviceStaticInfoCollectorProvider) {
    this.module = module;
    this.deviceStaticInfoCollectorProvider = deviceStaticInfoCollectorProvider;
  }

  @Override
  public String get() {
    // The collector is resolved here and not in the constructor, so building the factory never
    // creates one.
    return provideAndroidId(module, deviceStaticInfoCollectorProvider.get());
  }

  public static OktaModule_ProvideAndroidIdFactory create(OktaModule module,
      Provider<DeviceStaticInfoCollector> deviceStaticInfoCollectorProvider) {
    return new OktaModule_ProvideAndroidIdFactory(module, deviceStaticInfoCollectorProvider);
  }

  public static String provideAndroidId(OktaModule instance,
      DeviceStaticInfoCollector deviceStaticInfoCollector) {
    // A null ID from the module throws a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidId(deviceStaticInfoCollector));
  }
}
