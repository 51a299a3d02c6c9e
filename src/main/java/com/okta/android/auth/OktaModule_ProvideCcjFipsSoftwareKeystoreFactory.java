/*
 * Supplies the CcjFipsSoftwareKeystore by resolving its keystore utilities, preferences, context,
 * key material provider and constants. It passes them with a still-unresolved time provider to
 * OktaModule.provideCcjFipsSoftwareKeystore. The binding is marked Singleton, but this class
 * caches nothing, so sharing one keystore depends on how the component holds this factory.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.security.idx.CcjFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider;
import com.okta.android.auth.security.idx.CcjKeystoreConstants;
import com.okta.android.auth.security.idx.KeystoreUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Named and CurrentTime qualify some inputs, for example the Long time source, which must not be
 * confused with other Long bindings in the graph.
 */
@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named",
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.time.CurrentTime"
})
@ScopeMetadata("javax.inject.Singleton")
public final class OktaModule_ProvideCcjFipsSoftwareKeystoreFactory implements Factory<CcjFipsSoftwareKeystore> {
  public final OktaModule module;

  public final Provider<KeystoreUtils> keyStoreUtilsProvider;

  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider;

  // Supplies a Long per call. It is never resolved in get() but handed on whole, so the module can
  // ask for a time value whenever it needs one, not only when it is built.
  public final Provider<Long> currentTimeMillisProvider;

  public final Provider<CcjKeystoreConstants> ccjKeystoreConstantsProvider;

  public OktaModule_ProvideCcjFipsSoftwareKeystoreFactory(OktaModule module,
      Provider<KeystoreUtils> keyStoreUtilsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<Context> contextProvider,
      Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider,
      Provider<Long> currentTimeMillisProvider,
      Provider<CcjKeystoreConstants> ccjKeystoreConstantsProvider) {
    this.module = module;
    this.keyStoreUtilsProvider = keyStoreUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.ccjKeyMaterialProvider = ccjKeyMaterialProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
    this.ccjKeystoreConstantsProvider = ccjKeystoreConstantsProvider;
  }

  @Override
  public CcjFipsSoftwareKeystore get() {
    // Five providers are resolved in parameter order. currentTimeMillisProvider is passed as an
    // object, so reading the time is left to the module and is not done during this call.
    return provideCcjFipsSoftwareKeystore(module, keyStoreUtilsProvider.get(), prefsProvider.get(), contextProvider.get(), ccjKeyMaterialProvider.get(), currentTimeMillisProvider, ccjKeystoreConstantsProvider.get());
  }

  public static OktaModule_ProvideCcjFipsSoftwareKeystoreFactory create(OktaModule module,
      Provider<KeystoreUtils> keyStoreUtilsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<Context> contextProvider,
      Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider,
      Provider<Long> currentTimeMillisProvider,
      Provider<CcjKeystoreConstants> ccjKeystoreConstantsProvider) {
    return new OktaModule_ProvideCcjFipsSoftwareKeystoreFactory(module, keyStoreUtilsProvider, prefsProvider, contextProvider, ccjKeyMaterialProvider, currentTimeMillisProvider, ccjKeystoreConstantsProvider);
  }

  public static CcjFipsSoftwareKeystore provideCcjFipsSoftwareKeystore(OktaModule instance,
      KeystoreUtils keyStoreUtils, CommonPreferences prefs, Context context,
      CcjKeyMaterialProvider ccjKeyMaterialProvider,
      javax.inject.Provider<Long> currentTimeMillisProvider,
      CcjKeystoreConstants ccjKeystoreConstants) {
    // The null check turns a null module result into a NullPointerException here, before any
    // caller can hold a missing keystore.
    return Preconditions.checkNotNullFromProvides(instance.provideCcjFipsSoftwareKeystore(keyStoreUtils, prefs, context, ccjKeyMaterialProvider, currentTimeMillisProvider, ccjKeystoreConstants));
  }
}
