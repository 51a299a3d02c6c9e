/*
 * Builds OktaFcmListenerProcessor objects for dependency injection from six providers. get()
 * resolves the sender id string and the challenge, command, remote config and force-upgrade
 * collaborators at call time. The upgrade status is handed over as a provider instead, so the
 * processor can read it later rather than receive one fixed value. The static create and
 * newInstance methods let generated component code build the factory or the processor directly
 * without going through get().
 */
package com.okta.android.auth.push;

import com.okta.android.auth.push.challenge.UserChallengeProcessor;
import com.okta.android.auth.push.command.PushCommandProcessor;
import com.okta.android.auth.push.remoteconfig.PushRemoteConfigProcessor;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.FcmSenderId")
public final class OktaFcmListenerProcessor_Factory implements Factory<OktaFcmListenerProcessor> {
  /**
   * Supplies the sender id; the qualifier recorded in the class annotation marks which String
   * binding this is.
   */
  public final Provider<String> senderIdProvider;

  /**
   * Kept as a provider all the way into the processor, so the status is read whenever the
   * processor asks for it, not once at construction.
   */
  public final Provider<AppUpgradeSettingsUtil.UpgradeStatus> upgradeTypeProvider;

  public final Provider<UserChallengeProcessor> userChallengeProcessorProvider;

  public final Provider<PushCommandProcessor> pushCommandProcessorProvider;

  public final Provider<PushRemoteConfigProcessor> pushRemoteConfigProcessorProvider;

  public final Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider;

  public OktaFcmListenerProcessor_Factory(Provider<String> senderIdProvider,
      Provider<AppUpgradeSettingsUtil.UpgradeStatus> upgradeTypeProvider,
      Provider<UserChallengeProcessor> userChallengeProcessorProvider,
      Provider<PushCommandProcessor> pushCommandProcessorProvider,
      Provider<PushRemoteConfigProcessor> pushRemoteConfigProcessorProvider,
      Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider) {
    this.senderIdProvider = senderIdProvider;
    this.upgradeTypeProvider = upgradeTypeProvider;
    this.userChallengeProcessorProvider = userChallengeProcessorProvider;
    this.pushCommandProcessorProvider = pushCommandProcessorProvider;
    this.pushRemoteConfigProcessorProvider = pushRemoteConfigProcessorProvider;
    this.forceUpgradeAlerterProvider = forceUpgradeAlerterProvider;
  }

  @Override
  public OktaFcmListenerProcessor get() {
    // Creates a new processor on every call; whether the five resolved collaborators are shared
    // between processors depends on how their own providers are scoped.
    return newInstance(senderIdProvider.get(), upgradeTypeProvider, userChallengeProcessorProvider.get(), pushCommandProcessorProvider.get(), pushRemoteConfigProcessorProvider.get(), forceUpgradeAlerterProvider.get());
  }

  public static OktaFcmListenerProcessor_Factory create(Provider<String> senderIdProvider,
      Provider<AppUpgradeSettingsUtil.UpgradeStatus> upgradeTypeProvider,
      Provider<UserChallengeProcessor> userChallengeProcessorProvider,
      Provider<PushCommandProcessor> pushCommandProcessorProvider,
      Provider<PushRemoteConfigProcessor> pushRemoteConfigProcessorProvider,
      Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider) {
    return new OktaFcmListenerProcessor_Factory(senderIdProvider, upgradeTypeProvider, userChallengeProcessorProvider, pushCommandProcessorProvider, pushRemoteConfigProcessorProvider, forceUpgradeAlerterProvider);
  }

  /**
   * Accepts the javax.inject.Provider type, which the factory's own provider field satisfies when
   * get() passes it through unresolved.
   */
  public static OktaFcmListenerProcessor newInstance(String senderId,
      javax.inject.Provider<AppUpgradeSettingsUtil.UpgradeStatus> upgradeTypeProvider,
      UserChallengeProcessor userChallengeProcessor, PushCommandProcessor pushCommandProcessor,
      PushRemoteConfigProcessor pushRemoteConfigProcessor,
      ForceUpgradeAlerter forceUpgradeAlerter) {
    return new OktaFcmListenerProcessor(senderId, upgradeTypeProvider, userChallengeProcessor, pushCommandProcessor, pushRemoteConfigProcessor, forceUpgradeAlerter);
  }
}
