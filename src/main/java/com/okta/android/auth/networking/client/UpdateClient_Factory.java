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
public final class UpdateClient_Factory implements Factory<UpdateClient> {
  public final Provider<OKApiClient> okApiClientProvider;

  public final Provider<SignedJwtGenerator> signedJwtGeneratorProvider;

  public final Provider<String> appInstanceIdProvider;

  public UpdateClient_Factory(Provider<OKApiClient> okApiClientProvider,
      Provider<SignedJwtGenerator> signedJwtGeneratorProvider,
      Provider<String> appInstanceIdProvider) {
    this.okApiClientProvider = okApiClientProvider;
    this.signedJwtGeneratorProvider = signedJwtGeneratorProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  @Override
  public UpdateClient get() {
    return newInstance(okApiClientProvider.get(), signedJwtGeneratorProvider.get(), appInstanceIdProvider.get());
  }

  public static UpdateClient_Factory create(Provider<OKApiClient> okApiClientProvider,
      Provider<SignedJwtGenerator> signedJwtGeneratorProvider,
      Provider<String> appInstanceIdProvider) {
    return new UpdateClient_Factory(okApiClientProvider, signedJwtGeneratorProvider, appInstanceIdProvider);
  }

  public static UpdateClient newInstance(OKApiClient okApiClient,
      SignedJwtGenerator signedJwtGenerator, String appInstanceId) {
    return new UpdateClient(okApiClient, signedJwtGenerator, appInstanceId);
  }
}
