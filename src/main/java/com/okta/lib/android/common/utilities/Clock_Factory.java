package com.okta.lib.android.common.utilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Clock_Factory implements Factory<Clock> {
  @Override
  public Clock get() {
    return newInstance();
  }

  public static Clock_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static Clock newInstance() {
    return new Clock();
  }

  public static final class InstanceHolder {
    public static final Clock_Factory INSTANCE = new Clock_Factory();

    public static Clock_Factory getInstance() {
      return INSTANCE;
    }
  }
}
