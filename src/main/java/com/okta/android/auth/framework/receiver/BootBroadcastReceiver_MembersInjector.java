package com.okta.android.auth.framework.receiver;

import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BootBroadcastReceiver_MembersInjector implements MembersInjector<BootBroadcastReceiver> {
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  public BootBroadcastReceiver_MembersInjector(
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider) {
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.ntpTimeUtilProvider = ntpTimeUtilProvider;
  }

  public static MembersInjector<BootBroadcastReceiver> create(
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider) {
    return new BootBroadcastReceiver_MembersInjector(authenticatorSdkUtilProvider, ntpTimeUtilProvider);
  }

  @Override
  public void injectMembers(BootBroadcastReceiver instance) {
    instance.authenticatorSdkUtil = authenticatorSdkUtilProvider.get();
    instance.ntpTimeUtil = ntpTimeUtilProvider.get();
  }

  @InjectedFieldSignature("com.okta.android.auth.framework.receiver.BootBroadcastReceiver.authenticatorSdkUtil")
  public static void injectAuthenticatorSdkUtil(
      BootBroadcastReceiver instance, AuthenticatorSdkUtil authenticatorSdkUtil) {
    instance.authenticatorSdkUtil = authenticatorSdkUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.framework.receiver.BootBroadcastReceiver.ntpTimeUtil")
  public static void injectNtpTimeUtil(BootBroadcastReceiver instance, NtpTimeUtil ntpTimeUtil) {
    instance.ntpTimeUtil = ntpTimeUtil;
  }
}
