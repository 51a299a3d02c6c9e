/*
 * Makes DigitalAiSignalCollector objects for Dagger from a Boolean bound under the IsProtected
 * qualifier, the DigitalAISdkUtil helper and a DeviceClock. Each get() reads all three providers,
 * unboxes the Boolean and builds a new collector through newInstance.
 */
package com.okta.android.auth.security.unmanagedchecks.async;

import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.constants.IsProtected")
@DaggerGenerated
public final class DigitalAiSignalCollector_Factory implements Factory<DigitalAiSignalCollector> {
  /**
   * Read once per get() and unboxed to a primitive, so the flag is fixed for each collector and a
   * null value fails with NullPointerException.
   */
  public final Provider<Boolean> isProtectedProvider;

  public final Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

  public final Provider<DeviceClock> deviceClockProvider;

  public DigitalAiSignalCollector_Factory(Provider<Boolean> isProtectedProvider,
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider,
      Provider<DeviceClock> deviceClockProvider) {
    this.isProtectedProvider = isProtectedProvider;
    this.digitalAISdkUtilProvider = digitalAISdkUtilProvider;
    this.deviceClockProvider = deviceClockProvider;
  }

  @Override
  public DigitalAiSignalCollector get() {
    return newInstance(isProtectedProvider.get(), digitalAISdkUtilProvider.get(), deviceClockProvider.get());
  }

  public static DigitalAiSignalCollector_Factory create(
      Provider<Boolean> isProtectedProvider, Provider<DigitalAISdkUtil> digitalAISdkUtilProvider,
      Provider<DeviceClock> deviceClockProvider) {
    return new DigitalAiSignalCollector_Factory(isProtectedProvider, digitalAISdkUtilProvider, deviceClockProvider);
  }

  /**
   * Lets callers that already hold the values build a collector without any providers, and it adds
   * no checks of its own.
   */
  public static DigitalAiSignalCollector newInstance(boolean isProtected,
      DigitalAISdkUtil digitalAISdkUtil, DeviceClock deviceClock) {
    return new DigitalAiSignalCollector(isProtected, digitalAISdkUtil, deviceClock);
  }
}
