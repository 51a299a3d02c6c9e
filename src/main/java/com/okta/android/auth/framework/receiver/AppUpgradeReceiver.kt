package com.okta.android.auth.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.okta.android.auth.OktaApp
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig
import com.okta.android.auth.util.AuthenticatorSdkUtil
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.CharUnscrambler
import app.integrity.CodePointReader
import app.integrity.KeyTable
import app.integrity.OffsetSource
import app.integrity.PadSource
import app.integrity.PairDecoder
import app.integrity.ShiftSource
import app.integrity.ShortKeySource
import app.integrity.StringUnscrambler
import app.integrity.TagKeySource
import app.integrity.TextUnscrambler
import app.integrity.XorKeySource

/**
 * A broadcast receiver that, for the expected action, starts the loopback server and service,
 * forces a remote config sync and schedules background work.
 */
class AppUpgradeReceiver : BroadcastReceiver() {
    @Inject
    lateinit var authenticatorSdkUtil: AuthenticatorSdkUtil

    @Inject
    @ShouldForceSyncRemoteConfig
    lateinit var shouldForceSyncRemoteConfig: BooleanValue

    @Inject
    lateinit var mobileWorkManager: MobileWorkManager

    override fun onReceive(context: Context?, intent: Intent?) {
        if (Timber.treeCount > 0) {
            val tree = Timber.tag(KeyTable.decodeMasked("", (TagKeySource.get() xor 0xffff8261.toInt()).toShort()))
            val messageKey = (ShortKeySource.get() xor 0xfffff4a6.toInt()).toShort().toInt()
            val messageChars = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                messageChars[messageLength] = decoder.encode(
                    (KeyTable.keys[messageLength % KeyTable.keys.size] xor (messageKey + messageKey + messageLength)) +
                        decoder.decode(codePoint)
                )
                messageLength++
            }
            tree.i(null as Throwable?, String(messageChars, 0, messageLength))
        }

        // The context to inject from is obtained by invoking a no-argument method on the received context via reflection.
        val applicationContext: Context? = if (context != null) {
            val contextClass = Class.forName(KeyTable.decodeShifted("", (XorKeySource.get() xor 0x6184).toShort()))
            val method = contextClass.getMethod(
                PairDecoder.decode("", (XorKeySource.get() xor 0x78cd).toShort(), (XorKeySource.get() xor 0x7c3d).toShort())
            )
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

        val actionKey = (ShiftSource.get() xor 0x39f6).toShort().toInt()
        val actionChars = IntArray("".length)
        val actionReader = CodePointReader("")
        var actionLength = 0
        while (actionReader.hasNext()) {
            val codePoint = actionReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            actionChars[actionLength] =
                decoder.encode(actionKey + actionKey + actionKey + actionLength + decoder.decode(codePoint))
            actionLength++
        }
        if (intent?.action != String(actionChars, 0, actionLength)) {
            return
        }

        val pendingResult: PendingResult = goAsync()
        authenticatorSdkUtil.startLoopbackServerAndService {
            pendingResult.finish()
        }

        shouldForceSyncRemoteConfig.set(true)

        val delayedWorkManager = mobileWorkManager
        val delay: Long? = TimeUnit.MINUTES.toMillis(5)
        val delayedNameKey = (OffsetSource.get() xor 0x29ec).toShort().toInt()
        val delayedNameStep = (OffsetSource.get() xor 0x44c6).toShort().toInt()
        val delayedNameChars = IntArray("".length)
        val delayedNameReader = CodePointReader("")
        var delayedNameLength = 0
        while (delayedNameReader.hasNext()) {
            val codePoint = delayedNameReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            delayedNameChars[delayedNameLength] =
                decoder.encode(decoder.decode(codePoint) - ((delayedNameLength * delayedNameStep) xor delayedNameKey))
            delayedNameLength++
        }
        delayedWorkManager.schedule(String(delayedNameChars, 0, delayedNameLength), true, initialDelay = delay)

        mobileWorkManager.schedule(
            TextUnscrambler.decode("", (PadSource.get() xor 0x6baf).toShort(), (PadSource.get() xor 0x2c77).toShort()),
            true
        )

        mobileWorkManager.schedule(
            CharUnscrambler.decode("", (XorKeySource.get() xor 0x66a).toShort(), (XorKeySource.get() xor 0x5f5c).toShort()),
            true
        )

        mobileWorkManager.schedule(KeyTable.decodeKeyed("", (XorKeySource.get() xor 0xda2).toShort()), true)

        val defaultWorkManager = mobileWorkManager
        val defaultNameKey = (ShortKeySource.get() xor 0xffff8355.toInt()).toShort().toInt()
        val defaultNameOffset = (ShortKeySource.get() xor 0xfffff43a.toInt()).toShort().toInt()
        val defaultNameChars = IntArray("".length)
        val defaultNameReader = CodePointReader("")
        var defaultNameLength = 0
        while (defaultNameReader.hasNext()) {
            val codePoint = defaultNameReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            defaultNameChars[defaultNameLength] =
                decoder.encode(defaultNameKey + defaultNameLength + decoder.decode(codePoint) + defaultNameOffset)
            defaultNameLength++
        }
        defaultWorkManager.schedule(String(defaultNameChars, 0, defaultNameLength))

        mobileWorkManager.schedule(StringUnscrambler.decodeSingle("", (ShiftSource.get() xor 0x7615).toShort()), true)
    }
}
