package com.okta.android.auth.push.challenge;

import android.content.Context;
import android.os.Handler;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.lib.android.common.utilities.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class UserChallengeProcessor_Factory implements Factory<UserChallengeProcessor> {
  public final Provider<Context> contextProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<ChallengeJwsParser> challengeJwsParserProvider;

  public final Provider<ChallengeV1Parser> challengeV1ParserProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<Handler> uiHandlerProvider;

  public final Provider<Boolean> useNewPushChallengeResponseActivityProvider;

  public UserChallengeProcessor_Factory(Provider<Context> contextProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<ChallengeJwsParser> challengeJwsParserProvider,
      Provider<ChallengeV1Parser> challengeV1ParserProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<Clock> clockProvider, Provider<Handler> uiHandlerProvider,
      Provider<Boolean> useNewPushChallengeResponseActivityProvider) {
    this.contextProvider = contextProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.challengeJwsParserProvider = challengeJwsParserProvider;
    this.challengeV1ParserProvider = challengeV1ParserProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.challengeTrackerProvider = challengeTrackerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.clockProvider = clockProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.useNewPushChallengeResponseActivityProvider = useNewPushChallengeResponseActivityProvider;
  }

  @Override
  public UserChallengeProcessor get() {
    return newInstance(contextProvider.get(), appUpgradeSettingsUtilProvider.get(), challengeJwsParserProvider.get(), challengeV1ParserProvider.get(), enrollmentsRepositoryProvider.get(), authenticatorRepositoryProvider.get(), stateTrackerProvider.get(), challengeTrackerProvider.get(), notificationBuilderProvider.get(), clockProvider.get(), uiHandlerProvider.get(), useNewPushChallengeResponseActivityProvider.get());
  }

  public static UserChallengeProcessor_Factory create(Provider<Context> contextProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<ChallengeJwsParser> challengeJwsParserProvider,
      Provider<ChallengeV1Parser> challengeV1ParserProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<Clock> clockProvider, Provider<Handler> uiHandlerProvider,
      Provider<Boolean> useNewPushChallengeResponseActivityProvider) {
    return new UserChallengeProcessor_Factory(contextProvider, appUpgradeSettingsUtilProvider, challengeJwsParserProvider, challengeV1ParserProvider, enrollmentsRepositoryProvider, authenticatorRepositoryProvider, stateTrackerProvider, challengeTrackerProvider, notificationBuilderProvider, clockProvider, uiHandlerProvider, useNewPushChallengeResponseActivityProvider);
  }

  public static UserChallengeProcessor newInstance(Context context,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil, ChallengeJwsParser challengeJwsParser,
      ChallengeV1Parser challengeV1Parser, EnrollmentsRepository enrollmentsRepository,
      AuthenticatorRepository authenticatorRepository, AppStateTracker stateTracker,
      ChallengeTracker challengeTracker, NotificationBuilderProvider notificationBuilderProvider,
      Clock clock, Handler uiHandler, boolean useNewPushChallengeResponseActivity) {
    return new UserChallengeProcessor(context, appUpgradeSettingsUtil, challengeJwsParser, challengeV1Parser, enrollmentsRepository, authenticatorRepository, stateTracker, challengeTracker, notificationBuilderProvider, clock, uiHandler, useNewPushChallengeResponseActivity);
  }
}
