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
public final class BrowserUtil_Factory implements Factory<BrowserUtil> {
  @Override
  public BrowserUtil get() {
    return newInstance();
  }

  public static BrowserUtil_Factory create() {
    return BrowserUtil_Factory.InstanceHolder.INSTANCE;
  }

  public static BrowserUtil newInstance() {
    return new BrowserUtil();
  }

  public static final class InstanceHolder {
    public static final BrowserUtil_Factory INSTANCE = new BrowserUtil_Factory();
  }
}
