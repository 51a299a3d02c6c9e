package com.okta.android.auth

import android.app.KeyguardManager
import android.content.Context

import androidx.biometric.BiometricManager
import com.okta.android.auth.activity.AlertDialogBuilderCreator
import com.okta.android.auth.constants.AppInstanceId
import com.okta.android.auth.constants.IsProtected
import com.okta.android.auth.constants.OsVersion
import com.okta.android.auth.core.NotificationGenerator
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider
import com.okta.android.auth.security.idx.KeystoreUtils
import com.okta.android.auth.security.idx.WolfCryptFipsSoftwareKeystore
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.ThemeUtil
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.http.UserAgent
import com.okta.lib.android.common.annotation.ApplicationContext
import com.wolfssl.provider.jce.WolfCryptProvider
import com.wolfssl.provider.jsse.WolfSSLProvider

import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.Timer
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import javax.net.ssl.X509TrustManager

@Module
class OktaModule {

    @Provides
    @Singleton
    fun provideUserAgent(
        @ApplicationContext context: Context,
        @AppInstanceId appInstanceId: String
    ): UserAgent {
        // Anonymous user agent bound to the application context and app instance id
        return object : UserAgent(context, appInstanceId) {}
    }

    @Provides
    fun provideTrustManager(pubKeyManager: PubKeyManager): X509TrustManager {
        return pubKeyManager
    }

    @Provides
    @Singleton
    fun providerUserVerificationUtil(
        biometricManager: BiometricManager,
        keyguardManager: KeyguardManager,
        @ApplicationContext context: Context,
        alertDialogBuilderCreator: AlertDialogBuilderCreator,
        notificationGenerator: NotificationGenerator,
        androidSystemActions: AndroidSystemActions,
        @OsVersion osVersion: Provider<Int>,
        authenticatorSdkUtil: Lazy<AuthenticatorSdkUtil>
    ): UserVerificationUtil {
        return UserVerificationUtil(
            biometricManager, keyguardManager, context,
            alertDialogBuilderCreator, notificationGenerator,
            androidSystemActions, osVersion, authenticatorSdkUtil
        )
    }

    @Provides
    fun provideThemeUtil(@Named("oktaVerifyDefaultSharedPrefs") commonPrefs: CommonPreferences): ThemeUtil {
        return ThemeUtil(commonPrefs)
    }

    @Provides
    @Singleton
    fun provideTamperSignalProvider(
        @IsProtected isProtected: Boolean,
        digitalAISdkUtil: DigitalAISdkUtil,
        mobileWorkManager: MobileWorkManager,
        tamperSignalsCache: TamperSignalsCache
    ): TamperSignalProvider {
        return TamperSignalProvider(
            isProtected, digitalAISdkUtil,
            mobileWorkManager, tamperSignalsCache
        )
    }

    @Provides
    fun provideTimer(): Timer {
        return Timer()
    }

    @Provides
    fun provideUpdateType(
        context: Context,
        appUpgradeSettingsUtil: AppUpgradeSettingsUtil
    ): AppUpgradeSettingsUtil.UpgradeStatus {
        return appUpgradeSettingsUtil.checkForAppUpgrade(context)
    }

    @Provides
    @Singleton
    fun provideWolfCryptFipsSoftwareKeystore(
        keyStoreUtils: KeystoreUtils,
        @Named("oktaVerifyFipsSharedPrefs") prefs: CommonPreferences,
        @ApplicationContext context: Context,
        wolfCryptKeyMaterialProvider: WolfCryptKeyMaterialProvider,
        @CurrentTime currentTimeMillis: Provider<Long>,
        wolfCryptKeystoreConstants: WolfCryptKeystoreConstants
    ): WolfCryptFipsSoftwareKeystore {
        return WolfCryptFipsSoftwareKeystore(
            keyStoreUtils, prefs, context, wolfCryptKeyMaterialProvider,
            currentTimeMillis, wolfCryptKeystoreConstants
        )
    }

    @Provides
    @Singleton
    fun provideWolfCryptKeyMaterialProvider(
        wolfCryptProvider: WolfCryptProvider,
        ccjKeyMaterialProvider: CcjKeyMaterialProvider
    ): WolfCryptKeyMaterialProvider {
        return WolfCryptKeyMaterialProvider(wolfCryptProvider, ccjKeyMaterialProvider)
    }

    @Provides
    @Singleton
    fun provideWolfSslProvider(): WolfSSLProvider {
        return WolfSSLProvider()
    }

    @Provides
    @Singleton
    fun provideWolfCryptProvider(): WolfCryptProvider {
        return WolfCryptProvider()
    }

    @Provides
    @Singleton
    fun providesBiometricManager(
        @ApplicationContext context: Context
    ): BiometricManager {
        return BiometricManager.from(context)
    }
}
