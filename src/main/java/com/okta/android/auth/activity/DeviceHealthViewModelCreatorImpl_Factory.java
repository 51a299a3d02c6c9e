/*
 * Builds DeviceHealthViewModelCreatorImpl objects from four providers: an Application, a
 * CoroutineDispatcher, a DeviceHealthCheckUtil and an EnrollmentsRepository. get resolves all four
 * and passes them to newInstance. newInstance is the only place the constructor is called, so the
 * argument order is fixed there alone.
 */
package com.okta.android.auth.activity;

import android.app.Application;

import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The single qualifier listed is a default-dispatcher annotation. Of the four inputs, only
 * dispatcherProvider supplies a dispatcher.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.util.coroutines.DefaultDispatcher")
public final class DeviceHealthViewModelCreatorImpl_Factory implements Factory<DeviceHealthViewModelCreatorImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DeviceHealthCheckUtil> deviceHealthCheckUtilProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public DeviceHealthViewModelCreatorImpl_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DeviceHealthCheckUtil> deviceHealthCheckUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceHealthCheckUtilProvider = deviceHealthCheckUtilProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
  }

  /**
   * Queries all four providers and constructs a new creator on every call. This class caches
   * nothing, so any sharing has to come from a scoped provider wrapped around it.
   */
  @Override
  public DeviceHealthViewModelCreatorImpl get() {
    return newInstance(applicationProvider.get(), dispatcherProvider.get(), deviceHealthCheckUtilProvider.get(), enrollmentsRepositoryProvider.get());
  }

  public static DeviceHealthViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DeviceHealthCheckUtil> deviceHealthCheckUtilProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider) {
    // Only wraps the providers; none of them is queried until get.
    return new DeviceHealthViewModelCreatorImpl_Factory(applicationProvider, dispatcherProvider, deviceHealthCheckUtilProvider, enrollmentsRepositoryProvider);
  }

  /**
   * Takes ready-made arguments, so a creator can also be built directly without any providers.
   */
  public static DeviceHealthViewModelCreatorImpl newInstance(Application application,
      CoroutineDispatcher dispatcher, DeviceHealthCheckUtil deviceHealthCheckUtil,
      EnrollmentsRepository enrollmentsRepository) {
    return new DeviceHealthViewModelCreatorImpl(application, dispatcher, deviceHealthCheckUtil, enrollmentsRepository);
  }
}
