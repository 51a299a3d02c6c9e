package com.okta.android.auth.security;

import android.content.Context;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.okta.lib.android.common.annotation.ApplicationContext",
  "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyPairHelperFallback_Factory implements Factory<KeyPairHelperFallback> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<KeyStoreWrapper> keyStoreWrapperProvider;

  public final Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider;

  public final Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairHelperFallback_Factory(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<KeyStoreWrapper> keyStoreWrapperProvider,
      Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider,
      Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.keyStoreWrapperProvider = keyStoreWrapperProvider;
    this.androidIDPasswordGeneratorProvider = androidIDPasswordGeneratorProvider;
    this.serialPasswordGeneratorProvider = serialPasswordGeneratorProvider;
    this.keyMaterialProvider = keyMaterialProvider;
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  @Override
  public KeyPairHelperFallback get() {
    KeyPairHelperFallback instance = newInstance(contextProvider.get(), prefsProvider.get(), keyStoreWrapperProvider.get(), androidIDPasswordGeneratorProvider.get(), serialPasswordGeneratorProvider.get(), keyMaterialProvider.get());
    KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, keyDataStorageProvider.get());
    return instance;
  }

  public static KeyPairHelperFallback_Factory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<KeyStoreWrapper> keyStoreWrapperProvider,
      Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider,
      Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairHelperFallback_Factory(contextProvider, prefsProvider, keyStoreWrapperProvider, androidIDPasswordGeneratorProvider, serialPasswordGeneratorProvider, keyMaterialProvider, keyDataStorageProvider);
  }

  public static KeyPairHelperFallback newInstance(Context context, CommonPreferences prefs,
      KeyStoreWrapper keyStoreWrapper, AndroidIDPasswordGenerator androidIDPasswordGenerator,
      SerialPasswordGenerator serialPasswordGenerator, KeyMaterialProvider keyMaterialProvider) {
    return new KeyPairHelperFallback(context, prefs, keyStoreWrapper, androidIDPasswordGenerator, serialPasswordGenerator, keyMaterialProvider);
  }
}
