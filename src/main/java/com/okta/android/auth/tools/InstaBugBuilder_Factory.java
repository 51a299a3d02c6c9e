package com.okta.android.auth.tools;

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
public final class InstaBugBuilder_Factory implements Factory<InstaBugBuilder> {
  @Override
  public InstaBugBuilder get() {
    return newInstance();
  }

  public static InstaBugBuilder_Factory create() {
    return InstaBugBuilder_Factory.InstanceHolder.INSTANCE;
  }

  public static InstaBugBuilder newInstance() {
    return new InstaBugBuilder();
  }

  public static final class InstanceHolder {
    public static final InstaBugBuilder_Factory INSTANCE = new InstaBugBuilder_Factory();
  }
}
