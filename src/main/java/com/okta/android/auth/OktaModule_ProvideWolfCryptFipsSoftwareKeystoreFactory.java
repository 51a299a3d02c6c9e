/*
 * Assembles the WolfCryptFipsSoftwareKeystore through
 * OktaModule.provideWolfCryptFipsSoftwareKeystore. Its inputs are key-store helpers, common
 * preferences, the application Context, a WolfCrypt key material provider, a time source and
 * keystore constants. get() resolves five of these six dependencies to values but forwards the
 * time provider itself. That lets the keystore read the time whenever it needs it instead of
 * receiving one value fixed at construction.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.security.idx.KeystoreUtils;
import com.okta.android.auth.security.idx.WolfCryptFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider;
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The inputs carry the Named, ApplicationContext and CurrentTime qualifiers, so matching qualified
 * bindings must exist for this factory's inputs to resolve. The Singleton scope is metadata only;
 * get() itself builds a new keystore on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.time.CurrentTime"
})
@DaggerGenerated
public final class OktaModule_ProvideWolfCryptFipsSoftwareKeystoreFactory implements Factory<WolfCryptFipsSoftwareKeystore> {
  public final OktaModule module;

  public final Provider<KeystoreUtils> keyStoreUtilsProvider;

  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<WolfCryptKeyMaterialProvider> wolfCryptKeyMaterialProvider;

  // This provider is never resolved inside this class. Each get() on it yields a Long from
  // whatever binding backs it, so the value can change between reads.
  public final Provider<Long> currentTimeMillisProvider;

  public final Provider<WolfCryptKeystoreConstants> wolfCryptKeystoreConstantsProvider;

  public OktaModule_ProvideWolfCryptFipsSoftwareKeystoreFactory(OktaModule module,
      Provider<KeystoreUtils> keyStoreUtilsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<Context> contextProvider,
      Provider<WolfCryptKeyMaterialProvider> wolfCryptKeyMaterialProvider,
      Provider<Long> currentTimeMillisProvider,
      Provider<WolfCryptKeystoreConstants> wolfCryptKeystoreConstantsProvider) {
    this.module = module;
    this.keyStoreUtilsProvider = keyStoreUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.wolfCryptKeyMaterialProvider = wolfCryptKeyMaterialProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
    this.wolfCryptKeystoreConstantsProvider = wolfCryptKeystoreConstantsProvider;
  }

  @Override
  public WolfCryptFipsSoftwareKeystore get() {
    // Unlike the other arguments, currentTimeMillisProvider is passed unresolved. This compiles
    // because dagger.internal.Provider extends javax.inject.Provider, the type the static method
    // expects.
    return provideWolfCryptFipsSoftwareKeystore(module, keyStoreUtilsProvider.get(), prefsProvider.get(), contextProvider.get(), wolfCryptKeyMaterialProvider.get(), currentTimeMillisProvider, wolfCryptKeystoreConstantsProvider.get());
  }

  public static OktaModule_ProvideWolfCryptFipsSoftwareKeystoreFactory create(OktaModule module,
      Provider<KeystoreUtils> keyStoreUtilsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<Context> contextProvider,
      Provider<WolfCryptKeyMaterialProvider> wolfCryptKeyMaterialProvider,
      Provider<Long> currentTimeMillisProvider,
      Provider<WolfCryptKeystoreConstants> wolfCryptKeystoreConstantsProvider) {
    return new OktaModule_ProvideWolfCryptFipsSoftwareKeystoreFactory(module, keyStoreUtilsProvider, prefsProvider, contextProvider, wolfCryptKeyMaterialProvider, currentTimeMillisProvider, wolfCryptKeystoreConstantsProvider);
  }

  // The time source is typed as javax.inject.Provider rather than Long, so a direct caller must
  // also supply something that can be read repeatedly, not a single timestamp.
  public static WolfCryptFipsSoftwareKeystore provideWolfCryptFipsSoftwareKeystore(
      OktaModule instance, KeystoreUtils keyStoreUtils, CommonPreferences prefs, Context context,
      WolfCryptKeyMaterialProvider wolfCryptKeyMaterialProvider,
      javax.inject.Provider<Long> currentTimeMillisProvider,
      WolfCryptKeystoreConstants constants) {
    // A null keystore from the module throws a NullPointerException here, so a failed construction
    // surfaces at injection rather than later in the keystore's users.
    return Preconditions.checkNotNullFromProvides(instance.provideWolfCryptFipsSoftwareKeystore(keyStoreUtils, prefs, context, wolfCryptKeyMaterialProvider, currentTimeMillisProvider, constants));
  }
}
