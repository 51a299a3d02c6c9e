package com.okta.android.auth

import android.content.Context
import android.content.res.Resources
import app.integrity.CodePointMapper
import app.integrity.CounterSource
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import com.okta.android.auth.data.BooleanCommonPreferencesStorage
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.networking.ServerTimeRequest
import com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.security.SelroToSslContextProvider
import com.okta.android.auth.security.SslContextProvider
import com.okta.android.auth.security.WolfSslContextProvider
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.signals.SignalCollector
import com.okta.devices.encrypt.RsaSignature
import com.wolfssl.provider.jsse.WolfSSLProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import java.lang.reflect.InvocationTargetException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.Security
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request

/***
 * Dagger module to provide common dependencies.
 *
 */
@Module
class OktaModule {
    @Singleton
    @Provides
    fun provideSSLSocketFactory(pubKeyManager: PubKeyManager, sslContextProvider: SslContextProvider): SSLSocketFactory {
        val errorPrefix = StringDecoder.decodeAlternate(
            "",
            (MaskSource.value() xor 0x1cdd).toShort(),
            (MaskSource.value() xor 0x6fc9).toShort()
        )
        val trustManager = arrayOf<TrustManager?>(pubKeyManager)
        // Decode the protocol name passed to the context provider
        val versionShift = (SeedSource.value() xor 0x7fc8).toShort()
        val versionCodePoints = IntArray("".length)
        val versionCursor = StringCursor("")
        var versionLength = 0
        while (versionCursor.hasNext()) {
            val codePoint = versionCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            versionCodePoints[versionLength] =
                mapper.toCodePoint(mapper.toOffset(codePoint) - (versionShift + versionShift + versionShift + versionLength))
            versionLength++
        }
        val tlsVersion: String = String(versionCodePoints, 0, versionLength)
        try {
            val sslContext = sslContextProvider.getSslContext(tlsVersion)
            // Decode the name of the random source class, which is created reflectively
            val classShift = (SeedSource.value() xor 0x2672).toShort()
            val classOffset = (SeedSource.value() xor 0x29af).toShort()
            val classCodePoints = IntArray("".length)
            val classCursor = StringCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val mapper = CodePointMapper.of(codePoint)
                classCodePoints[classLength] =
                    mapper.toCodePoint(mapper.toOffset(codePoint) - (classShift + classLength) + classOffset)
                classLength++
            }
            val secureRandomClass = String(classCodePoints, 0, classLength)
            val constructor = Class.forName(secureRandomClass).getConstructor()
            val secureRandom = try {
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            sslContext.init(null, trustManager, secureRandom as SecureRandom)
            return sslContext.getSocketFactory()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(errorPrefix + e.message)
        } catch (e: KeyManagementException) {
            throw RuntimeException(errorPrefix + e.message)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException(errorPrefix + e.message)
        }
    }

    @Provides
    fun provideResources(context: Context): Resources {
        // The resources getter is looked up and invoked reflectively
        val contextClass = Class.forName(
            StringDecoder.decode(
                "",
                (SeedSource.value() xor 0x1614).toShort(),
                (SeedSource.value() xor 0x77a3).toShort()
            )
        )
        val nameShift = (OffsetSource.value() xor 0x4d2d).toShort()
        val nameCodePoints = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            nameCodePoints[nameLength] = mapper.toCodePoint(nameShift + nameLength + mapper.toOffset(codePoint))
            nameLength++
        }
        val getter = contextClass.getMethod(String(nameCodePoints, 0, nameLength))
        val resources = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return resources as Resources
    }

    @Provides
    fun provideServerRequestTime(client: OkHttpClient): ServerTimeRequest {
        return object : ServerTimeRequest {
            override fun getServerTime(url: String): Result<Date> = runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use {
                    if (!it.isSuccessful) {
                        val code = it.code
                        val statusMask = (CounterSource.value() xor 0xffffc275.toInt()).toShort()
                        val statusStep = (CounterSource.value() xor 0xffffce83.toInt()).toShort()
                        val statusCodePoints = IntArray("".length)
                        val statusCursor = StringCursor("")
                        var statusLength = 0
                        while (statusCursor.hasNext()) {
                            val codePoint = statusCursor.next()
                            val mapper = CodePointMapper.of(codePoint)
                            statusCodePoints[statusLength] =
                                mapper.toCodePoint(mapper.toOffset(codePoint) - ((statusLength * statusStep) xor statusMask.toInt()))
                            statusLength++
                        }
                        val statusPrefix = String(statusCodePoints, 0, statusLength)
                        Result.failure<Date>(IllegalStateException("$statusPrefix$code"))
                    } else {
                        val headerShift = (OffsetSource.value() xor 0x285a).toShort()
                        val headerOffset = (OffsetSource.value() xor 0x300c).toShort()
                        val headerCodePoints = IntArray("".length)
                        val headerCursor = StringCursor("")
                        var headerLength = 0
                        while (headerCursor.hasNext()) {
                            val codePoint = headerCursor.next()
                            val mapper = CodePointMapper.of(codePoint)
                            headerCodePoints[headerLength] =
                                mapper.toCodePoint(mapper.toOffset(codePoint) - (headerShift + headerLength) - headerOffset)
                            headerLength++
                        }
                        val date = it.headers.getDate(String(headerCodePoints, 0, headerLength))
                        if (date != null) {
                            Result.success(date)
                        } else {
                            val missingShift = (ShiftSource.value() xor 0xffff8f5c.toInt()).toShort()
                            val missingCodePoints = IntArray("".length)
                            val missingCursor = StringCursor("")
                            var missingLength = 0
                            while (missingCursor.hasNext()) {
                                val codePoint = missingCursor.next()
                                val mapper = CodePointMapper.of(codePoint)
                                missingCodePoints[missingLength] = mapper.toCodePoint(
                                    missingShift + missingShift + missingShift + missingLength + mapper.toOffset(codePoint)
                                )
                                missingLength++
                            }
                            Result.failure(IllegalStateException(String(missingCodePoints, 0, missingLength)))
                        }
                    }
                }
            }.getOrElse { Result.failure(it) }
        }
    }

    @Singleton
    @Provides
    fun provideSslContextProvider(
        wolfSSLProvider: Lazy<WolfSSLProvider>,
        @ForFeatureKey(FeatureKey.ENABLE_WOLFCRYPT) enableWolfCrypt: Boolean
    ): SslContextProvider = if (enableWolfCrypt) {
        wolfSSLProvider.get().also(Security::addProvider).let(::WolfSslContextProvider)
    } else {
        SelroToSslContextProvider()
    }

    @Singleton
    @Provides
    fun provideTamperSignalCache(): TamperSignalsCache {
        return TamperSignalsCache()
    }

    @ShouldForceSyncRemoteConfig
    @Provides
    fun provideShouldForceSyncRemoteConfig(
        @Named("oktaVerifyDefaultSharedPrefs") commonPreferences: CommonPreferences
    ): BooleanValue = BooleanValue(
        BooleanCommonPreferencesStorage(
            commonPreferences,
            TextDecoder.decode("", (SeedSource.value() xor 0x4d90).toShort(), (SeedSource.value() xor 0x1cb).toShort())
        )
    )

    @Provides
    @ElementsIntoSet
    fun provideSignalCollectors(
        digitalAiSignalCollector: DigitalAiSignalCollector,
        androidZeroTrustSignalCollector: AndroidZeroTrustSignalCollector
    ): Set<SignalCollector> = setOf(digitalAiSignalCollector, androidZeroTrustSignalCollector)

    @Singleton
    @Provides
    fun provideRsaSignature(deviceKeyStore: DeviceKeyStore): RsaSignature =
        RsaSignature(deviceKeyStore)
}
