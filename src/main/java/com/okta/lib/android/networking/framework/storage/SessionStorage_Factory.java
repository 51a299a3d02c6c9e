package com.okta.lib.android.networking.framework.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionStorage_Factory implements Factory<SessionStorage> {
  @Override
  public SessionStorage get() {
    return newInstance();
  }

  public static SessionStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionStorage newInstance() {
    return new SessionStorage();
  }

  public static final class InstanceHolder {
    public static final SessionStorage_Factory INSTANCE = new SessionStorage_Factory();
  }
}
