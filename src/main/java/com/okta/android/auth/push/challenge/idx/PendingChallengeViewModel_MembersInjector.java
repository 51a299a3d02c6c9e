package com.okta.android.auth.push.challenge.idx;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.client.GetPendingNotificationsClient;
import com.okta.android.auth.push.challenge.ChallengeJwsParser;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.push.challenge.ChallengeV1Parser;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PendingChallengeViewModel_MembersInjector implements MembersInjector<PendingChallengeViewModel> {
  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<ChallengeJwsParser> challengeJwsParserProvider;

  public final Provider<ChallengeV1Parser> challengeV1ParserProvider;

  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<GetPendingNotificationsClient> legacyGetPendingNotificationsClientProvider;

  @Override
  public void injectMembers(PendingChallengeViewModel instance) {
    injectEnrollmentsRepository(instance, DoubleCheck.lazy(enrollmentsRepositoryProvider));
    injectChallengeJwsParser(instance, challengeJwsParserProvider.get());
    injectChallengeV1Parser(instance, challengeV1ParserProvider.get());
    injectChallengeTracker(instance, challengeTrackerProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectAuthenticatorSdkUtil(instance, DoubleCheck.lazy(authenticatorSdkUtilProvider));
    injectKeyPairManager(instance, keyPairManagerProvider.get());
    injectAuthenticatorRepository(instance, authenticatorRepositoryProvider.get());
    injectLegacyGetPendingNotificationsClient(instance, legacyGetPendingNotificationsClientProvider.get());
  }

  public PendingChallengeViewModel_MembersInjector(Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<ChallengeJwsParser> challengeJwsParserProvider,
      Provider<ChallengeV1Parser> challengeV1ParserProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<GetPendingNotificationsClient> legacyGetPendingNotificationsClientProvider) {
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.challengeJwsParserProvider = challengeJwsParserProvider;
    this.challengeV1ParserProvider = challengeV1ParserProvider;
    this.challengeTrackerProvider = challengeTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.legacyGetPendingNotificationsClientProvider = legacyGetPendingNotificationsClientProvider;
  }

  public static MembersInjector<PendingChallengeViewModel> create(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<ChallengeJwsParser> challengeJwsParserProvider,
      Provider<ChallengeV1Parser> challengeV1ParserProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<GetPendingNotificationsClient> legacyGetPendingNotificationsClientProvider) {
    return new PendingChallengeViewModel_MembersInjector(enrollmentsRepositoryProvider, challengeJwsParserProvider, challengeV1ParserProvider, challengeTrackerProvider, dispatcherProvider, authenticatorSdkUtilProvider, keyPairManagerProvider, authenticatorRepositoryProvider, legacyGetPendingNotificationsClientProvider);
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.authenticatorRepository")
  public static void injectAuthenticatorRepository(PendingChallengeViewModel instance,
      AuthenticatorRepository authenticatorRepository) {
    instance.authenticatorRepository = authenticatorRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.authenticatorSdkUtil")
  public static void injectAuthenticatorSdkUtil(PendingChallengeViewModel instance,
      Lazy<AuthenticatorSdkUtil> authenticatorSdkUtil) {
    instance.authenticatorSdkUtil = authenticatorSdkUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.challengeJwsParser")
  public static void injectChallengeJwsParser(PendingChallengeViewModel instance,
      ChallengeJwsParser challengeJwsParser) {
    instance.challengeJwsParser = challengeJwsParser;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.challengeTracker")
  public static void injectChallengeTracker(PendingChallengeViewModel instance,
      ChallengeTracker challengeTracker) {
    instance.challengeTracker = challengeTracker;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.challengeV1Parser")
  public static void injectChallengeV1Parser(PendingChallengeViewModel instance,
      ChallengeV1Parser challengeV1Parser) {
    instance.challengeV1Parser = challengeV1Parser;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.dispatcher")
  public static void injectDispatcher(PendingChallengeViewModel instance,
      DispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.enrollmentsRepository")
  public static void injectEnrollmentsRepository(PendingChallengeViewModel instance,
      Lazy<EnrollmentsRepository> enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.keyPairManager")
  public static void injectKeyPairManager(PendingChallengeViewModel instance,
      KeyPairManager keyPairManager) {
    instance.keyPairManager = keyPairManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel.legacyGetPendingNotificationsClient")
  public static void injectLegacyGetPendingNotificationsClient(
      PendingChallengeViewModel instance,
      GetPendingNotificationsClient legacyGetPendingNotificationsClient) {
    instance.legacyGetPendingNotificationsClient = legacyGetPendingNotificationsClient;
  }
}
