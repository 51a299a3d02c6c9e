/*
 * Dagger factory that builds TamperSignalsCacheJob from a protection flag, the DigitalAI SDK
 * helper and the tamper signals cache. All three are resolved on every get() call, so the job
 * receives plain values and no providers. create() and the constructor only store the providers.
 */
package com.okta.android.auth.framework.jobs.onetime;

import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.constants.IsProtected")
@DaggerGenerated
public final class TamperSignalsCacheJob_Factory implements Factory<TamperSignalsCacheJob> {
  /**
   * Unboxed to boolean in get(); a null Boolean from this provider would throw
   * NullPointerException.
   */
  public final Provider<Boolean> isProtectedProvider;

  public final Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

  public final Provider<TamperSignalsCache> tamperSignalsCacheProvider;

  public TamperSignalsCacheJob_Factory(Provider<Boolean> isProtectedProvider,
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider,
      Provider<TamperSignalsCache> tamperSignalsCacheProvider) {
    this.isProtectedProvider = isProtectedProvider;
    this.digitalAISdkUtilProvider = digitalAISdkUtilProvider;
    this.tamperSignalsCacheProvider = tamperSignalsCacheProvider;
  }

  @Override
  public TamperSignalsCacheJob get() {
    // A new job is built on each call, and nothing is cached in this factory.
    return newInstance(isProtectedProvider.get(), digitalAISdkUtilProvider.get(), tamperSignalsCacheProvider.get());
  }

  public static TamperSignalsCacheJob_Factory create(Provider<Boolean> isProtectedProvider,
      Provider<DigitalAISdkUtil> digitalAISdkUtilProvider,
      Provider<TamperSignalsCache> tamperSignalsCacheProvider) {
    return new TamperSignalsCacheJob_Factory(isProtectedProvider, digitalAISdkUtilProvider, tamperSignalsCacheProvider);
  }

  public static TamperSignalsCacheJob newInstance(boolean isProtected,
      DigitalAISdkUtil digitalAISdkUtil, TamperSignalsCache tamperSignalsCache) {
    return new TamperSignalsCacheJob(isProtected, digitalAISdkUtil, tamperSignalsCache);
  }
}
