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
    "com.okta.android.auth.constants.Serial"
})
@DaggerGenerated
public final class SerialPasswordGenerator_Factory implements Factory<SerialPasswordGenerator> {
  public final Provider<Context> contextProvider;

  public final Provider<String> serialProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public SerialPasswordGenerator_Factory(
      Provider<Context> contextProvider,
      Provider<String> serialProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    this.contextProvider = contextProvider;
    this.serialProvider = serialProvider;
    this.keyMaterialProvider = keyMaterialProvider;
  }

  @Override
  public SerialPasswordGenerator get() {
    return newInstance(contextProvider.get(), serialProvider.get(), keyMaterialProvider.get());
  }

  public static SerialPasswordGenerator_Factory create(
      Provider<Context> contextProvider, Provider<String> serialProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    return new SerialPasswordGenerator_Factory(contextProvider, serialProvider, keyMaterialProvider);
  }

  public static SerialPasswordGenerator newInstance(Context context, String serial,
      KeyMaterialProvider keyMaterialProvider) {
    return new SerialPasswordGenerator(context, serial, keyMaterialProvider);
  }
}
