package com.okta.android.auth.security;

import android.content.Context;

import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class TamperDetectionManager_Factory implements Factory<TamperDetectionManager> {
  public final Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

  public final Provider<Context> contextProvider;

  public TamperDetectionManager_Factory(
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider, Provider<Context> contextProvider) {
    this.digitalAISdkUtilProvider = digitalAISdkUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TamperDetectionManager get() {
    return newInstance(digitalAISdkUtilProvider.get(), contextProvider.get());
  }

  public static TamperDetectionManager_Factory create(
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider, Provider<Context> contextProvider) {
    return new TamperDetectionManager_Factory(digitalAISdkUtilProvider, contextProvider);
  }

  public static TamperDetectionManager newInstance(DigitalAISdkUtil digitalAISdkUtil,
      Context context) {
    return new TamperDetectionManager(digitalAISdkUtil, context);
  }
}
