package com.okta.android.auth.networking.client;

import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.constants.AppInstanceId")
@DaggerGenerated
public final class ResetFactorClient_Factory implements Factory<ResetFactorClient> {
  public final Provider<OKApiClient> okApiClientProvider;

  public final Provider<SignedJwtGenerator> signedJwtGeneratorProvider;

  public final Provider<String> appInstanceIdProvider;

  public ResetFactorClient_Factory(Provider<OKApiClient> okApiClientProvider,
      Provider<SignedJwtGenerator> signedJwtGeneratorProvider,
      Provider<String> appInstanceIdProvider) {
    this.okApiClientProvider = okApiClientProvider;
    this.signedJwtGeneratorProvider = signedJwtGeneratorProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  @Override
  public ResetFactorClient get() {
    return newInstance(okApiClientProvider.get(), signedJwtGeneratorProvider.get(), appInstanceIdProvider.get());
  }

  public static ResetFactorClient_Factory create(Provider<OKApiClient> okApiClientProvider,
      Provider<SignedJwtGenerator> signedJwtGeneratorProvider,
      Provider<String> appInstanceIdProvider) {
    return new ResetFactorClient_Factory(okApiClientProvider, signedJwtGeneratorProvider, appInstanceIdProvider);
  }

  public static ResetFactorClient newInstance(OKApiClient okApiClient,
      SignedJwtGenerator signedJwtGenerator, String appInstanceId) {
    return new ResetFactorClient(okApiClient, signedJwtGenerator, appInstanceId);
  }
}
