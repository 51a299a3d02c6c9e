package com.okta.android.auth.loopback

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import com.okta.android.auth.R
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.security.idx.OktaCryptoFactory
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.NotificationUtil
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.http.UserAgent
import com.okta.devices.loopback.LoopbackServer
import com.okta.devices.loopback.LoopbackServerBuilder
import com.okta.devices.loopback.model.EndPoint
import com.okta.devices.loopback.model.NotificationId
import com.okta.devices.storage.api.DeviceStore
import com.okta.lib.android.common.annotation.ApplicationContext
import integrity.CharCodec
import integrity.HashSeed
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.NameDecoder
import integrity.SaltSeed
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.TableSeed
import integrity.TextDecoder
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class LoopbackServerInitializer @Inject constructor(
        @ApplicationContext context: Context,
        androidSystemActions: AndroidSystemActions,
        oktaCryptoFactory: OktaCryptoFactory,
        deviceStore: DeviceStore,
        deviceLog: DeviceLog,
        okHttpClient: OkHttpClient,
        timeProvider: DeviceClock,
        userAgent: UserAgent,
        extraLoopbackEndpoints: Set<@JvmSuppressWildcards EndPoint>,
        @ForFeatureKey(FeatureKey.ENABLE_WOLFSSL_TLS13) isWolfSslTls13Enabled: Provider<Boolean>
) {

    val loopbackServer: LoopbackServer by lazy {
        val notification = notification

        LoopbackServerBuilder.create(context, notification, deviceStore) {
            setCryptoFactory(oktaCryptoFactory)
            setOkHttpClient(okHttpClient)
            setDeviceLog(deviceLog)
            setDeviceClock(timeProvider)
            setNotificationId(NotificationId(72))
            setUserAgent(userAgent)
            setWolfSslTls13(isWolfSslTls13Enabled.get())
            setExtraEndpoints(extraLoopbackEndpoints)
        }
    }

    private val notification: Notification by lazy {
        // Context strings are resolved reflectively through encoded class and method names.
        val fastpassClassOffset = (MaskSeed.seed() xor 0x3e30).toShort().toInt()
        val fastpassClassShift = (MaskSeed.seed() xor 0x6123).toShort().toInt()
        val fastpassClass = Class.forName(decodeString("") { index, value ->
            fastpassClassOffset + index + value + fastpassClassShift
        })
        val fastpassMethodMask = (ShiftSeed.seed() xor 0xffff966d.toInt()).toShort().toInt()
        val fastpassMethodName = decodeString("") { index, value -> (fastpassMethodMask xor index) + value }
        val formatArgs = arrayOfNulls<Any>(1)
        val fastpassMethod = fastpassClass.getMethod(fastpassMethodName, Int::class.javaPrimitiveType)
        val fastpassName = (try {
            fastpassMethod.isAccessible = true
            fastpassMethod.invoke(context, R.string.okta_fastpass_2)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        formatArgs[0] = fastpassName

        val titleClassMask = (SaltSeed.seed() xor 0x7bb0).toShort().toInt()
        val titleClassStep = (SaltSeed.seed() xor 0x46ff).toShort().toInt()
        val titleClass = Class.forName(decodeString("") { index, value ->
            (KeyTable.KEY[index % KeyTable.KEY.size].toInt() xor (titleClassMask + titleClassMask + index * titleClassStep)) + value
        })
        val titleMethodOffset = (HashSeed.seed() xor 0x5b15).toShort().toInt()
        val titleMethod = titleClass.getMethod(
                decodeString("") { index, value -> titleMethodOffset + index + value },
                Int::class.javaPrimitiveType, Array<Any>::class.java)
        val title = (try {
            titleMethod.isAccessible = true
            titleMethod.invoke(context, R.string.loopback_notification_title_4, formatArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        val descriptionClassOffset = (KeySeed.seed() xor 0xffff9b50.toInt()).toShort().toInt()
        val descriptionClass = Class.forName(decodeString("") { index, value ->
            descriptionClassOffset + descriptionClassOffset + index + value
        })
        val descriptionMethod = descriptionClass.getMethod(
                NameDecoder.decode("", (SaltSeed.seed() xor 0x7b92).toShort()),
                Int::class.javaPrimitiveType)
        val description = (try {
            descriptionMethod.isAccessible = true
            descriptionMethod.invoke(context, R.string.loopback_notification_full_description_3)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        val settingsClassOffset = (SaltSeed.seed() xor 0x1063).toShort().toInt()
        val settingsClassShift = (SaltSeed.seed() xor 0x5a7c).toShort().toInt()
        val settingsClass = Class.forName(decodeString("") { index, value ->
            settingsClassOffset + index + value - settingsClassShift
        })
        val settingsMethod = settingsClass.getMethod(
                KeyTable.unmask("", (TableSeed.seed() xor 0xffff957d.toInt()).toShort()))
        val settingsKey = (try {
            settingsMethod.isAccessible = true
            settingsMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        val settingsIntent = PendingIntent.getActivity(context,
                1738361817,
                androidSystemActions.generateNotificationChannelSettingsIntent(
                        settingsKey,
                        KeyTable.unshift("", (TableSeed.seed() xor 0xfffffc70.toInt()).toShort())),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = NotificationUtil.generatePersistentNotification(context,
                TextDecoder.decode("",
                        (KeySeed.seed() xor 0xffff89ea.toInt()).toShort(),
                        (KeySeed.seed() xor 0xffffa2b3.toInt()).toShort()),
                title,
                description,
                description,
                settingsIntent,
                -1)

        notificationBuilder
    }

}

/** Decodes [encoded] code point by code point, mapping each decoded value through [shift]. */
private inline fun decodeString(encoded: String, shift: (index: Int, value: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.of(code)
        codePoints[index] = codec.encode(shift(index, codec.decode(code)))
        index++
    }
    return String(codePoints, 0, index)
}
