/*
 * Supplies FirebaseAnalyticsProvider instances to a Dagger component by combining the
 * FirebaseAnalytics instance, the app configuration manager and a feature-keyed Boolean switch.
 * get resolves the first two providers each time. It passes the switch's provider on unresolved,
 * so the created object reads the switch's value later instead of having it fixed here.
 */
package com.okta.android.auth.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.okta.android.auth.auth.AppConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope, so every get builds a new instance; the single qualifier marks the Boolean switch
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class FirebaseAnalyticsProvider_Factory implements Factory<FirebaseAnalyticsProvider> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<Boolean> enableFirebaseAnalyticsProvider;

  public FirebaseAnalyticsProvider_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<Boolean> enableFirebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.enableFirebaseAnalyticsProvider = enableFirebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    // Passing the provider rather than its value defers reading the switch to the created object,
    // which may read it at any later time.
    return newInstance(firebaseAnalyticsProvider.get(), appConfigManagerProvider.get(), enableFirebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsProvider_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<Boolean> enableFirebaseAnalyticsProvider) {
    return new FirebaseAnalyticsProvider_Factory(firebaseAnalyticsProvider, appConfigManagerProvider, enableFirebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsProvider newInstance(FirebaseAnalytics firebaseAnalytics,
      AppConfigManager appConfigManager, javax.inject.Provider<Boolean> enableFirebaseAnalytics) {
    return new FirebaseAnalyticsProvider(firebaseAnalytics, appConfigManager, enableFirebaseAnalytics);
  }
}
