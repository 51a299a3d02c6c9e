/*
 * Builds UpdateAccountViewModelCreatorImpl objects for Dagger from five providers, one of them a
 * CoroutineDispatcher qualified as the IO dispatcher. get resolves every provider and passes the
 * values to newInstance, which calls the constructor. create and newInstance are static, so a
 * component can build either the factory or the creator directly.
 */
package com.okta.android.auth.activity;

import android.app.Application;

import com.okta.android.auth.data.EnrollmentManager;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope annotation records no scope, so nothing here caches the result and every call to get
 * builds a fresh creator.
 */
@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.util.coroutines.IoDispatcher")
@DaggerGenerated
public final class UpdateAccountViewModelCreatorImpl_Factory implements Factory<UpdateAccountViewModelCreatorImpl> {
  /**
   * Providers are held unresolved, so building the factory creates none of the dependencies.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<EnrollmentManager> enrollmentManagerProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public UpdateAccountViewModelCreatorImpl_Factory(Provider<Application> applicationProvider,
      Provider<EnrollmentManager> enrollmentManagerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.enrollmentManagerProvider = enrollmentManagerProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
  }

  /**
   * Calls get on all five providers on every call, in constructor order. If one of them throws, no
   * creator is built.
   */
  @Override
  public UpdateAccountViewModelCreatorImpl get() {
    return newInstance(applicationProvider.get(), enrollmentManagerProvider.get(), enrollmentsRepositoryProvider.get(), ioDispatcherProvider.get(), userVerificationUtilProvider.get());
  }

  public static UpdateAccountViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<EnrollmentManager> enrollmentManagerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider) {
    return new UpdateAccountViewModelCreatorImpl_Factory(applicationProvider, enrollmentManagerProvider, enrollmentsRepositoryProvider, ioDispatcherProvider, userVerificationUtilProvider);
  }

  /**
   * Argument order must match the UpdateAccountViewModelCreatorImpl constructor, the only place
   * these values go.
   */
  public static UpdateAccountViewModelCreatorImpl newInstance(Application application,
      EnrollmentManager enrollmentManager, EnrollmentsRepository enrollmentsRepository,
      CoroutineDispatcher ioDispatcher, UserVerificationUtil userVerificationUtil) {
    return new UpdateAccountViewModelCreatorImpl(application, enrollmentManager, enrollmentsRepository, ioDispatcher, userVerificationUtil);
  }
}
