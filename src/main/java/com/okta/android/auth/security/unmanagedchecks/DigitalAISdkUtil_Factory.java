/*
 * Creates DigitalAISdkUtil for Dagger from a default coroutine dispatcher and a debug flag,
 * resolving both on each get() and passing them to the constructor through newInstance.
 */
package com.okta.android.auth.security.unmanagedchecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.android.auth.util.coroutines.DefaultDispatcher",
    "com.okta.android.auth.constants.IsDebug"
})
@DaggerGenerated
public final class DigitalAISdkUtil_Factory implements Factory<DigitalAISdkUtil> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Boolean> isDebugProvider;

  public DigitalAISdkUtil_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Boolean> isDebugProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public DigitalAISdkUtil get() {
    // isDebugProvider.get() returns a Boolean that is unboxed into newInstance's boolean
    // parameter, so a null value throws NullPointerException here rather than later.
    return newInstance(dispatcherProvider.get(), isDebugProvider.get());
  }

  public static DigitalAISdkUtil_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Boolean> isDebugProvider) {
    return new DigitalAISdkUtil_Factory(dispatcherProvider, isDebugProvider);
  }

  // Takes a primitive boolean, so the debug flag is fixed for the life of each instance.
  public static DigitalAISdkUtil newInstance(CoroutineDispatcher dispatcher, boolean isDebug) {
    return new DigitalAISdkUtil(dispatcher, isDebug);
  }
}
