package com.okta.android.auth.networking.client;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.push.challenge.ChallengeV1Parser;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.constants.AppInstanceId")
@DaggerGenerated
public final class GetPendingNotificationsClient_Factory implements Factory<GetPendingNotificationsClient> {
  public final Provider<OKApiClient> okApiClientProvider;

  public final Provider<SignedJwtGenerator> signedJwtGeneratorProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<ChallengeV1Parser> challengeV1ParserProvider;

  public final Provider<String> appInstanceIdProvider;

  public GetPendingNotificationsClient_Factory(Provider<OKApiClient> okApiClientProvider,
      Provider<SignedJwtGenerator> signedJwtGeneratorProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<ChallengeV1Parser> challengeV1ParserProvider,
      Provider<String> appInstanceIdProvider) {
    this.okApiClientProvider = okApiClientProvider;
    this.signedJwtGeneratorProvider = signedJwtGeneratorProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.challengeV1ParserProvider = challengeV1ParserProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  @Override
  public GetPendingNotificationsClient get() {
    return newInstance(okApiClientProvider.get(), signedJwtGeneratorProvider.get(), authenticatorRepositoryProvider.get(), keyPairManagerProvider.get(), challengeV1ParserProvider.get(), appInstanceIdProvider.get());
  }

  public static GetPendingNotificationsClient_Factory create(
      Provider<OKApiClient> okApiClientProvider,
      Provider<SignedJwtGenerator> signedJwtGeneratorProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<ChallengeV1Parser> challengeV1ParserProvider,
      Provider<String> appInstanceIdProvider) {
    return new GetPendingNotificationsClient_Factory(okApiClientProvider, signedJwtGeneratorProvider, authenticatorRepositoryProvider, keyPairManagerProvider, challengeV1ParserProvider, appInstanceIdProvider);
  }

  public static GetPendingNotificationsClient newInstance(OKApiClient okApiClient,
      SignedJwtGenerator signedJwtGenerator, AuthenticatorRepository authenticatorRepository,
      KeyPairManager keyPairManager, ChallengeV1Parser challengeV1Parser, String appInstanceId) {
    return new GetPendingNotificationsClient(okApiClient, signedJwtGenerator, authenticatorRepository, keyPairManager, challengeV1Parser, appInstanceId);
  }
}
