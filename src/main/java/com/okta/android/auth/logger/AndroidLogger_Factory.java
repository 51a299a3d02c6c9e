package com.okta.android.auth.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AndroidLogger_Factory implements Factory<AndroidLogger> {
  public final Provider<Integer> lowestLevelToLogProvider;

  public AndroidLogger_Factory(Provider<Integer> lowestLevelToLogProvider) {
    this.lowestLevelToLogProvider = lowestLevelToLogProvider;
  }

  @Override
  public AndroidLogger get() {
    return newInstance(lowestLevelToLogProvider.get());
  }

  public static AndroidLogger_Factory create(Provider<Integer> lowestLevelToLogProvider) {
    return new AndroidLogger_Factory(lowestLevelToLogProvider);
  }

  public static AndroidLogger newInstance(int lowestLevelToLog) {
    return new AndroidLogger(lowestLevelToLog);
  }
}
