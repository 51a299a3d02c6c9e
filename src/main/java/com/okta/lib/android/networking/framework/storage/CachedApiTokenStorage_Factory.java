package com.okta.lib.android.networking.framework.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CachedApiTokenStorage_Factory implements Factory<CachedApiTokenStorage> {
  @Override
  public CachedApiTokenStorage get() {
    return newInstance();
  }

  public static CachedApiTokenStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedApiTokenStorage newInstance() {
    return new CachedApiTokenStorage();
  }

  public static final class InstanceHolder {
    public static final CachedApiTokenStorage_Factory INSTANCE = new CachedApiTokenStorage_Factory();
  }
}
