package com.okta.android.auth.framework.jobs.periodic;

import android.content.Context;

import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.lib.android.networking.api.internal.client.AppUpgradeSettingsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.okta.android.auth.constants.AppInstanceId", "com.okta.android.auth.push.remoteconfig.IsLastRemoteConfigSyncSuccess"})
@DaggerGenerated
public final class FetchAppUpgradeSettingsJob_Factory implements Factory<FetchAppUpgradeSettingsJob> {
  public final Provider<AppUpgradeSettingsClient> appUpgradeSettingsClientProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<String> appInstanceIdProvider;

  public final Provider<BooleanValue> isLastRemoteConfigSyncSuccessProvider;

  public FetchAppUpgradeSettingsJob_Factory(
      Provider<AppUpgradeSettingsClient> appUpgradeSettingsClientProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<CommonPreferences> prefsProvider, Provider<Context> contextProvider,
      Provider<String> appInstanceIdProvider,
      Provider<BooleanValue> isLastRemoteConfigSyncSuccessProvider) {
    this.appUpgradeSettingsClientProvider = appUpgradeSettingsClientProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
    this.isLastRemoteConfigSyncSuccessProvider = isLastRemoteConfigSyncSuccessProvider;
  }

  @Override
  public FetchAppUpgradeSettingsJob get() {
    return newInstance(appUpgradeSettingsClientProvider.get(), appUpgradeSettingsUtilProvider.get(), prefsProvider.get(), contextProvider.get(), appInstanceIdProvider.get(), isLastRemoteConfigSyncSuccessProvider.get());
  }

  public static FetchAppUpgradeSettingsJob_Factory create(
      Provider<AppUpgradeSettingsClient> appUpgradeSettingsClientProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<CommonPreferences> prefsProvider, Provider<Context> contextProvider,
      Provider<String> appInstanceIdProvider,
      Provider<BooleanValue> isLastRemoteConfigSyncSuccessProvider) {
    return new FetchAppUpgradeSettingsJob_Factory(appUpgradeSettingsClientProvider, appUpgradeSettingsUtilProvider, prefsProvider, contextProvider, appInstanceIdProvider, isLastRemoteConfigSyncSuccessProvider);
  }

  public static FetchAppUpgradeSettingsJob newInstance(
      AppUpgradeSettingsClient appUpgradeSettingsClient,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil, CommonPreferences prefs, Context context,
      String appInstanceId, BooleanValue isLastRemoteConfigSyncSuccess) {
    return new FetchAppUpgradeSettingsJob(appUpgradeSettingsClient, appUpgradeSettingsUtil, prefs, context, appInstanceId, isLastRemoteConfigSyncSuccess);
  }
}
