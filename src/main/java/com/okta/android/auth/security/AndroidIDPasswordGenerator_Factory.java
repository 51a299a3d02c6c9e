package com.okta.android.auth.security;

import android.content.Context;

import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.okta.lib.android.common.annotation.ApplicationContext",
  "com.okta.android.auth.constants.AndroidId"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidIDPasswordGenerator_Factory implements Factory<AndroidIDPasswordGenerator> {
  public final Provider<Context> contextProvider;

  public final Provider<String> androidIdProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public AndroidIDPasswordGenerator_Factory(Provider<Context> contextProvider,
      Provider<String> androidIdProvider, Provider<KeyMaterialProvider> keyMaterialProvider) {
    this.contextProvider = contextProvider;
    this.androidIdProvider = androidIdProvider;
    this.keyMaterialProvider = keyMaterialProvider;
  }

  @Override
  public AndroidIDPasswordGenerator get() {
    return newInstance(contextProvider.get(), androidIdProvider.get(), keyMaterialProvider.get());
  }

  public static AndroidIDPasswordGenerator_Factory create(Provider<Context> contextProvider,
      Provider<String> androidIdProvider, Provider<KeyMaterialProvider> keyMaterialProvider) {
    return new AndroidIDPasswordGenerator_Factory(contextProvider, androidIdProvider, keyMaterialProvider);
  }

  public static AndroidIDPasswordGenerator newInstance(Context context, String androidId,
      KeyMaterialProvider keyMaterialProvider) {
    return new AndroidIDPasswordGenerator(context, androidId, keyMaterialProvider);
  }
}
