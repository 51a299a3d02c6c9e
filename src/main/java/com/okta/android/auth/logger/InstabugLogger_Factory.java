package com.okta.android.auth.logger;

import com.okta.android.auth.tools.InstaBugReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstabugLogger_Factory implements Factory<InstabugLogger> {
  public final Provider<Integer> lowestLevelToLogProvider;

  public final Provider<InstaBugReporter> instabugReporterProvider;

  public InstabugLogger_Factory(Provider<Integer> lowestLevelToLogProvider,
      Provider<InstaBugReporter> instabugReporterProvider) {
    this.lowestLevelToLogProvider = lowestLevelToLogProvider;
    this.instabugReporterProvider = instabugReporterProvider;
  }

  @Override
  public InstabugLogger get() {
    return newInstance(lowestLevelToLogProvider.get(), instabugReporterProvider.get());
  }

  public static InstabugLogger_Factory create(Provider<Integer> lowestLevelToLogProvider,
      Provider<InstaBugReporter> instabugReporterProvider) {
    return new InstabugLogger_Factory(lowestLevelToLogProvider, instabugReporterProvider);
  }

  public static InstabugLogger newInstance(int lowestLevelToLog,
      InstaBugReporter instabugReporter) {
    return new InstabugLogger(lowestLevelToLog, instabugReporter);
  }
}
