/*
 * Supplies AdvertiseInfoValidator objects through Dagger's Factory interface. The validator needs
 * no dependencies, so one shared factory serves every caller, and each get() builds a new
 * validator.
 */
package com.okta.android.auth.devicetransport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertiseInfoValidator_Factory implements Factory<AdvertiseInfoValidator> {
  @Override
  public AdvertiseInfoValidator get() {
    return newInstance();
  }

  public static AdvertiseInfoValidator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AdvertiseInfoValidator newInstance() {
    return new AdvertiseInfoValidator();
  }

  /**
   * Holder class: the JVM initialises it once, on first use, so INSTANCE is built a single time
   * and create() always returns that same factory.
   */
  public static final class InstanceHolder {
    public static final AdvertiseInfoValidator_Factory INSTANCE = new AdvertiseInfoValidator_Factory();

    public static AdvertiseInfoValidator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
