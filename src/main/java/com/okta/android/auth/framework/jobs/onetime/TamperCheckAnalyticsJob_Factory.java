/*
 * Dagger factory that builds TamperCheckAnalyticsJob. The analytics-enabled flag is passed as a
 * provider so the job can check it at run time. The protection flag, the DigitalAI SDK helper and
 * the device info collector are resolved when get() runs. Every get() returns a new job, and
 * create() only stores the providers.
 */
package com.okta.android.auth.framework.jobs.onetime;

import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.devices.api.device.DeviceInfoCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.features.ForFeatureKey", "com.okta.android.auth.constants.IsProtected"})
@DaggerGenerated
public final class TamperCheckAnalyticsJob_Factory implements Factory<TamperCheckAnalyticsJob> {
  // Passed to the job unresolved, so the flag's current value is read only when the job asks for
  // it.
  public final Provider<Boolean> isIntegrityAnalyticsEnabledProvider;

  // Unboxed to a primitive boolean in get(), so a null from this provider would throw
  // NullPointerException.
  public final Provider<Boolean> isProtectedProvider;

  public final Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

  public final Provider<DeviceInfoCollector> deviceInfoCollectorProvider;

  public TamperCheckAnalyticsJob_Factory(
      Provider<Boolean> isIntegrityAnalyticsEnabledProvider, Provider<Boolean> isProtectedProvider,
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider) {
    this.isIntegrityAnalyticsEnabledProvider = isIntegrityAnalyticsEnabledProvider;
    this.isProtectedProvider = isProtectedProvider;
    this.digitalAISdkUtilProvider = digitalAISdkUtilProvider;
    this.deviceInfoCollectorProvider = deviceInfoCollectorProvider;
  }

  @Override
  public TamperCheckAnalyticsJob get() {
    // The two Boolean sources take different paths, one passed as a provider and one resolved to a
    // value. Their argument positions must match newInstance.
    return newInstance(isIntegrityAnalyticsEnabledProvider, isProtectedProvider.get(), digitalAISdkUtilProvider.get(), deviceInfoCollectorProvider.get());
  }

  public static TamperCheckAnalyticsJob_Factory create(
      Provider<Boolean> isIntegrityAnalyticsEnabledProvider, Provider<Boolean> isProtectedProvider,
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider) {
    return new TamperCheckAnalyticsJob_Factory(isIntegrityAnalyticsEnabledProvider, isProtectedProvider, digitalAISdkUtilProvider, deviceInfoCollectorProvider);
  }

  public static TamperCheckAnalyticsJob newInstance(
      javax.inject.Provider<Boolean> isIntegrityAnalyticsEnabledProvider, boolean isProtected,
      DigitalAISdkUtil digitalAISdkUtil, DeviceInfoCollector deviceInfoCollector) {
    return new TamperCheckAnalyticsJob(isIntegrityAnalyticsEnabledProvider, isProtected, digitalAISdkUtil, deviceInfoCollector);
  }
}
