package com.okta.android.auth.data

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.migration.Migration

import com.okta.android.analyticsframework.storage.AnalyticsDatabase
import com.okta.android.auth.activity.HasPreviouslyEnrolled
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.features.RemoteConfigFeatureChecker
import com.okta.android.auth.networking.client.ResetFactorClient
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.security.idx.EncryptedPassphraseStore
import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.android.auth.security.idx.OktaCryptoFactory
import com.okta.android.auth.storage.AnalyticsDatabaseCreator
import com.okta.android.auth.storage.AuthenticatorDatabase
import com.okta.android.auth.storage.AuthenticatorDatabaseCreator
import com.okta.android.auth.storage.Migration10to11
import com.okta.android.auth.storage.Migration11To12
import com.okta.android.auth.storage.Migration12to13
import com.okta.android.auth.storage.Migration7To8
import com.okta.android.auth.storage.Migration8To9
import com.okta.android.auth.storage.Migration9To10
import com.okta.android.auth.storage.dao.AuthenticatorDao
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.CustomLog
import com.okta.android.auth.util.FetchOrgSettingsUtil
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.storage.DeviceStoreImpl
import com.okta.android.storage.EncryptedSharedPrefPassphraseStore
import com.okta.android.storage.StorageFactory
import com.okta.android.storage.api.DeviceStoreAnalyticsLog
import com.okta.android.storage.api.PassphraseStore
import com.okta.android.storage.legacy.data.SharedPreferencesStorage
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.lib.android.common.annotation.ApplicationContext

import dagger.Module
import dagger.Provides

import java.lang.reflect.InvocationTargetException

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

import app.integrity.BaseSeed
import app.integrity.CharDecoder
import app.integrity.CipherSeed
import app.integrity.KeySeed
import app.integrity.KeyTable
import app.integrity.MaskSeed
import app.integrity.MixedDecoder
import app.integrity.OffsetSeed
import app.integrity.PairDecoder
import app.integrity.RotateDecoder
import app.integrity.SaltSeed
import app.integrity.ScriptDecoder
import app.integrity.ShiftSeed
import app.integrity.ShortDecoder
import app.integrity.StringCursor
import app.integrity.SwapDecoder
import app.integrity.TextDecoder
import app.integrity.XorSeed

/**
 * Data module that provides all required data sources.
 */
@Module
internal class DataModule {

    /**
     * Store for enrollment data
     */
    @Provides
    @Singleton
    fun provideEnrollmentsRepository(
        @DataModulePrivate authenticatorDao: AuthenticatorDao,
        legacyDataStorage: GcmDataStorage,
        authenticatorSdkUtil: AuthenticatorSdkUtil,
        keyPairManager: KeyPairManager,
        resetFactorClient: ResetFactorClient,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        userVerificationUtil: UserVerificationUtil,
    ): EnrollmentsRepository {
        return EnrollmentsRepository(
            authenticatorDao,
            legacyDataStorage,
            authenticatorSdkUtil,
            keyPairManager,
            resetFactorClient,
            ioDispatcher,
            userVerificationUtil,
        )
    }

    @Provides
    @Singleton
    fun provideKeyDataStorage(
        @DataModulePrivate authenticatorDao: AuthenticatorDao,
    ): KeyDataStorage {
        return KeyDataStorage(authenticatorDao)
    }

    @Provides
    @Singleton
    fun provideGcmDataStorage(
        context: Context,
        keyPairManager: KeyPairManager,
        resetFactorClient: ResetFactorClient,
        @DataModulePrivate authenticatorDao: AuthenticatorDao,
    ): GcmDataStorage {
        return GcmDataStorage(
            context,
            keyPairManager,
            resetFactorClient,
            authenticatorDao,
        )
    }

    /**
     * Encrypted database when FIPS data at rest is enabled, plain database otherwise
     */
    @Provides
    @Singleton
    fun provideAuthenticatorDatabase(
        @ApplicationContext context: Context,
        storageFactory: StorageFactory<AuthenticatorDatabase>,
        @IsDebug isDebug: Boolean,
        remoteConfigFeatureChecker: RemoteConfigFeatureChecker
    ): AuthenticatorDatabase {
        val dataAtRestFeatureEnabled = if (isDebug) {
            // Debug builds read the flag from shared preferences
            val preferencesName = run {
                val seed = (OffsetSeed.seed() xor 0x1004).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    codes[length] = charDecoder.encode(charDecoder.decode(code) - (seed + seed + seed + length))
                    length++
                }
                String(codes, 0, length)
            }
            // its hidden class and method names are empty: the direct call they name
            val preferences = context.getSharedPreferences(preferencesName, 0)
            preferences.getBoolean(
                FeatureKey.FIPS_DATA_AT_REST.id,
                FeatureKey.FIPS_DATA_AT_REST.default as Boolean
            )
        } else {
            remoteConfigFeatureChecker.getBoolean(FeatureKey.FIPS_DATA_AT_REST)
        }
        return if (dataAtRestFeatureEnabled) {
            AuthenticatorDatabase.getDatabase(storageFactory)
        } else {
            AuthenticatorDatabase.getDatabase(context)
        }
    }

    @DataModulePrivate
    @Provides
    @Singleton
    fun provideAuthenticatorDao(
        authenticatorDatabase: AuthenticatorDatabase
    ): AuthenticatorDao {
        return authenticatorDatabase.authenticatorDao()
    }

    /**
     * Encrypted analytics database when FIPS data at rest is enabled, plain database otherwise
     */
    @Provides
    @Singleton
    fun provideAnalyticsDatabase(
        @ApplicationContext context: Context,
        storageFactory: StorageFactory<AnalyticsDatabase>,
        @IsDebug isDebug: Boolean,
        remoteConfigFeatureChecker: RemoteConfigFeatureChecker
    ): AnalyticsDatabase {
        val dataAtRestFeatureEnabled = if (isDebug) {
            // Debug builds read the flag from shared preferences
            val preferencesName = run {
                val seed = (CipherSeed.seed() xor 0x4398).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    codes[length] = charDecoder.encode(charDecoder.decode(code) - (seed + seed + length))
                    length++
                }
                String(codes, 0, length)
            }
            // its hidden class and method names are empty: the direct call they name
            val preferences = context.getSharedPreferences(preferencesName, 0)
            preferences.getBoolean(
                FeatureKey.FIPS_DATA_AT_REST.id,
                FeatureKey.FIPS_DATA_AT_REST.default as Boolean
            )
        } else {
            remoteConfigFeatureChecker.getBoolean(FeatureKey.FIPS_DATA_AT_REST)
        }
        return if (dataAtRestFeatureEnabled) {
            AnalyticsDatabase.getDatabase(storageFactory)
        } else {
            AnalyticsDatabase.getDatabase(context)
        }
    }

    @Provides
    @Singleton
    fun provideAnalyticsDatabaseCreator(): AnalyticsDatabaseCreator {
        val callback = DeviceStoreAnalyticsLog { data ->
            OktaAnalytics.trackEvent(KeyTable.decode("", (XorSeed.seed() xor 0xffffb567.toInt()).toShort()), data)
        }
        return AnalyticsDatabaseCreator(callback)
    }

    @Provides
    @Singleton
    fun provideAuthenticatorDatabaseCreator(
        migration7To8: Migration7To8
    ): AuthenticatorDatabaseCreator {
        val analyticsLog = DeviceStoreAnalyticsLog { data ->
            OktaAnalytics.trackEvent(
                MixedDecoder.decode("", (CipherSeed.seed() xor 0xad3).toShort()),
                data
            )
        }
        val migrationList = listOf<Migration>(
            AuthenticatorDatabase.migration_1_2,
            AuthenticatorDatabase.migration_2_3,
            AuthenticatorDatabase.migration_3_4,
            AuthenticatorDatabase.migration_4_5,
            AuthenticatorDatabase.migration_5_6,
            AuthenticatorDatabase.migration_6_7,
            migration7To8,
            Migration8To9(),
            Migration9To10(),
            Migration10to11(),
            Migration11To12(),
            Migration12to13()
        )
        return AuthenticatorDatabaseCreator(analyticsLog, migrationList)
    }

    @Provides
    @Singleton
    fun provideAnalyticsDatabaseStorageFactory(
        @ApplicationContext context: Context,
        deviceStoreAnalyticsLog: DeviceStoreAnalyticsLog,
        passphraseStore: PassphraseStore,
        analyticsDatabaseCreator: AnalyticsDatabaseCreator,
    ): StorageFactory<AnalyticsDatabase> {
        val preferencesName = run {
            val seed = (CipherSeed.seed() xor 0x134d).toShort().toInt()
            val offset = (CipherSeed.seed() xor 0x35e2).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charDecoder = CharDecoder.forChar(code)
                codes[length] = charDecoder.encode(seed + length + charDecoder.decode(code) + offset)
                length++
            }
            String(codes, 0, length)
        }
        // its hidden class and method names are empty: the direct call they name
        val preferences = context.getSharedPreferences(preferencesName, 0)
        val databaseName = run {
            val seed = (SaltSeed.seed() xor 0x6cf).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charDecoder = CharDecoder.forChar(code)
                codes[length] = charDecoder.encode(seed + seed + length + charDecoder.decode(code))
                length++
            }
            String(codes, 0, length)
        }
        return StorageFactory<AnalyticsDatabase>(
            context,
            databaseName,
            StorageFactory.analyticsDbMetaData.encryptionOptionPref,
            StorageFactory.analyticsDbMetaData.retryPref,
            StorageFactory.analyticsDbMetaData.dbEncryptionState,
            StorageFactory.analyticsDbMetaData.dbEncryptionError,
            AnalyticsDatabase::class.java.simpleName,
            passphraseStore,
            CustomLog,
            deviceStoreAnalyticsLog,
            preferences,
            analyticsDatabaseCreator,
        )
    }

    @Provides
    @Singleton
    fun provideAuthenticatorDatabaseStorageFactory(
        @ApplicationContext context: Context,
        deviceStoreAnalyticsLog: DeviceStoreAnalyticsLog,
        passphraseStore: PassphraseStore,
        authenticatorDatabaseCreator: AuthenticatorDatabaseCreator,
    ): StorageFactory<AuthenticatorDatabase> {
        val preferencesName = MixedDecoder.unmaskPair(
            "",
            (KeySeed.seed() xor 0x2949).toShort(),
            (KeySeed.seed() xor 0x7b6c).toShort()
        )
        // its hidden class and method names are empty: the direct call they name
        val preferences = context.getSharedPreferences(preferencesName, 0)
        val databaseName = KeyTable.decodeMasked("", (BaseSeed.seed() xor 0xffff9861.toInt()).toShort())
        return StorageFactory(
            context,
            databaseName,
            StorageFactory.authenticatorDbMetaData.encryptionOptionPref,
            StorageFactory.authenticatorDbMetaData.retryPref,
            StorageFactory.authenticatorDbMetaData.dbEncryptionState,
            StorageFactory.authenticatorDbMetaData.dbEncryptionError,
            AuthenticatorDatabase::class.java.simpleName,
            passphraseStore,
            CustomLog,
            deviceStoreAnalyticsLog,
            preferences,
            authenticatorDatabaseCreator
        )
    }

    @Provides
    @Singleton
    fun provideDeviceStorageFactory(
        @ApplicationContext context: Context,
        deviceStoreAnalyticsLog: DeviceStoreAnalyticsLog,
        passphraseStore: PassphraseStore,
    ): StorageFactory<DeviceStore> {
        val preferencesName = KeyTable.decode("", (BaseSeed.seed() xor 0xfffff9c8.toInt()).toShort())
        // its hidden class and method names are empty: the direct call they name
        val preferences = context.getSharedPreferences(preferencesName, 0)
        val databaseName = KeyTable.decodeOffset("", (BaseSeed.seed() xor 0xfffff32f.toInt()).toShort())
        return StorageFactory<DeviceStore>(
            context,
            databaseName,
            StorageFactory.deviceDbMetaData.encryptionOptionPref,
            StorageFactory.deviceDbMetaData.retryPref,
            StorageFactory.deviceDbMetaData.dbEncryptionState,
            StorageFactory.deviceDbMetaData.dbEncryptionError,
            DeviceStore::class.java.simpleName,
            passphraseStore,
            CustomLog,
            deviceStoreAnalyticsLog,
            preferences,
            StorageFactory.defaultDeviceDbCreator,
        )
    }

    @Provides
    @Singleton
    fun provideOrgSettingsRepository(
        @DataModulePrivate authenticatorDao: AuthenticatorDao,
        fetchOrgUtil: FetchOrgSettingsUtil
    ): OrgSettingsRepository {
        return OrgSettingsRepository(
            authenticatorDao,
            fetchOrgUtil
        )
    }

    @Provides
    @Singleton
    fun provideDeviceStoreAnalyticsLog(): DeviceStoreAnalyticsLog {
        return DeviceStoreAnalyticsLog { data ->
            OktaAnalytics.trackEvent(
                run {
                    val seed = (SaltSeed.seed() xor 0x2661).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val charDecoder = CharDecoder.forChar(code)
                        codes[length] = charDecoder.encode(seed + length + charDecoder.decode(code))
                        length++
                    }
                    String(codes, 0, length)
                },
                data
            )
        }
    }

    @Provides
    @Singleton
    fun provideAuthenticatorRepository(
        @DataModulePrivate authenticatorDao: AuthenticatorDao,
        @HasPreviouslyEnrolled hasPreviouslyEnrolled: BooleanValue,
        keyPairManager: KeyPairManager,
    ): AuthenticatorRepository {
        return AuthenticatorRepository(
            authenticatorDao,
            keyPairManager,
        ) { hasPreviouslyEnrolled.set(true) }
    }

    @Provides
    @Singleton
    fun provideDeviceStore(
        @ApplicationContext context: Context,
        cryptoFactory: OktaCryptoFactory,
        storageFactory: StorageFactory<DeviceStore>
    ): DeviceStore {
        val storage = DeviceStoreImpl(
            cryptoFactory,
            CustomLog,
            { SharedPreferencesStorage(context) },
            runBlocking { storageFactory.getStorage() }
        )
        return storage
    }

    @Provides
    @Singleton
    fun provideSignalStore(
        @ApplicationContext context: Context,
        deviceStoreAnalyticsLog: DeviceStoreAnalyticsLog,
        passphraseStore: PassphraseStore,
        @ForFeatureKey(FeatureKey.FIPS_DATA_AT_REST) fipsDataAtRest: Provider<Boolean>,
    ): SignalStore? {
        val signalStorage = if (fipsDataAtRest.get()) {
            val preferencesName = run {
                val seed = (SaltSeed.seed() xor 0x3698).toShort().toInt()
                val offset = (SaltSeed.seed() xor 0xb69).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    codes[length] = charDecoder.encode(seed + length + charDecoder.decode(code) - offset)
                    length++
                }
                String(codes, 0, length)
            }
            // its hidden class and method names are empty: the direct call they name
            val preferences = context.getSharedPreferences(preferencesName, 0)
            val databaseName = ScriptDecoder.decodePair(
                "",
                (XorSeed.seed() xor 0xffffc8f8.toInt()).toShort(),
                (XorSeed.seed() xor 0xfffffb6c.toInt()).toShort()
            )
            StorageFactory<SignalStore>(
                context,
                databaseName,
                StorageFactory.signalDbMetaData.encryptionOptionPref,
                StorageFactory.signalDbMetaData.retryPref,
                StorageFactory.signalDbMetaData.dbEncryptionState,
                StorageFactory.signalDbMetaData.dbEncryptionError,
                SignalStore::class.java.simpleName,
                passphraseStore,
                CustomLog,
                deviceStoreAnalyticsLog,
                preferences,
                StorageFactory.defaultSignalDbCreator,
            ).getStorage()
        } else {
            null
        }
        return signalStorage
    }

    @Provides
    @Singleton
    fun providePassphraseStore(
        @ApplicationContext context: Context,
        @IsDebug isDebug: Boolean,
        remoteConfigFeatureChecker: RemoteConfigFeatureChecker,
        preferencesDataStore: DataStore<Preferences>,
        keyMaterialProvider: KeyMaterialProvider,
    ): PassphraseStore {
        val keyStore = EncryptedSharedPrefPassphraseStore(context)
        val dataStoreEnabled = if (isDebug) {
            // Debug builds read the flag from shared preferences
            val preferencesName = run {
                val seed = (CipherSeed.seed() xor 0x6f8c).toShort().toInt()
                val offset = (CipherSeed.seed() xor 0x6a0d).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    codes[length] = charDecoder.encode(charDecoder.decode(code) - (seed + length) + offset)
                    length++
                }
                String(codes, 0, length)
            }
            // its hidden class and method names are empty: the direct call they name
            val preferences = context.getSharedPreferences(preferencesName, 0)
            preferences.getBoolean(
                FeatureKey.ENCRYPTED_DATA_STORE.id,
                FeatureKey.ENCRYPTED_DATA_STORE.default as Boolean
            )
        } else {
            remoteConfigFeatureChecker.getBoolean(FeatureKey.ENCRYPTED_DATA_STORE)
        }
        return if (dataStoreEnabled) {
            EncryptedPassphraseStore(preferencesDataStore, keyMaterialProvider, keyStore)
        } else {
            keyStore
        }
    }

    @JvmField
    val passphraseDataStoreName: String = SwapDecoder.decode(
        "",
        (BaseSeed.seed() xor 0xffffae72.toInt()).toShort(),
        (BaseSeed.seed() xor 0xffff990e.toInt()).toShort()
    )

    @Provides
    @Singleton
    fun providePreferenceDataStore(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            scope = CoroutineScope(ioDispatcher + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile(passphraseDataStoreName) }
        )
    }

    /**
     * Common shared preferences
     */
    @Provides
    @Named("oktaVerifyDefaultSharedPrefs")
    fun provideCommonPreferences(
        context: Context
    ): CommonPreferences = CommonPreferencesImpl(context)

    /**
     * Common shared preferences for FIPS
     */
    @Provides
    @Named("oktaVerifyFipsSharedPrefs")
    @Singleton
    fun provideFipsCommonPreferences(
        context: Context
    ): CommonPreferences = CommonPreferencesImpl(
        context,
        TextDecoder.decode(
            "",
            (MaskSeed.seed() xor 0xffffd106.toInt()).toShort(),
            (MaskSeed.seed() xor 0xffffb0d2.toInt()).toShort()
        )
    )

    @Provides
    @Singleton
    fun provideFipsKeyInfoRepository(
        authenticatorDatabase: AuthenticatorDatabase
    ): FipsKeyInfoRepository {
        return FipsKeyInfoRepository(authenticatorDatabase.fipsKeyInfoDao())
    }

    @Provides
    @Named("com.okta.android.auth.aaIdKey")
    @Singleton
    fun provideProtectionUAICommonPreferences(
        context: Context
    ): CommonPreferences {
        val preferencesName = run {
            val seed = (KeySeed.seed() xor 0x722d).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charDecoder = CharDecoder.forChar(code)
                codes[length] = charDecoder.encode((seed xor length) + charDecoder.decode(code))
                length++
            }
            String(codes, 0, length)
        }
        return CommonPreferencesImpl(context, preferencesName)
    }

    /**
     * A qualifier annotation where the annotated object is meant for module internal only
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DataModulePrivate
}
