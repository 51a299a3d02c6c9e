/*
 * Dagger factory for DeviceHealthCheckUtil. Its get() fetches a DeviceInfoCollector, an
 * OVConfigurationUtil and an EnrollmentsRepository from their providers, in that order, and hands
 * them to OktaModule.provideDeviceHealthCheckUtil through the static helper. It keeps no state
 * besides the module and the providers, so each get() builds a fresh value; the Singleton scope
 * named in the metadata is applied by whatever caches this factory.
 */
package com.okta.android.auth;

import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil;
import com.okta.android.auth.util.OVConfigurationUtil;
import com.okta.devices.api.device.DeviceInfoCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier list means none of the three dependencies is qualified, so each is matched
 * by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideDeviceHealthCheckUtilFactory implements Factory<DeviceHealthCheckUtil> {
  public final OktaModule module;

  public final Provider<DeviceInfoCollector> deviceInfoCollectorProvider;

  public final Provider<OVConfigurationUtil> ovConfigurationUtilProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public OktaModule_ProvideDeviceHealthCheckUtilFactory(OktaModule module,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<OVConfigurationUtil> ovConfigurationUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider) {
    this.module = module;
    this.deviceInfoCollectorProvider = deviceInfoCollectorProvider;
    this.ovConfigurationUtilProvider = ovConfigurationUtilProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
  }

  @Override
  public DeviceHealthCheckUtil get() {
    // Each provider is resolved on every call: a scoped dependency hands back its cached instance,
    // while an unscoped one builds a new instance.
    return provideDeviceHealthCheckUtil(module, deviceInfoCollectorProvider.get(), ovConfigurationUtilProvider.get(), enrollmentsRepositoryProvider.get());
  }

  public static OktaModule_ProvideDeviceHealthCheckUtilFactory create(OktaModule module,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<OVConfigurationUtil> ovConfigurationUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider) {
    return new OktaModule_ProvideDeviceHealthCheckUtilFactory(module, deviceInfoCollectorProvider, ovConfigurationUtilProvider, enrollmentsRepositoryProvider);
  }

  public static DeviceHealthCheckUtil provideDeviceHealthCheckUtil(OktaModule instance,
      DeviceInfoCollector deviceInfoCollector, OVConfigurationUtil ovConfigurationUtil,
      EnrollmentsRepository enrollmentsRepository) {
    // A null return from the module method is rejected with NullPointerException instead of being
    // passed to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceHealthCheckUtil(deviceInfoCollector, ovConfigurationUtil, enrollmentsRepository));
  }
}
