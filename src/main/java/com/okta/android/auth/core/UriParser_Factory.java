package com.okta.android.auth.core;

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
public final class UriParser_Factory implements Factory<UriParser> {
  @Override
  public UriParser get() {
    return newInstance();
  }

  public static UriParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriParser newInstance() {
    return new UriParser();
  }

  public static final class InstanceHolder {
    public static final UriParser_Factory INSTANCE = new UriParser_Factory();
  }
}
