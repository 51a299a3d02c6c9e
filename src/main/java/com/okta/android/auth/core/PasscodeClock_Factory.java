package com.okta.android.auth.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeClock_Factory implements Factory<PasscodeClock> {
  public final Provider<Long> currentTimeMillisProvider;

  public PasscodeClock_Factory(Provider<Long> currentTimeMillisProvider) {
    this.currentTimeMillisProvider = currentTimeMillisProvider;
  }

  @Override
  public PasscodeClock get() {
    return newInstance(currentTimeMillisProvider);
  }

  public static PasscodeClock_Factory create(Provider<Long> currentTimeMillisProvider) {
    return new PasscodeClock_Factory(currentTimeMillisProvider);
  }

  public static PasscodeClock newInstance(javax.inject.Provider<Long> currentTimeMillisProvider) {
    return new PasscodeClock(currentTimeMillisProvider);
  }
}
