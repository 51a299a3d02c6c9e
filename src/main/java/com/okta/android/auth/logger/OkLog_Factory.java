package com.okta.android.auth.logger;

import com.okta.android.auth.auth.AppConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkLog_Factory implements Factory<OkLog> {
  public final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public final Provider<InstabugLogger> instabugLoggerProvider;

  public final Provider<AndroidLogger> androidLoggerProvider;

  public final Provider<LocalLogManager> localLogManagerProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public OkLog_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<InstabugLogger> instabugLoggerProvider,
      Provider<AndroidLogger> androidLoggerProvider,
      Provider<LocalLogManager> localLogManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.instabugLoggerProvider = instabugLoggerProvider;
    this.androidLoggerProvider = androidLoggerProvider;
    this.localLogManagerProvider = localLogManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public OkLog get() {
    return newInstance(crashlyticsLoggerProvider.get(), instabugLoggerProvider.get(), androidLoggerProvider.get(), localLogManagerProvider.get(), appConfigManagerProvider.get());
  }

  public static OkLog_Factory create(Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<InstabugLogger> instabugLoggerProvider,
      Provider<AndroidLogger> androidLoggerProvider,
      Provider<LocalLogManager> localLogManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new OkLog_Factory(crashlyticsLoggerProvider, instabugLoggerProvider, androidLoggerProvider, localLogManagerProvider, appConfigManagerProvider);
  }

  public static OkLog newInstance(CrashlyticsLogger crashlyticsLogger,
      InstabugLogger instabugLogger, AndroidLogger androidLogger,
      LocalLogManager localLogManager, AppConfigManager appConfigManager) {
    return new OkLog(crashlyticsLogger, instabugLogger, androidLogger, localLogManager, appConfigManager);
  }
}
