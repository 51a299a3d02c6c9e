package com.okta.android.auth.devicetransport

import android.bluetooth.BluetoothManager
import android.content.Context
import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.android.auth.util.CustomLog
import com.okta.android.securedevicetransport.BondingManager
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider
import com.okta.android.securedevicetransport.bluetooth.BluetoothServer
import com.okta.lib.android.common.annotation.ApplicationContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DeviceTransportModule {

    @Provides
    @Singleton
    fun provideBondingManager(secureDeviceMaterialProvider: SecureDeviceMaterialProvider): BondingManager = BondingManager(
        secureDeviceMaterialProvider,
        CustomLog
    )

    @Provides
    @Singleton
    fun provideSecureDeviceMaterialProvider(keyMaterialProvider: KeyMaterialProvider): SecureDeviceMaterialProvider =
        OVSecureDeviceMaterialProvider(keyMaterialProvider)

    @Provides
    @Singleton
    fun providesBluetoothManager(@ApplicationContext context: Context): BluetoothManager {
        // its hidden class, method and service names are empty: the direct call, for the service that the cast names
        return context.getSystemService(BluetoothManager::class.java)
    }

    @Provides
    @Singleton
    fun providesBluetoothServer(@ApplicationContext context: Context): BluetoothServer =
        BluetoothServer(context)
}
