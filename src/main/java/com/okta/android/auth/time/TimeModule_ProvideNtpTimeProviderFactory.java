/*
 * Creates the NtpTimeProvider from the Context qualified as ApplicationContext. get() resolves
 * that Context from contextProvider and passes it to TimeModule.provideNtpTimeProvider.
 */
package com.okta.android.auth.time;

import android.content.Context;

import com.okta.devices.time.NtpTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records Singleton, yet get() itself builds a new provider on every call. A
 * single shared instance depends on the component wrapping this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class TimeModule_ProvideNtpTimeProviderFactory implements Factory<NtpTimeProvider> {
  public final TimeModule module;

  public final Provider<Context> contextProvider;

  public TimeModule_ProvideNtpTimeProviderFactory(TimeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NtpTimeProvider get() {
    return provideNtpTimeProvider(module, contextProvider.get());
  }

  public static TimeModule_ProvideNtpTimeProviderFactory create(TimeModule module,
      Provider<Context> contextProvider) {
    return new TimeModule_ProvideNtpTimeProviderFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so no consumer receives a null
   * NtpTimeProvider from this path.
   */
  public static NtpTimeProvider provideNtpTimeProvider(TimeModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNtpTimeProvider(context));
  }
}
