package com.okta.android.auth.analytics

import android.content.Context
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.push.OktaLoopbackBinding
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.coroutines.DefaultCoroutineScope
import kotlinx.coroutines.CoroutineScope
import com.okta.android.auth.util.NotificationUtil
import com.okta.lib.android.common.annotation.ApplicationContext
import guard.KeyTable
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.ProbeUtils
import app.reflect.SeedSource
import app.reflect.TextCursor
import javax.inject.Inject

/**
 * A handler to capture Loopback health check information.
 */
class LoopbackHealthCheckEventHandler @Inject constructor(
    @JvmField val loopbackBinding: OktaLoopbackBinding,
    @ApplicationContext @JvmField val context: Context,
) {

    /** The DI component's form: the loopback binding is the device SDK's one loopback binding. */
    constructor(
        authenticatorSdkUtil: AuthenticatorSdkUtil,
        enrollmentsRepository: EnrollmentsRepository,
        @DefaultCoroutineScope defaultCoroutineScope: CoroutineScope,
        @ApplicationContext context: Context,
    ) : this(OktaLoopbackBinding(), context)

    /** Reports the loopback binding's health (service status, notifications) as seen at [executionPoint]. */
    fun reportEvent(executionPoint: String) {
        OktaAnalytics.trackEvent(
            ProbeUtils.decodeText("", (LongTable.seed() xor 0x1b3e).toShort(), (LongTable.seed() xor 0x5c21).toShort()),
            getLoopbackBindingProperties(executionPoint)
        )
    }

    fun getLoopbackBindingProperties(executionPoint: String): Map<String, String> {
        val executionPointKey = run {
            val key = (SeedSource.seed() xor 0xffffde97.toInt()).toShort().toInt()
            val factor = (SeedSource.seed() xor 0xffffd18a.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val mapper = Mapper2.forIndex(ch)
                val code = mapper.widthOf(ch)
                val table = KeyTable.keys
                codes[index] = mapper.mapChar((table[index % table.size].toInt() xor (key + key + index * factor)) + code)
                index++
            }
            String(codes, 0, index)
        }
        val notificationEnabledKey = run {
            val key = (Prng.seed() xor 0x7454).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val mapper = Mapper2.forIndex(ch)
                codes[index] = mapper.mapChar(key + key + key + index + mapper.widthOf(ch))
                index++
            }
            String(codes, 0, index)
        }
        return mapOf(
            ProbeUtils.decodeText(
                "",
                (LongTable.seed() xor 0x4617).toShort(),
                (LongTable.seed() xor 0x245d).toShort()
            ) to loopbackBinding.getForegroundServiceStatus().name,
            executionPointKey to executionPoint,
            notificationEnabledKey to NotificationUtil.isNotificationEnabled(context).toString(),
        )
    }
}
