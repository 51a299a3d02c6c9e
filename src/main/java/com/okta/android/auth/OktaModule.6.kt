package com.okta.android.auth

import android.content.Context
import android.util.Log
import com.okta.android.auth.constants.AppInstanceId
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.framework.jobs.WorkerCreator
import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseJob
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob
import com.okta.android.auth.logger.LocalLogManager
import com.okta.android.auth.loopback.LoopbackServerInitializer
import com.okta.android.auth.mobileworkmanager.MobileWorkerCreator
import com.okta.android.auth.networking.client.OVConfigurationClient
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider
import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider
import com.okta.android.auth.util.OVConfigurationUtil
import com.okta.android.auth.util.coroutines.IoCoroutineScope
import com.okta.devices.loopback.LoopbackServer

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import java.security.Security
import javax.inject.Singleton
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Dagger2 [Module][dagger.Module] used to provide Application wide dependencies.
 *
 * This class exposes application level providers for dependencies that are shared instances (i.e. singleton).
 */
@Suppress("TooManyFunctions")
@Module
class OktaModule {

    @Provides
    @Singleton
    fun provideKeyMaterialProvider(
        @ForFeatureKey(FeatureKey.ENABLE_WOLFCRYPT) enableWolfCrypt: Boolean,
        wolfCryptKeyMaterialProvider: dagger.Lazy<WolfCryptKeyMaterialProvider>,
        ccjKeyMaterialProvider: dagger.Lazy<CcjKeyMaterialProvider>
    ): KeyMaterialProvider {
        return if (enableWolfCrypt) {
            wolfCryptKeyMaterialProvider.get().also {
                Security.insertProviderAt(it.wolfCryptProvider, 1)
            }
        } else {
            ccjKeyMaterialProvider.get()
        }
    }

    @Singleton
    @Provides
    fun provideLocalFileLogger(
        @IsDebug isDebug: Boolean,
        context: Context,
        @IoCoroutineScope scope: CoroutineScope,
    ) = LocalLogManager(
        when {
            isDebug -> Log.VERBOSE
            else -> Log.INFO
        },
        context,
        scope
    )

    @Provides
    @Singleton
    fun provideLoopbackServer(loopbackServerInitializer: LoopbackServerInitializer): LoopbackServer =
        loopbackServerInitializer.loopbackServer

    @Provides
    @Singleton
    fun provideMobileWorkerCreator(
        fetchAppUpgradeSettingsJobProvider: Provider<FetchAppUpgradeSettingsJob>,
        updateCMRegistrationJobProvider: Provider<UpdateCMRegistrationJob>,
        orgSettingsUpdateJobProvider: Provider<OrgSettingsUpdateJob>,
        remoteConfigUpdateJobProvider: Provider<RemoteConfigUpdateJob>,
        ntpTimeSyncJobProvider: Provider<NtpTimeSyncJob>,
        checkAppUpdateAvailabilityJobProvider: Provider<NightlyHealthCheckJob>,
        killLoopbackJobProvider: Provider<KillLoopbackJob>,
        tamperSignalsCacheJob: Provider<TamperSignalsCacheJob>,
        tamperCheckAnalyticsJob: Provider<TamperCheckAnalyticsJob>,
        analyticsJobProvider: Provider<AnalyticsJob>,
        auditDatabaseJobProvider: Provider<AuditDatabaseJob>,
        legacyIdTypeSyncPendingJob: Provider<SyncPendingIdTypeResolutionJob>,
        prepareAdpAppJob: Provider<PrepareAdpAppJob>,
    ): MobileWorkerCreator {
        return WorkerCreator(
            fetchAppUpgradeSettingsJobProvider,
            updateCMRegistrationJobProvider,
            orgSettingsUpdateJobProvider,
            remoteConfigUpdateJobProvider,
            ntpTimeSyncJobProvider,
            checkAppUpdateAvailabilityJobProvider,
            killLoopbackJobProvider,
            tamperSignalsCacheJob,
            tamperCheckAnalyticsJob,
            analyticsJobProvider,
            auditDatabaseJobProvider,
            legacyIdTypeSyncPendingJob,
            prepareAdpAppJob
        )
    }

    @Provides
    @Singleton
    fun provideOVConfigurationUtil(
        organizationClient: OVConfigurationClient,
        @AppInstanceId appInstanceId: String
    ): OVConfigurationUtil {
        return OVConfigurationUtil(organizationClient, appInstanceId)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @IsDebug isDebug: Boolean,
        sslSocketFactory: SSLSocketFactory,
        trustManager: X509TrustManager
    ): OkHttpClient = OkHttpClient.Builder()
        .apply {
            if (isDebug) {
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                this.addInterceptor(httpLoggingInterceptor)
            }
        }
        .sslSocketFactory(sslSocketFactory, trustManager)
        .build()

}
