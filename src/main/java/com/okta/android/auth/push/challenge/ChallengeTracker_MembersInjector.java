package com.okta.android.auth.push.challenge;

import androidx.core.app.NotificationManagerCompat;

import com.okta.android.auth.time.CurrentTime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Date;

@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
public final class ChallengeTracker_MembersInjector implements MembersInjector<ChallengeTracker> {
  public final Provider<Date> currentDateProvider;

  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public ChallengeTracker_MembersInjector(Provider<Date> currentDateProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.currentDateProvider = currentDateProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  public static MembersInjector<ChallengeTracker> create(Provider<Date> currentDateProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new ChallengeTracker_MembersInjector(currentDateProvider, notificationManagerCompatProvider);
  }

  @Override
  public void injectMembers(ChallengeTracker instance) {
    injectCurrentDate(instance, currentDateProvider);
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
  }

  @CurrentTime
  @InjectedFieldSignature("com.okta.android.auth.push.challenge.ChallengeTracker.currentDate")
  public static void injectCurrentDate(ChallengeTracker instance, javax.inject.Provider<Date> currentDate) {
    instance.currentDate = currentDate;
  }

  @InjectedFieldSignature("com.okta.android.auth.push.challenge.ChallengeTracker.notificationManagerCompat")
  public static void injectNotificationManagerCompat(ChallengeTracker instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }
}
