package com.okta.android.auth.security.unmanagedchecks.remediation

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.managementapi.environment.model.Environment
import com.okta.android.auth.OktaApp
import com.okta.android.auth.R
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.auth.util.coroutines.DefaultDispatcher
import com.okta.lib.android.common.annotation.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder

class AztRemediationService : Service() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    @DefaultDispatcher
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    @ApplicationScope
    lateinit var scope: CoroutineScope

    @Inject
    lateinit var amapiHandler: AmapiHandler

    @Inject
    lateinit var aztNotificationRemediationFlowFactory: AztNotificationRemediationFlowFactory

    private val aztNotificationRemediationFlow: AztNotificationRemediationFlow by lazy {
        aztNotificationRemediationFlowFactory.create(
            AmapiHandler.RemediationType.Applink,
            { stopSelf() },
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        val seed = (IntSource.seed() xor 0xffff9d4d.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes[length] = decoder.encode(
                decoder.decode(codePoint) - (KeyTable.keys[length % KeyTable.keys.size] xor (seed + length))
            )
            length++
        }
        throw UnsupportedOperationException(String(codes, 0, length))
    }

    override fun onCreate() {
        (application as OktaApp).component.inject(this)
    }

    override fun onDestroy() {
        val tag = TAG
        if (Timber.treeCount > 0) {
            val seed = (KeySource.seed() xor 0x7d2c).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.encode(decoder.decode(codePoint) - (seed + seed + length))
                length++
            }
            Timber.tag(tag).d(null as Throwable?, String(codes, 0, length))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val tag = TAG
        if (Timber.treeCount > 0) {
            val logSeed = (RandomSource.seed() xor 0x5417).toShort()
            val logCodes = IntArray("".length)
            val logCursor = StringCursor("")
            var logLength = 0
            while (logCursor.hasNext()) {
                val codePoint = logCursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                logCodes[logLength] = decoder.encode(
                    (KeyTable.keys[logLength % KeyTable.keys.size] xor (logSeed + logSeed + logLength)) + value
                )
                logLength++
            }
            Timber.tag(tag).d(null as Throwable?, String(logCodes, 0, logLength))
        }

        val channelSeed = (SeededRandom.seed() xor 0xffffc152.toInt()).toShort()
        val channelCodes = IntArray("".length)
        val channelCursor = StringCursor("")
        var channelLength = 0
        while (channelCursor.hasNext()) {
            val codePoint = channelCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            channelCodes[channelLength] = decoder.encode(
                decoder.decode(codePoint) - (channelSeed + channelSeed + channelSeed + channelLength)
            )
            channelLength++
        }

        val notificationBuilder = NotificationCompat.Builder(
            context,
            String(channelCodes, 0, channelLength),
        )

        NotificationUtil.initializeNotificationBuilderDefaults(
            context,
            notificationBuilder,
            getString(
                R.string.azt_adp_installing_title,
                getString(R.string.azt_android_device_policy_app_name),
            ),
        )
            .setProgress(0, 0, true)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
            .also { notification ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(10, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE)
                } else {
                    startForeground(10, notification)
                }
            }

        scope.launch(dispatcher) {
            // Wait while Android Device Policy is reported as not installed, up to the timeout.
            withTimeoutOrNull(15000L) {
                while (isActive) {
                    val state = amapiHandler.getState().getOrNull()
                    if (state != Environment.AndroidDevicePolicyEnvironment.State.NOT_INSTALLED) {
                        return@withTimeoutOrNull
                    }
                    delay(1000L)
                }
            }

            ensureActive()

            aztNotificationRemediationFlow.start()
        }

        return Service.START_NOT_STICKY
    }

    override fun onTimeout(startId: Int) {
        val tag = TAG
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(
                null as Throwable?,
                StringDecoder.decode(
                    "",
                    (SeedSource.seed() xor 0x22d8).toShort(),
                    (SeedSource.seed() xor 0x1d81).toShort(),
                ),
            )
        }

        stopSelf()
    }
}
