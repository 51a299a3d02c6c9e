package com.okta.lib.android.networking.utility;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.networking.annotation.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionManager_Factory implements Factory<VersionManager> {
  public final Provider<Context> contextProvider;

  public VersionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionManager get() {
    return newInstance(contextProvider.get());
  }

  public static VersionManager_Factory create(Provider<Context> contextProvider) {
    return new VersionManager_Factory(contextProvider);
  }

  public static VersionManager newInstance(Context context) {
    return new VersionManager(context);
  }
}
