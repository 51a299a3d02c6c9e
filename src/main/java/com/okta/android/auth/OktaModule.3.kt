package com.okta.android.auth

import android.bluetooth.BluetoothManager
import android.content.Context
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.auth.AuthenticatorStateChangeListener
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher
import com.okta.android.auth.push.OktaApplinksBinding
import com.okta.android.auth.push.OktaPushBinding
import com.okta.android.auth.security.idx.CcjFipsSoftwareKeystore
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider
import com.okta.android.auth.security.idx.CcjKeystoreConstants
import com.okta.android.auth.security.idx.KeystoreUtils
import com.okta.android.auth.security.idx.OktaCryptoFactory
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustSignalProvider
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.BluetoothUtil
import com.okta.android.auth.util.WolfSslLoader
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.auth.util.coroutines.DefaultDispatcher
import com.okta.android.auth.util.coroutines.MainDispatcher
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.device.signals.IAuthenticatorSignalProvider
import com.okta.devices.http.UserAgent
import com.okta.devices.loopback.LoopbackServer
import com.okta.devices.storage.api.DeviceStore
import com.okta.lib.android.common.annotation.ApplicationContext
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

@Module
class OktaModule {

    @Provides
    @Singleton
    fun provideAuthenticatorSdkUtil(
        context: Context,
        oktaCryptoFactory: OktaCryptoFactory,
        eventHandler: AuthenticatorEventListener,
        stateChangeListener: AuthenticatorStateChangeListener,
        pushBinding: OktaPushBinding,
        applinksBinding: OktaApplinksBinding,
        signalProviders: @JvmSuppressWildcards Set<IAuthenticatorSignalProvider>,
        timeProvider: DeviceClock,
        deviceStore: DeviceStore,
        deviceInfoCollector: DeviceInfoCollector,
        appLifecycleStateObserver: AppLifecycleStateObserver,
        @ApplicationScope scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
        @MainDispatcher mainDispatcher: CoroutineDispatcher,
        okHttpClient: OkHttpClient,
        deviceLog: DeviceLog,
        userAgent: UserAgent,
        loopbackServer: LoopbackServer,
        loopbackServerInfoFetcher: LoopbackServerInfoFetcher,
        @ForFeatureKey(FeatureKey.ENABLE_UV_REMEDIATION) isUvRemediationEnabled: Provider<Boolean>,
        @ForFeatureKey(FeatureKey.ENABLE_WOLFSSL_TLS13)
        isWolfSslTls13Enabled: Provider<Boolean>,
        wolfSslLoader: WolfSslLoader
    ): AuthenticatorSdkUtil {
        return AuthenticatorSdkUtil(
            context,
            oktaCryptoFactory,
            loopbackServer,
            loopbackServerInfoFetcher,
            eventHandler,
            stateChangeListener,
            pushBinding,
            applinksBinding,
            signalProviders,
            deviceInfoCollector,
            timeProvider,
            deviceStore,
            appLifecycleStateObserver,
            scope,
            dispatcher,
            mainDispatcher,
            okHttpClient,
            deviceLog,
            isUvRemediationEnabled,
            isWolfSslTls13Enabled,
            userAgent,
            wolfSslLoader
        )
    }

    @Provides
    @ElementsIntoSet
    fun provideAuthenticatorSignalProviders(
        tamperSignalProvider: TamperSignalProvider,
        androidZeroTrustSignalProvider: AndroidZeroTrustSignalProvider
    ): Set<IAuthenticatorSignalProvider> {
        return setOf(tamperSignalProvider, androidZeroTrustSignalProvider)
    }

    @Provides
    fun provideBluetoothUtil(
        @ApplicationContext context: Context,
        bluetoothManager: BluetoothManager
    ): BluetoothUtil {
        return BluetoothUtil(context, bluetoothManager)
    }

    @Provides
    @Singleton
    fun provideCcjFipsSoftwareKeystore(
        keyStoreUtils: KeystoreUtils,
        @Named("oktaVerifyFipsSharedPrefs")
        prefs: CommonPreferences,
        @ApplicationContext context: Context,
        ccjKeyMaterialProvider: CcjKeyMaterialProvider,
        @CurrentTime currentTimeMillis: Provider<Long>,
        ccjKeystoreConstants: CcjKeystoreConstants
    ): CcjFipsSoftwareKeystore {
        return CcjFipsSoftwareKeystore(
            keyStoreUtils,
            prefs,
            context,
            ccjKeyMaterialProvider,
            currentTimeMillis,
            ccjKeystoreConstants
        )
    }

}
