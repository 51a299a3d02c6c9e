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
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.TableSeed
import integrity.TextDecoder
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
        // its hidden class and method names are empty: the direct calls they name
        val formatArgs = arrayOfNulls<Any>(1)
        formatArgs[0] = context.getString(R.string.okta_fastpass_2)
        val title = context.getString(R.string.loopback_notification_title_4, *formatArgs)
        val description = context.getString(R.string.loopback_notification_full_description_3)
        val settingsKey = context.packageName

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
