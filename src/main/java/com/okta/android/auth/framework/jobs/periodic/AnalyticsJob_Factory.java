package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsJob_Factory implements Factory<AnalyticsJob> {
  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public AnalyticsJob_Factory(Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.loopbackHealthCheckEventHandlerProvider = loopbackHealthCheckEventHandlerProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
  }

  @Override
  public AnalyticsJob get() {
    return newInstance(enrollmentsRepositoryProvider.get(), analyticsUtilProvider.get(), loopbackHealthCheckEventHandlerProvider.get(), authenticatorSdkUtilProvider.get());
  }

  public static AnalyticsJob_Factory create(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    return new AnalyticsJob_Factory(enrollmentsRepositoryProvider, analyticsUtilProvider, loopbackHealthCheckEventHandlerProvider, authenticatorSdkUtilProvider);
  }

  public static AnalyticsJob newInstance(EnrollmentsRepository enrollmentsRepository,
      AnalyticsUtil analyticsUtil, LoopbackHealthCheckEventHandler loopbackHealthCheckEventHandler,
      AuthenticatorSdkUtil authenticatorSdkUtil) {
    return new AnalyticsJob(enrollmentsRepository, analyticsUtil, loopbackHealthCheckEventHandler, authenticatorSdkUtil);
  }
}
