package com.okta.android.auth.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyStoreWrapper_Factory implements Factory<KeyStoreWrapper> {
  @Override
  public KeyStoreWrapper get() {
    return newInstance();
  }

  public static KeyStoreWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStoreWrapper newInstance() {
    return new KeyStoreWrapper();
  }

  public static final class InstanceHolder {
    public static final KeyStoreWrapper_Factory INSTANCE = new KeyStoreWrapper_Factory();
  }
}
