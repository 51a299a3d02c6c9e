package com.okta.android.auth.logger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsLogger_Factory implements Factory<CrashlyticsLogger> {
  public final Provider<Integer> lowestLevelToLogProvider;

  public final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public CrashlyticsLogger_Factory(Provider<Integer> lowestLevelToLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.lowestLevelToLogProvider = lowestLevelToLogProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    return newInstance(lowestLevelToLogProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static CrashlyticsLogger_Factory create(Provider<Integer> lowestLevelToLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new CrashlyticsLogger_Factory(lowestLevelToLogProvider, firebaseCrashlyticsProvider);
  }

  public static CrashlyticsLogger newInstance(int lowestLevelToLog,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new CrashlyticsLogger(lowestLevelToLog, firebaseCrashlytics);
  }
}
