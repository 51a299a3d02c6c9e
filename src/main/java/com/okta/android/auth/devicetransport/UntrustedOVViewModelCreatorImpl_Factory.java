/*
 * Assembles UntrustedOVViewModelCreatorImpl from six dependencies: the same inputs as the trusted
 * creator, minus the BluetoothServer and the EnrollmentsRepository. One Provider per argument is
 * stored at construction. Each get() resolves all six in parameter order and passes them to
 * newInstance, which calls the constructor. A new creator, built from freshly fetched values,
 * comes back on every call.
 */
package com.okta.android.auth.devicetransport;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.os.Handler;

import com.okta.android.securedevicetransport.BondingManager;
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UntrustedOVViewModelCreatorImpl_Factory implements Factory<UntrustedOVViewModelCreatorImpl> {
  /**
   * Sources for the constructor arguments. They are final and set only in the constructor.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<DeviceConnectionProvider> connectionProvider;

  public final Provider<BluetoothManager> bluetoothManagerProvider;

  public final Provider<BondingManager> bondingManagerProvider;

  public final Provider<SecureDeviceMaterialProvider> secureMaterialProvider;

  public final Provider<Handler> handlerProvider;

  /**
   * Stores the Providers without calling them, so nothing is resolved until get().
   */
  public UntrustedOVViewModelCreatorImpl_Factory(Provider<Application> applicationProvider,
      Provider<DeviceConnectionProvider> connectionProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BondingManager> bondingManagerProvider,
      Provider<SecureDeviceMaterialProvider> secureMaterialProvider,
      Provider<Handler> handlerProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionProvider = connectionProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.bondingManagerProvider = bondingManagerProvider;
    this.secureMaterialProvider = secureMaterialProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public UntrustedOVViewModelCreatorImpl get() {
    // The arguments are evaluated left to right, so a Provider that throws stops the later ones
    // from being asked and no creator is returned.
    return newInstance(applicationProvider.get(), connectionProvider.get(), bluetoothManagerProvider.get(), bondingManagerProvider.get(), secureMaterialProvider.get(), handlerProvider.get());
  }

  /**
   * Returns a new factory on each call. No shared instance exists, because the factory holds
   * caller-specific Providers.
   */
  public static UntrustedOVViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeviceConnectionProvider> connectionProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BondingManager> bondingManagerProvider,
      Provider<SecureDeviceMaterialProvider> secureMaterialProvider,
      Provider<Handler> handlerProvider) {
    return new UntrustedOVViewModelCreatorImpl_Factory(applicationProvider, connectionProvider, bluetoothManagerProvider, bondingManagerProvider, secureMaterialProvider, handlerProvider);
  }

  /**
   * Lets callers with already-resolved values construct the creator directly. get() depends on
   * this parameter order matching the constructor's.
   */
  public static UntrustedOVViewModelCreatorImpl newInstance(Application application,
      DeviceConnectionProvider connectionProvider, BluetoothManager bluetoothManager,
      BondingManager bondingManager, SecureDeviceMaterialProvider secureMaterialProvider,
      Handler handler) {
    // A plain constructor call, so the result cannot be null and no Preconditions check is
    // applied.
    return new UntrustedOVViewModelCreatorImpl(application, connectionProvider, bluetoothManager, bondingManager, secureMaterialProvider, handler);
  }
}
