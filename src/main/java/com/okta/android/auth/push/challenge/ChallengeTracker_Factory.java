package com.okta.android.auth.push.challenge;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChallengeTracker_Factory implements Factory<ChallengeTracker> {
  public final Provider<Date> currentDateProvider;

  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public ChallengeTracker_Factory(Provider<Date> currentDateProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.currentDateProvider = currentDateProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public ChallengeTracker get() {
    ChallengeTracker instance = newInstance();
    ChallengeTracker_MembersInjector.injectCurrentDate(instance, currentDateProvider);
    ChallengeTracker_MembersInjector.injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
    return instance;
  }

  public static ChallengeTracker_Factory create(Provider<Date> currentDateProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new ChallengeTracker_Factory(currentDateProvider, notificationManagerCompatProvider);
  }

  public static ChallengeTracker newInstance() {
    return new ChallengeTracker();
  }
}
