package com.okta.android.auth.networking.client;

import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.android.auth.constants.ApplicationVersion", "com.okta.android.auth.constants.BundleId"})
@DaggerGenerated
public final class ChallengeResponseClient_Factory implements Factory<ChallengeResponseClient> {
  public final Provider<OKApiClient> okApiClientProvider;

  public final Provider<String> appVersionProvider;

  public final Provider<String> bundleIdProvider;

  public final Provider<SignedJwtGenerator> signedJwtGeneratorProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public ChallengeResponseClient_Factory(Provider<OKApiClient> okApiClientProvider,
      Provider<String> appVersionProvider, Provider<String> bundleIdProvider,
      Provider<SignedJwtGenerator> signedJwtGeneratorProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.okApiClientProvider = okApiClientProvider;
    this.appVersionProvider = appVersionProvider;
    this.bundleIdProvider = bundleIdProvider;
    this.signedJwtGeneratorProvider = signedJwtGeneratorProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ChallengeResponseClient get() {
    return newInstance(okApiClientProvider.get(), appVersionProvider.get(), bundleIdProvider.get(), signedJwtGeneratorProvider.get(), analyticsUtilProvider.get());
  }

  public static ChallengeResponseClient_Factory create(Provider<OKApiClient> okApiClientProvider,
      Provider<String> appVersionProvider, Provider<String> bundleIdProvider,
      Provider<SignedJwtGenerator> signedJwtGeneratorProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new ChallengeResponseClient_Factory(okApiClientProvider, appVersionProvider, bundleIdProvider, signedJwtGeneratorProvider, analyticsUtilProvider);
  }

  public static ChallengeResponseClient newInstance(OKApiClient okApiClient, String appVersion,
      String bundleId, SignedJwtGenerator signedJwtGenerator, AnalyticsUtil analyticsUtil) {
    return new ChallengeResponseClient(okApiClient, appVersion, bundleId, signedJwtGenerator, analyticsUtil);
  }
}
