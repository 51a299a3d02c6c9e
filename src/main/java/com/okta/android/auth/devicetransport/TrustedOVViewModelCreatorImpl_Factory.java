/*
 * Assembles TrustedOVViewModelCreatorImpl from eight dependencies, including a BluetoothServer and
 * an EnrollmentsRepository that the untrusted counterpart does not take. The factory stores one
 * Provider per constructor argument. get() asks each Provider for a value and passes all eight to
 * newInstance, which calls the constructor directly. Nothing is resolved until get() runs, and
 * every call builds a new creator from freshly fetched values.
 */
package com.okta.android.auth.devicetransport;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.os.Handler;

import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.securedevicetransport.BondingManager;
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider;
import com.okta.android.securedevicetransport.bluetooth.BluetoothServer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrustedOVViewModelCreatorImpl_Factory implements Factory<TrustedOVViewModelCreatorImpl> {
  /**
   * One Provider per constructor argument. The fields are final, so the set of sources is fixed
   * once the factory exists.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<DeviceConnectionProvider> connectionProvider;

  public final Provider<BluetoothManager> bluetoothManagerProvider;

  public final Provider<BluetoothServer> serverProvider;

  public final Provider<BondingManager> bondingManagerProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<SecureDeviceMaterialProvider> secureMaterialProvider;

  public final Provider<Handler> handlerProvider;

  /**
   * Only stores the Providers and calls none of them, so building the factory does not trigger
   * creation of Bluetooth or repository objects.
   */
  public TrustedOVViewModelCreatorImpl_Factory(Provider<Application> applicationProvider,
      Provider<DeviceConnectionProvider> connectionProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BluetoothServer> serverProvider,
      Provider<BondingManager> bondingManagerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<SecureDeviceMaterialProvider> secureMaterialProvider,
      Provider<Handler> handlerProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionProvider = connectionProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.serverProvider = serverProvider;
    this.bondingManagerProvider = bondingManagerProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.secureMaterialProvider = secureMaterialProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public TrustedOVViewModelCreatorImpl get() {
    // Java evaluates arguments left to right, so the Providers are asked in parameter order. If
    // one throws, the later Providers are not called and no creator is built. Every call pulls a
    // full new set of values.
    return newInstance(applicationProvider.get(), connectionProvider.get(), bluetoothManagerProvider.get(), serverProvider.get(), bondingManagerProvider.get(), enrollmentsRepositoryProvider.get(), secureMaterialProvider.get(), handlerProvider.get());
  }

  /**
   * Unlike the dependency-free factories, which share one instance through a holder, this returns
   * a new factory on every call.
   */
  public static TrustedOVViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeviceConnectionProvider> connectionProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BluetoothServer> serverProvider,
      Provider<BondingManager> bondingManagerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<SecureDeviceMaterialProvider> secureMaterialProvider,
      Provider<Handler> handlerProvider) {
    return new TrustedOVViewModelCreatorImpl_Factory(applicationProvider, connectionProvider, bluetoothManagerProvider, serverProvider, bondingManagerProvider, enrollmentsRepositoryProvider, secureMaterialProvider, handlerProvider);
  }

  /**
   * Static path for callers that already have resolved values. The argument order must follow the
   * constructor's, and get() relies on it.
   */
  public static TrustedOVViewModelCreatorImpl newInstance(Application application,
      DeviceConnectionProvider connectionProvider, BluetoothManager bluetoothManager,
      BluetoothServer server, BondingManager bondingManager,
      EnrollmentsRepository enrollmentsRepository,
      SecureDeviceMaterialProvider secureMaterialProvider, Handler handler) {
    // A plain constructor call, so no null check is needed on the result.
    return new TrustedOVViewModelCreatorImpl(application, connectionProvider, bluetoothManager, server, bondingManager, enrollmentsRepository, secureMaterialProvider, handler);
  }
}
