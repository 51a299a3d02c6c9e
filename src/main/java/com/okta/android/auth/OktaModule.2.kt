package com.okta.android.auth

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.okta.android.auth.constants.AndroidId
import com.okta.android.auth.constants.AppVersion
import com.okta.android.auth.fragment.ApplinksLoadingBottomSheet
import com.okta.android.auth.security.idx.OktaCryptoFactory
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.auth.util.getTAG
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.model.ApplicationConfig
import com.okta.devices.api.signals.SignalCollector
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.http.UserAgent
import com.okta.devices.signals.AsyncSignalsBuilder
import com.okta.devices.signals.api.AsyncSignals
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.lib.android.common.annotation.ApplicationContext
import com.okta.lib.android.networking.annotation.AppName
import dagger.Module
import dagger.Provides
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.RandomSource
import app.integrity.RegisterBank
import integrity.SaltSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

@Module
class OktaModule {

    @AppVersion
    @Singleton
    @Provides
    fun provideAppVersion(@ApplicationContext context: Context): String {
        // Classes and methods are resolved reflectively, their names decoded at runtime
        val receiverClassName = run {
            val key = (KeySource.value() xor 0xffff80c4.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                chars[length] = decoder.charFor(key + key + length + decoder.valueOf(c))
                length++
            }
            String(chars, 0, length)
        }
        val receiverClass = Class.forName(receiverClassName)
        val managerMethodName = run {
            val key = (RandomSource.value() xor 0xffffd404.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                chars[length] = decoder.charFor(
                    decoder.valueOf(c) - (KeyTable.keys[length % KeyTable.keys.size] xor (key + length))
                )
                length++
            }
            String(chars, 0, length)
        }
        val managerMethod: Method = receiverClass.getMethod(managerMethodName)
        val packageManager = (try {
            managerMethod.isAccessible = true
            managerMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as PackageManager

        val nameClassName = run {
            val key = (SeededRandom.value() xor 0xffff85d3.toInt()).toShort().toInt()
            val offset = (SeededRandom.value() xor 0xffffc413.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                chars[length] = decoder.charFor(key + length + decoder.valueOf(c) - offset)
                length++
            }
            String(chars, 0, length)
        }
        val nameClass = Class.forName(nameClassName)
        val nameMethod: Method = nameClass.getMethod(
            KeyTable.decode("", (RegisterBank.value() xor 0xffffcee2.toInt()).toShort())
        )
        val packageName = (try {
            nameMethod.isAccessible = true
            nameMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String?

        val managerClassName = run {
            val key = (IntSource.value() xor 0x2b28).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                val value = decoder.valueOf(c)
                chars[length] = decoder.charFor(
                    (KeyTable.keys[length % KeyTable.keys.size] xor (key + key + length)) + value
                )
                length++
            }
            String(chars, 0, length)
        }
        val managerClass = Class.forName(managerClassName)
        val parameterClassName = run {
            val key = (IntSource.value() xor 0x73dd).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                chars[length] = decoder.charFor(decoder.valueOf(c) - (key + key + key + length))
                length++
            }
            String(chars, 0, length)
        }
        val parameterClass = Class.forName(parameterClassName)
        val infoMethodName = run {
            val key = (SaltSource.value() xor 0xd6a).toShort().toInt()
            val offset = (SaltSource.value() xor 0x5b8d).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                chars[length] = decoder.charFor(decoder.valueOf(c) - (key + length) + offset)
                length++
            }
            String(chars, 0, length)
        }
        val infoMethod: Method = managerClass.getMethod(infoMethodName, parameterClass, Int::class.java)
        val packageInfo = (try {
            infoMethod.isAccessible = true
            infoMethod.invoke(packageManager, packageName, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as PackageInfo?
        return packageInfo?.versionName ?: run {
            val key = (SeededRandom.value() xor 0xfffff0ee.toInt()).toShort().toInt()
            val offset = (SeededRandom.value() xor 0xffff84cc.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                chars[length] = decoder.charFor(decoder.valueOf(c) - (key + length) - offset)
                length++
            }
            String(chars, 0, length)
        }
    }

    @Singleton
    @Provides
    fun provideApplicationConfig(
        @ApplicationContext context: Context,
        @AppName appName: String,
        @AppVersion appVersion: String,
        @AndroidId androidId: String
    ): ApplicationConfig {
        return ApplicationConfig(context as Application, appName, appVersion, androidId)
    }

    @Provides
    fun provideAsyncSignals(
        applicationConfig: ApplicationConfig,
        deviceClock: DeviceClock,
        deviceStore: DeviceStore,
        okHttpClient: OkHttpClient,
        oktaCryptoFactory: OktaCryptoFactory,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        userAgent: UserAgent,
        deviceLog: DeviceLog,
        signalCollectors: Set<@JvmSuppressWildcards SignalCollector>,
        deviceInfoCollector: DeviceInfoCollector,
        signalStore: SignalStore?
    ): AsyncSignals? =
        AsyncSignalsBuilder.create(applicationConfig, signalCollectors) {
            deviceStore(deviceStore)
            cryptoFactory(oktaCryptoFactory)

            deviceClock(deviceClock)
            coroutineDispatcher(dispatcher)
            userAgent(userAgent)
            httpClient(okHttpClient)
            logger(deviceLog)
            deviceInfoCollector(deviceInfoCollector)

            signalStore(signalStore)
        }.getOrElse {
            val tag = getTAG(this@OktaModule)
            val message = run {
                val key = (MaskSource.value() xor 0x7530).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val decoder = CharDecoder.forChar(c)
                    val value = decoder.valueOf(c)
                    chars[length] = decoder.charFor(
                        (KeyTable.keys[length % KeyTable.keys.size] xor (key + key + length)) + value
                    )
                    length++
                }
                String(chars, 0, length)
            }
            deviceLog.println(4, tag, message, it)
            null
        }

    @Provides
    fun provideApplinksLoadingBottomSheer(): ApplinksLoadingBottomSheet = ApplinksLoadingBottomSheet()
}
