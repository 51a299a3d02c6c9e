package com.okta.android.auth.networking.client;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class SignedJwtGeneratorNotificationHelper_Factory implements Factory<SignedJwtGeneratorNotificationHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public SignedJwtGeneratorNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider) {
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
  }

  @Override
  public SignedJwtGeneratorNotificationHelper get() {
    return newInstance(contextProvider.get(), notificationBuilderProvider.get(), notificationManagerCompatProvider.get(), enrollmentsRepositoryProvider, userVerificationUtilProvider);
  }

  public static SignedJwtGeneratorNotificationHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider) {
    return new SignedJwtGeneratorNotificationHelper_Factory(contextProvider, notificationBuilderProvider, notificationManagerCompatProvider, enrollmentsRepositoryProvider, userVerificationUtilProvider);
  }

  public static SignedJwtGeneratorNotificationHelper newInstance(Context context,
      NotificationBuilderProvider notificationBuilderProvider,
      NotificationManagerCompat notificationManagerCompat,
      javax.inject.Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      javax.inject.Provider<UserVerificationUtil> userVerificationUtilProvider) {
    return new SignedJwtGeneratorNotificationHelper(context, notificationBuilderProvider, notificationManagerCompat, enrollmentsRepositoryProvider, userVerificationUtilProvider);
  }
}
