package com.okta.android.auth.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.okta.android.auth.OktaApp
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.NtpTimeUtil
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.CodePointReader
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.NameDecoder
import app.integrity.SaltSource
import app.integrity.ShiftSource
import app.integrity.StringUnscrambler

/**
 * A broadcast receiver that starts the loopback server and service and syncs NTP time if needed.
 */
class BootBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var authenticatorSdkUtil: AuthenticatorSdkUtil

    @Inject
    lateinit var ntpTimeUtil: NtpTimeUtil

    override fun onReceive(context: Context?, intent: Intent?) {
        if (Timber.treeCount > 0) {
            val tree = Timber.tag(
                StringUnscrambler.decodePair(
                    "",
                    (MaskSource.get() xor 0xffff9be1.toInt()).toShort(),
                    (MaskSource.get() xor 0xffffe917.toInt()).toShort()
                )
            )
            val messageKey = (ShiftSource.get() xor 0x2895).toShort().toInt()
            val messageChars = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                messageChars[messageLength] =
                    decoder.encode(decoder.decode(codePoint) - (messageKey + messageKey + messageLength))
                messageLength++
            }
            tree.i(null as Throwable?, String(messageChars, 0, messageLength))
        }

        // The context to inject from is obtained by invoking a no-argument method on the received context via reflection.
        val applicationContext: Context? = if (context != null) {
            val contextClass = Class.forName(NameDecoder.decode("", (SaltSource.get() xor 0xffffa934.toInt()).toShort()))
            val method = contextClass.getMethod(KeyTable.decodeShifted("", (ShiftSource.get() xor 0x50ee).toShort()))
            val result = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as Context?
        } else {
            null
        }

        // note: This receiver is not created by dependency injection, so it injects itself here.
        (applicationContext as OktaApp).component.inject(this)

        val pendingResult: PendingResult = goAsync()
        authenticatorSdkUtil.startLoopbackServerAndService {
            pendingResult.finish()
        }

        ntpTimeUtil.syncIfNeeded()
    }
}
