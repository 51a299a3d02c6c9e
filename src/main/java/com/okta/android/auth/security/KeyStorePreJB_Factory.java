package com.okta.android.auth.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KeyStorePreJB_Factory implements Factory<KeyStorePreJB> {
  @Override
  public KeyStorePreJB get() {
    return newInstance();
  }

  public static KeyStorePreJB_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStorePreJB newInstance() {
    return new KeyStorePreJB();
  }

  public static final class InstanceHolder {
    public static final KeyStorePreJB_Factory INSTANCE = new KeyStorePreJB_Factory();
  }
}
