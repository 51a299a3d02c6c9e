/*
 * Dagger factory that builds an IdXFipsSoftwareKeystore from five injected providers. Callers get
 * a factory through create, and Dagger calls get each time the keystore is requested. get resolves
 * four providers into values and passes the time provider on unresolved.
 */
package com.okta.android.auth.security.idx;

import android.content.Context;

import com.okta.android.auth.data.CommonPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations only record metadata for Dagger. The Singleton scope is applied outside this
 * class, so get itself builds a new keystore on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "javax.inject.Named",
  "com.okta.lib.android.common.annotation.ApplicationContext",
  "com.okta.android.auth.time.CurrentTime"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdXFipsSoftwareKeystore_Factory implements Factory<IdXFipsSoftwareKeystore> {
  public final Provider<KeystoreUtils> androidKeyStoreUtilsProvider;

  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<KeyMaterialProvider> fipsKeyMaterialProvider;

  // This field is kept as a Provider rather than a Long. The keystore can then read a fresh time
  // value each time it asks, instead of one fixed at construction.
  public final Provider<Long> currentTimeMillisProvider;

  public IdXFipsSoftwareKeystore_Factory(Provider<KeystoreUtils> androidKeyStoreUtilsProvider,
      Provider<CommonPreferences> prefsProvider, Provider<Context> contextProvider,
      Provider<KeyMaterialProvider> fipsKeyMaterialProvider,
      Provider<Long> currentTimeMillisProvider) {
    this.androidKeyStoreUtilsProvider = androidKeyStoreUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.fipsKeyMaterialProvider = fipsKeyMaterialProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
  }

  @Override
  public IdXFipsSoftwareKeystore get() {
    // Each call resolves the first four providers right away. The time provider itself goes to the
    // keystore, so no timestamp is read here.
    return newInstance(androidKeyStoreUtilsProvider.get(), prefsProvider.get(), contextProvider.get(), fipsKeyMaterialProvider.get(), currentTimeMillisProvider);
  }

  public static IdXFipsSoftwareKeystore_Factory create(
      Provider<KeystoreUtils> androidKeyStoreUtilsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<Context> contextProvider, Provider<KeyMaterialProvider> fipsKeyMaterialProvider,
      Provider<Long> currentTimeMillisProvider) {
    // This only stores the providers. Nothing is resolved until get runs.
    return new IdXFipsSoftwareKeystore_Factory(androidKeyStoreUtilsProvider, prefsProvider, contextProvider, fipsKeyMaterialProvider, currentTimeMillisProvider);
  }

  public static IdXFipsSoftwareKeystore newInstance(KeystoreUtils androidKeyStoreUtils,
      CommonPreferences prefs, Context context, KeyMaterialProvider fipsKeyMaterialProvider,
      Provider<Long> currentTimeMillis) {
    // Lets generated or test code pass ready dependencies directly, bypassing the providers except
    // for the time source.
    return new IdXFipsSoftwareKeystore(androidKeyStoreUtils, prefs, context, fipsKeyMaterialProvider, currentTimeMillis);
  }
}
