/*
 * Creates the TamperSignalProvider from the IsProtected flag plus a DigitalAISdkUtil, a
 * MobileWorkManager and a TamperSignalsCache, all handed to OktaModule. get() resolves the four
 * providers in argument order and returns the module's result after a null check. The singleton
 * scope recorded on the class is not applied by get() itself, which calls the module every time.
 */
package com.okta.android.auth;

import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger factory for creating instances of {@link TamperSignalProvider}.
 *
 * This factory provides instances of {@link TamperSignalProvider} based on the provided
 * dependencies and the isProtected flag.
 *
 * This factory relies on the following dependencies:
 * - isProtected (Boolean): the IsProtected flag.
 * - DigitalAISdkUtil (DigitalAISdkUtil): utility for the Digital.ai SDK.
 * - MobileWorkManager (MobileWorkManager): the mobile work manager.
 * - TamperSignalsCache (TamperSignalsCache): cache for tamper signals.
 *
 * This factory is scoped to the singleton level and is qualified with the isProtected flag
 * annotation.
 *
 * @see TamperSignalProvider
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.IsProtected")
@DaggerGenerated
public final class OktaModule_ProvideTamperSignalProviderFactory implements Factory<TamperSignalProvider> {
  /**
   * Module that builds the tamper signal provider; shared by every get() call.
   */
  public final OktaModule module;

  /**
   * The only dependency carrying the IsProtected qualifier; it arrives boxed and is unboxed at the
   * module call.
   */
  public final Provider<Boolean> isProtectedProvider;

  /**
   * SDK helper resolved second, after the flag.
   */
  public final Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

  public final Provider<MobileWorkManager> mobileWorkManagerProvider;

  /**
   * Cache resolved last; the module receives the same instance this provider returns.
   */
  public final Provider<TamperSignalsCache> tamperSignalsCacheProvider;

  public OktaModule_ProvideTamperSignalProviderFactory(OktaModule module,
      Provider<Boolean> isProtectedProvider, Provider<DigitalAISdkUtil> digitalAISdkUtilProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<TamperSignalsCache> tamperSignalsCacheProvider) {
    this.module = module;
    this.isProtectedProvider = isProtectedProvider;
    this.digitalAISdkUtilProvider = digitalAISdkUtilProvider;
    this.mobileWorkManagerProvider = mobileWorkManagerProvider;
    this.tamperSignalsCacheProvider = tamperSignalsCacheProvider;
  }

  @Override
  public TamperSignalProvider get() {
    // Arguments are evaluated left to right, so a null from isProtectedProvider throws
    // NullPointerException on unboxing before the other three providers are asked.
    return provideTamperSignalProvider(module, isProtectedProvider.get(), digitalAISdkUtilProvider.get(), mobileWorkManagerProvider.get(), tamperSignalsCacheProvider.get());
  }

  public static OktaModule_ProvideTamperSignalProviderFactory create(OktaModule module,
      Provider<Boolean> isProtectedProvider, Provider<DigitalAISdkUtil> digitalAISdkUtilProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<TamperSignalsCache> tamperSignalsCacheProvider) {
    // Argument order must match the constructor; only the flag has a distinct type here, so it
    // cannot be mixed up with the others.
    return new OktaModule_ProvideTamperSignalProviderFactory(module, isProtectedProvider, digitalAISdkUtilProvider, mobileWorkManagerProvider, tamperSignalsCacheProvider);
  }

  /**
   * isProtected is a primitive boolean, so direct callers of this method cannot pass null for it.
   */
  public static TamperSignalProvider provideTamperSignalProvider(OktaModule module,
      boolean isProtected, DigitalAISdkUtil digitalAISdkUtil, MobileWorkManager mobileWorkManager,
      TamperSignalsCache tamperSignalsCache) {
    // A null TamperSignalProvider from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTamperSignalProvider(isProtected, digitalAISdkUtil, mobileWorkManager, tamperSignalsCache));
  }
}
