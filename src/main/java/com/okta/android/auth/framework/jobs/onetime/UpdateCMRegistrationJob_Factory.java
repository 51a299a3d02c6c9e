/*
 * Dagger factory that wires eight dependencies into UpdateCMRegistrationJob. They reach the job in
 * three forms. The time provider is passed as is, so the job can read the time repeatedly. The
 * enrollments repository is wrapped in DoubleCheck.lazy, so it is created only on first use. The
 * other six are resolved immediately in get(). A new job is built on each get().
 */
package com.okta.android.auth.framework.jobs.onetime;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.client.UpdateClient;
import com.okta.android.auth.push.registration.RegistrationProcessor;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.devices.signals.api.AsyncSignals;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.time.CurrentTime", "javax.inject.Named"})
@DaggerGenerated
public final class UpdateCMRegistrationJob_Factory implements Factory<UpdateCMRegistrationJob> {
  // Not resolved by this factory; the job decides when to read the time.
  public final Provider<Long> currentTimeMillisProvider;

  public final Provider<CommonPreferences> prefsProvider;

  // Never resolved here directly; get() wraps it so resolution is deferred to the job.
  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<RegistrationProcessor> registrationProcessorProvider;

  public final Provider<UpdateClient> updateClientProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<AsyncSignals> asyncSignalsProvider;

  public UpdateCMRegistrationJob_Factory(Provider<Long> currentTimeMillisProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<RegistrationProcessor> registrationProcessorProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AsyncSignals> asyncSignalsProvider) {
    this.currentTimeMillisProvider = currentTimeMillisProvider;
    this.prefsProvider = prefsProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.registrationProcessorProvider = registrationProcessorProvider;
    this.updateClientProvider = updateClientProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.asyncSignalsProvider = asyncSignalsProvider;
  }

  @Override
  public UpdateCMRegistrationJob get() {
    // DoubleCheck.lazy gives each new job its own Lazy, which calls the repository provider at
    // most once and then returns the same instance. The other six providers are called right away,
    // in argument order.
    return newInstance(currentTimeMillisProvider, prefsProvider.get(), DoubleCheck.lazy(enrollmentsRepositoryProvider), keyPairManagerProvider.get(), registrationProcessorProvider.get(), updateClientProvider.get(), authenticatorRepositoryProvider.get(), asyncSignalsProvider.get());
  }

  public static UpdateCMRegistrationJob_Factory create(Provider<Long> currentTimeMillisProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<RegistrationProcessor> registrationProcessorProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AsyncSignals> asyncSignalsProvider) {
    return new UpdateCMRegistrationJob_Factory(currentTimeMillisProvider, prefsProvider, enrollmentsRepositoryProvider, keyPairManagerProvider, registrationProcessorProvider, updateClientProvider, authenticatorRepositoryProvider, asyncSignalsProvider);
  }

  // The argument order must match the UpdateCMRegistrationJob constructor. The Lazy parameter
  // means callers that bypass get() must supply their own deferred wrapper.
  public static UpdateCMRegistrationJob newInstance(
      javax.inject.Provider<Long> currentTimeMillisProvider, CommonPreferences prefs,
      Lazy<EnrollmentsRepository> enrollmentsRepository, KeyPairManager keyPairManager,
      RegistrationProcessor registrationProcessor, UpdateClient updateClient,
      AuthenticatorRepository authenticatorRepository, AsyncSignals asyncSignals) {
    return new UpdateCMRegistrationJob(currentTimeMillisProvider, prefs, enrollmentsRepository, keyPairManager, registrationProcessor, updateClient, authenticatorRepository, asyncSignals);
  }
}
