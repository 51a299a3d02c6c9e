package com.okta.android.auth.logger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalLogManager_Factory implements Factory<LocalLogManager> {
  public final Provider<Integer> lowestLevelToLogProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public LocalLogManager_Factory(Provider<Integer> lowestLevelToLogProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.lowestLevelToLogProvider = lowestLevelToLogProvider;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LocalLogManager get() {
    return newInstance(lowestLevelToLogProvider.get(), contextProvider.get(), coroutineScopeProvider.get());
  }

  public static LocalLogManager_Factory create(Provider<Integer> lowestLevelToLogProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new LocalLogManager_Factory(lowestLevelToLogProvider, contextProvider, coroutineScopeProvider);
  }

  public static LocalLogManager newInstance(int lowestLevelToLog, Context context,
      CoroutineScope coroutineScope) {
    return new LocalLogManager(lowestLevelToLog, context, coroutineScope);
  }
}
