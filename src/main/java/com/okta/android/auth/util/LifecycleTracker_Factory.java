package com.okta.android.auth.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifecycleTracker_Factory implements Factory<LifecycleTracker> {
  @Override
  public LifecycleTracker get() {
    return newInstance();
  }

  public static LifecycleTracker_Factory create() {
    return LifecycleTracker_Factory.InstanceHolder.INSTANCE;
  }

  public static LifecycleTracker newInstance() {
    return new LifecycleTracker();
  }

  public static final class InstanceHolder {
    public static final LifecycleTracker_Factory INSTANCE = new LifecycleTracker_Factory();
  }
}
