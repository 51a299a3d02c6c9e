package com.okta.android.auth.push.registration;

import android.content.Context;

import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.networking.client.RegistrationClient;
import com.okta.android.auth.push.FirebaseMessagingWrapper;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.util.LogoLoadingUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
  "javax.inject.Named",
  "com.okta.android.auth.util.coroutines.ApplicationScope",
  "com.okta.android.auth.util.coroutines.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationProcessor_Factory implements Factory<RegistrationProcessor> {
  public final Provider<Context> contextProvider;

  public final Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

  public final Provider<GcmDataStorage> dataStorageProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<RegistrationClient> registrationClientProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

  public final Provider<CoroutineScope> applicationScopeProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public RegistrationProcessor_Factory(Provider<Context> contextProvider,
      Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider,
      Provider<GcmDataStorage> dataStorageProvider, Provider<GcmController> gcmControllerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<RegistrationClient> registrationClientProvider,
      Provider<KeyPairManager> keyPairManagerProvider, Provider<CommonPreferences> prefsProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.firebaseMessagingWrapperProvider = firebaseMessagingWrapperProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.registrationClientProvider = registrationClientProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.prefsProvider = prefsProvider;
    this.logoLoadingUtilsProvider = logoLoadingUtilsProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RegistrationProcessor get() {
    return newInstance(contextProvider.get(), firebaseMessagingWrapperProvider.get(), dataStorageProvider.get(), gcmControllerProvider.get(), notificationGeneratorProvider.get(), registrationClientProvider.get(), keyPairManagerProvider.get(), prefsProvider.get(), logoLoadingUtilsProvider.get(), applicationScopeProvider.get(), defaultDispatcherProvider.get());
  }

  public static RegistrationProcessor_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider,
      Provider<GcmDataStorage> dataStorageProvider, Provider<GcmController> gcmControllerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<RegistrationClient> registrationClientProvider,
      Provider<KeyPairManager> keyPairManagerProvider, Provider<CommonPreferences> prefsProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RegistrationProcessor_Factory(contextProvider, firebaseMessagingWrapperProvider, dataStorageProvider, gcmControllerProvider, notificationGeneratorProvider, registrationClientProvider, keyPairManagerProvider, prefsProvider, logoLoadingUtilsProvider, applicationScopeProvider, defaultDispatcherProvider);
  }

  public static RegistrationProcessor newInstance(Context context,
      FirebaseMessagingWrapper firebaseMessagingWrapper, GcmDataStorage dataStorage,
      GcmController gcmController, NotificationGenerator notificationGenerator,
      RegistrationClient registrationClient, KeyPairManager keyPairManager,
      CommonPreferences prefs, LogoLoadingUtils logoLoadingUtils, CoroutineScope applicationScope,
      CoroutineDispatcher defaultDispatcher) {
    return new RegistrationProcessor(context, firebaseMessagingWrapper, dataStorage, gcmController, notificationGenerator, registrationClient, keyPairManager, prefs, logoLoadingUtils, applicationScope, defaultDispatcher);
  }
}
