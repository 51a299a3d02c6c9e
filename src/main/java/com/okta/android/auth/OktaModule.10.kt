package com.okta.android.auth

import android.app.KeyguardManager
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.security.unmanagedchecks.DeviceInfoCollectorImpl
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.lib.android.common.annotation.ApplicationContext
import dagger.Module
import dagger.Provides
import java.lang.reflect.InvocationTargetException
import javax.inject.Provider
import javax.inject.Singleton
import textcodec.BaseKey
import textcodec.CharCodec
import textcodec.CharCursor
import textcodec.DerivedKey
import app.integrity.KeyTable
import textcodec.MaskCipher
import textcodec.MaskKey
import textcodec.MixKey
import textcodec.NonceKey
import textcodec.PairCipher
import textcodec.SaltKey
import textcodec.SeedKey
import textcodec.ShiftCipher

// Dagger providers. The system services are looked up by reflection, with the
// service, class and method names decoded at runtime.
@Module
class OktaModule {
    @Provides
    @Singleton
    fun providesConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
        val serviceShift = (DerivedKey.get() xor 0xffff8d48.toInt()).toShort().toInt()
        val serviceNameCodes = IntArray("".length)
        val serviceNameCursor = CharCursor("")
        var serviceNameIndex = 0
        while (serviceNameCursor.hasNext()) {
            val code = serviceNameCursor.next()
            val codec = CharCodec.of(code)
            serviceNameCodes[serviceNameIndex] =
                codec.toChar(codec.toCode(code) - (serviceShift + serviceShift + serviceShift + serviceNameIndex))
            serviceNameIndex++
        }
        val serviceName = String(serviceNameCodes, 0, serviceNameIndex)

        val classShift = (DerivedKey.get() xor 0xffff832c.toInt()).toShort().toInt()
        val classOffset = (DerivedKey.get() xor 0xffff9aff.toInt()).toShort().toInt()
        val classNameCodes = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameIndex = 0
        while (classNameCursor.hasNext()) {
            val code = classNameCursor.next()
            val codec = CharCodec.of(code)
            classNameCodes[classNameIndex] =
                codec.toChar(codec.toCode(code) - (classShift + classNameIndex) + classOffset)
            classNameIndex++
        }
        val serviceClass = Class.forName(String(classNameCodes, 0, classNameIndex))

        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val typeShift = (MixKey.get() xor 0x757a).toShort().toInt()
        val typeOffset = (MixKey.get() xor 0x1c50).toShort().toInt()
        val typeNameCodes = IntArray("".length)
        val typeNameCursor = CharCursor("")
        var typeNameIndex = 0
        while (typeNameCursor.hasNext()) {
            val code = typeNameCursor.next()
            val codec = CharCodec.of(code)
            typeNameCodes[typeNameIndex] =
                codec.toChar(codec.toCode(code) - (typeShift + typeNameIndex) - typeOffset)
            typeNameIndex++
        }
        parameterTypes[0] = Class.forName(String(typeNameCodes, 0, typeNameIndex))

        val arguments = arrayOf<Any?>(serviceName)
        val method = serviceClass.getMethod(ShiftCipher.decode("", (BaseKey.get() xor 0x633f).toShort()), *parameterTypes)
        val service: Any? = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return service as ConnectivityManager
    }

    @Provides
    @Singleton
    fun providesDeviceInfoCollector(
        @ApplicationContext context: Context,
        userVerificationUtil: UserVerificationUtil,
        appConfigManager: AppConfigManager,
        bluetoothManager: BluetoothManager,
        @ForFeatureKey(FeatureKey.ITP_ERROR_DEFAULT)
        itpErrorDefaultEnabled: Provider<Boolean>,
    ): DeviceInfoCollector = DeviceInfoCollectorImpl(context, userVerificationUtil, appConfigManager, bluetoothManager, itpErrorDefaultEnabled)

    @Provides
    fun providesFingerprintManagerCompat(@ApplicationContext context: Context): FingerprintManagerCompat =
        FingerprintManagerCompat.from(context)

    @Provides
    fun providesFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    @Singleton
    fun providesKeyguardManager(
        @ApplicationContext context: Context,
    ): KeyguardManager {
        val serviceShift = (SeedKey.get() xor 0x3ae).toShort().toInt()
        val serviceNameCodes = IntArray("".length)
        val serviceNameCursor = CharCursor("")
        var serviceNameIndex = 0
        while (serviceNameCursor.hasNext()) {
            val code = serviceNameCursor.next()
            val codec = CharCodec.of(code)
            serviceNameCodes[serviceNameIndex] = codec.toChar(
                codec.toCode(code) - (KeyTable.keys[serviceNameIndex % KeyTable.keys.size] xor (serviceShift + serviceNameIndex))
            )
            serviceNameIndex++
        }
        val serviceName = String(serviceNameCodes, 0, serviceNameIndex)

        val serviceClass = Class.forName(
            MaskCipher.decode("", (MaskKey.get() xor 0x4266).toShort(), (MaskKey.get() xor 0x1507).toShort())
        )
        val parameterTypes = arrayOf<Class<*>?>(Class.forName(KeyTable.decode("", (SaltKey.get() xor 0xffff8308.toInt()).toShort())))
        val arguments = arrayOf<Any?>(serviceName)

        val methodShift = (DerivedKey.get() xor 0xffff8c6d.toInt()).toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = CharCursor("")
        var methodNameIndex = 0
        while (methodNameCursor.hasNext()) {
            val code = methodNameCursor.next()
            val codec = CharCodec.of(code)
            val decoded = codec.toCode(code)
            methodNameCodes[methodNameIndex] = codec.toChar(
                (KeyTable.keys[methodNameIndex % KeyTable.keys.size] xor (methodShift + methodShift + methodNameIndex)) + decoded
            )
            methodNameIndex++
        }
        val method = serviceClass.getMethod(String(methodNameCodes, 0, methodNameIndex), *parameterTypes)
        val service: Any? = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return service as KeyguardManager
    }

    @Provides
    @Singleton
    fun providesNotificationManager(@ApplicationContext context: Context): NotificationManager {
        val serviceName = PairCipher.decode(
            "",
            (DerivedKey.get() xor 0xffffb812.toInt()).toShort(),
            (DerivedKey.get() xor 0xffff99d0.toInt()).toShort(),
        )
        val serviceClass = Class.forName(ShiftCipher.decode("", (MixKey.get() xor 0x400f).toShort()))

        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val typeMask = (SaltKey.get() xor 0xffff9ea6.toInt()).toShort().toInt()
        val typeStep = (SaltKey.get() xor 0xffffb285.toInt()).toShort().toInt()
        val typeNameCodes = IntArray("".length)
        val typeNameCursor = CharCursor("")
        var typeNameIndex = 0
        while (typeNameCursor.hasNext()) {
            val code = typeNameCursor.next()
            val codec = CharCodec.of(code)
            typeNameCodes[typeNameIndex] = codec.toChar(codec.toCode(code) - ((typeNameIndex * typeStep) xor typeMask))
            typeNameIndex++
        }
        parameterTypes[0] = Class.forName(String(typeNameCodes, 0, typeNameIndex))

        val arguments = arrayOf<Any?>(serviceName)

        val methodMask = (NonceKey.get() xor 0xffff976e.toInt()).toShort().toInt()
        val methodStep = (NonceKey.get() xor 0xffffedec.toInt()).toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = CharCursor("")
        var methodNameIndex = 0
        while (methodNameCursor.hasNext()) {
            val code = methodNameCursor.next()
            val codec = CharCodec.of(code)
            methodNameCodes[methodNameIndex] = codec.toChar(((methodNameIndex * methodStep) xor methodMask) + codec.toCode(code))
            methodNameIndex++
        }
        val method = serviceClass.getMethod(String(methodNameCodes, 0, methodNameIndex), *parameterTypes)
        val service: Any? = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return service as NotificationManager
    }

    @Provides
    @Singleton
    fun providesNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)
}
