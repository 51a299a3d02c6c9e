package com.okta.android.auth.util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.okta.android.auth.util.coroutines.DefaultCoroutineScope",
    "com.okta.lib.android.common.annotation.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsUtil_Factory implements Factory<AnalyticsUtil> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<CoroutineScope> defaultCoroutineScopeProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public AnalyticsUtil_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<CoroutineScope> defaultCoroutineScopeProvider, Provider<Context> contextProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
    this.contextProvider = contextProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public AnalyticsUtil get() {
    return newInstance(firebaseAnalyticsProvider.get(), firebaseRemoteConfigProvider.get(), commonPreferencesProvider.get(), DoubleCheck.lazy(enrollmentsRepositoryProvider), DoubleCheck.lazy(authenticatorSdkUtilProvider), defaultCoroutineScopeProvider.get(), contextProvider.get(), appConfigManagerProvider.get());
  }

  public static AnalyticsUtil_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<CoroutineScope> defaultCoroutineScopeProvider, Provider<Context> contextProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new AnalyticsUtil_Factory(firebaseAnalyticsProvider, firebaseRemoteConfigProvider, commonPreferencesProvider, enrollmentsRepositoryProvider, authenticatorSdkUtilProvider, defaultCoroutineScopeProvider, contextProvider, appConfigManagerProvider);
  }

  public static AnalyticsUtil newInstance(FirebaseAnalytics firebaseAnalytics,
      FirebaseRemoteConfig firebaseRemoteConfig, CommonPreferences commonPreferences,
      Lazy<EnrollmentsRepository> enrollmentsRepository,
      Lazy<AuthenticatorSdkUtil> authenticatorSdkUtil, CoroutineScope defaultCoroutineScope,
      Context context, AppConfigManager appConfigManager) {
    return new AnalyticsUtil(firebaseAnalytics, firebaseRemoteConfig, commonPreferences, enrollmentsRepository, authenticatorSdkUtil, defaultCoroutineScope, context, appConfigManager);
  }
}
