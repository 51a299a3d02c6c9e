package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.fragment.ApplinksLoadingBottomSheet;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.TamperDetectionManager;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OVApplinksBindingActivity_MembersInjector implements MembersInjector<OVApplinksBindingActivity> {
  public final Provider<ApplinksLoadingBottomSheet> applinksLoadingBottomSheetProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<PubKeyManager> pubKeyManagerProvider;

  public final Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

  public final Provider<TamperDetectionManager> tamperDetectionManagerProvider;

  public OVApplinksBindingActivity_MembersInjector(
      Provider<ApplinksLoadingBottomSheet> applinksLoadingBottomSheetProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<TamperDetectionManager> tamperDetectionManagerProvider) {
    this.applinksLoadingBottomSheetProvider = applinksLoadingBottomSheetProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.pubKeyManagerProvider = pubKeyManagerProvider;
    this.loopbackHealthCheckEventHandlerProvider = loopbackHealthCheckEventHandlerProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.authenticatorEventListenerProvider = authenticatorEventListenerProvider;
    this.tamperDetectionManagerProvider = tamperDetectionManagerProvider;
  }

  public static MembersInjector<OVApplinksBindingActivity> create(
      Provider<ApplinksLoadingBottomSheet> applinksLoadingBottomSheetProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<TamperDetectionManager> tamperDetectionManagerProvider) {
    return new OVApplinksBindingActivity_MembersInjector(applinksLoadingBottomSheetProvider, appUpgradeSettingsUtilProvider, dispatcherProvider, stateTrackerProvider, pubKeyManagerProvider, loopbackHealthCheckEventHandlerProvider, authenticatorSdkUtilProvider, authenticatorEventListenerProvider, tamperDetectionManagerProvider);
  }

  @Override
  public void injectMembers(OVApplinksBindingActivity instance) {
    injectApplinksLoadingBottomSheet(instance, applinksLoadingBottomSheetProvider.get());
    injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectStateTracker(instance, stateTrackerProvider.get());
    injectPubKeyManager(instance, pubKeyManagerProvider.get());
    injectLoopbackHealthCheckEventHandler(instance, loopbackHealthCheckEventHandlerProvider.get());
    injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
    injectTamperDetectionManager(instance, tamperDetectionManagerProvider.get());
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.applinksLoadingBottomSheet")
  public static void injectApplinksLoadingBottomSheet(OVApplinksBindingActivity instance,
      ApplinksLoadingBottomSheet applinksLoadingBottomSheet) {
    instance.applinksLoadingBottomSheet = applinksLoadingBottomSheet;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.appUpgradeSettingsUtil")
  public static void injectAppUpgradeSettingsUtil(OVApplinksBindingActivity instance,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil) {
    instance.appUpgradeSettingsUtil = appUpgradeSettingsUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.dispatcherProvider")
  public static void injectDispatcherProvider(OVApplinksBindingActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.stateTracker")
  public static void injectStateTracker(OVApplinksBindingActivity instance,
      AppStateTracker stateTracker) {
    instance.stateTracker = stateTracker;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.pubKeyManager")
  public static void injectPubKeyManager(OVApplinksBindingActivity instance,
      PubKeyManager pubKeyManager) {
    instance.pubKeyManager = pubKeyManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.loopbackHealthCheckEventHandler")
  public static void injectLoopbackHealthCheckEventHandler(OVApplinksBindingActivity instance,
      LoopbackHealthCheckEventHandler loopbackHealthCheckEventHandler) {
    instance.loopbackHealthCheckEventHandler = loopbackHealthCheckEventHandler;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.authenticatorSdkUtil")
  public static void injectAuthenticatorSdkUtil(OVApplinksBindingActivity instance,
      AuthenticatorSdkUtil authenticatorSdkUtil) {
    instance.authenticatorSdkUtil = authenticatorSdkUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.authenticatorEventListener")
  public static void injectAuthenticatorEventListener(OVApplinksBindingActivity instance,
      AuthenticatorEventListener authenticatorEventListener) {
    instance.authenticatorEventListener = authenticatorEventListener;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.OVApplinksBindingActivity.tamperDetectionManager")
  public static void injectTamperDetectionManager(OVApplinksBindingActivity instance,
      TamperDetectionManager tamperDetectionManager) {
    instance.tamperDetectionManager = tamperDetectionManager;
  }
}
