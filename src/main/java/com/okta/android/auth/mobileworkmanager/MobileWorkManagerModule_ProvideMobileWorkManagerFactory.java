package com.okta.android.auth.mobileworkmanager;

import android.content.Context;

import com.okta.devices.signals.api.AsyncSignals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MobileWorkManagerModule_ProvideMobileWorkManagerFactory implements Factory<MobileWorkManager> {
  public final MobileWorkManagerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MobileWorkerCreator> mobileWorkerCreatorProvider;

  public final Provider<AsyncSignals> asyncSignalsProvider;

  public MobileWorkManagerModule_ProvideMobileWorkManagerFactory(MobileWorkManagerModule module,
      Provider<Context> contextProvider,
      Provider<MobileWorkerCreator> mobileWorkerCreatorProvider,
      Provider<AsyncSignals> asyncSignalsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mobileWorkerCreatorProvider = mobileWorkerCreatorProvider;
    this.asyncSignalsProvider = asyncSignalsProvider;
  }

  @Override
  public MobileWorkManager get() {
    return provideMobileWorkManager(module, contextProvider.get(), mobileWorkerCreatorProvider.get(), asyncSignalsProvider.get());
  }

  public static MobileWorkManagerModule_ProvideMobileWorkManagerFactory create(
      MobileWorkManagerModule module, Provider<Context> contextProvider,
      Provider<MobileWorkerCreator> mobileWorkerCreatorProvider,
      Provider<AsyncSignals> asyncSignalsProvider) {
    return new MobileWorkManagerModule_ProvideMobileWorkManagerFactory(module, contextProvider, mobileWorkerCreatorProvider, asyncSignalsProvider);
  }

  public static MobileWorkManager provideMobileWorkManager(MobileWorkManagerModule instance,
      Context context, MobileWorkerCreator mobileWorkerCreator, AsyncSignals asyncSignals) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileWorkManager(context, mobileWorkerCreator, asyncSignals));
  }
}
