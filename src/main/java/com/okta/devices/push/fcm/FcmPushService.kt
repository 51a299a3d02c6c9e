package com.okta.devices.push.fcm

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.annotation.CallSuper
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.binding.IPushBinding
import com.okta.devices.push.PushBinding
import integrity.CharCodec
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.KeyedDecoder
import integrity.MaskSource
import integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import integrity.StringCipher
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.StringUnmasker
import integrity.TextCipher
import integrity.TextDecoder
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.asDeferred

/**
 * FCM [FirebaseMessagingService] that forwards push challenges to [PushBinding].
 */
open class FcmPushService : FirebaseMessagingService() {

    @JvmField
    var senderId: String = ""

    companion object FcmPushBinding : IPushBinding by PushBinding {
        override fun bindingId(): String = FcmPushService::class.java.name

        @Throws(Exception::class)
        override fun getPushToken(): String? = runBlocking {
            FirebaseInstallations.getInstance().getToken(false).asDeferred().await().token
        }
    }

    override fun onCreate() {
        super.onCreate()
        AuthenticatorBindingManager.addBinding(FcmPushBinding)
        // Reads the sender id from the application meta-data through reflection.
        val receiverClass = Class.forName(
            StringDecoder.decode(
                "",
                (KeySource.value() xor 0xfffff1b0.toInt()).toShort(),
                (KeySource.value() xor 0xffffb869.toInt()).toShort()
            )
        )
        val managerParameterTypes = emptyArray<Class<*>>()
        val managerArguments = emptyArray<Any?>()
        val managerKey = (IntSource.value() xor 0x30ea).toShort()
        val managerCodes = IntArray("".length)
        val managerCursor = StringCursor("")
        var managerLength = 0
        while (managerCursor.hasNext()) {
            val codePoint = managerCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            managerCodes[managerLength] = codec.charOf(codec.codeOf(codePoint) - (managerKey + managerLength))
            managerLength++
        }
        val managerGetter = receiverClass.getMethod(String(managerCodes, 0, managerLength), *managerParameterTypes)
        val managerResult = try {
            managerGetter.isAccessible = true
            managerGetter.invoke(this, *managerArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = managerResult as PackageManager

        val nameClass = Class.forName(
            CharDecoder.decode(
                "",
                (RandomSource.value() xor 0x55b0).toShort(),
                (RandomSource.value() xor 0x707b).toShort()
            )
        )
        val nameParameterTypes = emptyArray<Class<*>>()
        val nameArguments = emptyArray<Any?>()
        val nameKey = (SeededRandom.value() xor 0xffff9483.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            nameCodes[nameLength] = codec.charOf((nameKey.toInt() xor nameLength) + codec.codeOf(codePoint))
            nameLength++
        }
        val nameGetter = nameClass.getMethod(String(nameCodes, 0, nameLength), *nameParameterTypes)
        val nameResult = try {
            nameGetter.isAccessible = true
            nameGetter.invoke(this, *nameArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val lookupName = nameResult as String

        val managerClass = Class.forName(
            TextDecoder.decode("", (KeySource.value() xor 0xfffff2e2.toInt()).toShort())
        )
        val infoParameterTypes = arrayOf<Class<*>>(
            Class.forName(
                StringCipher.decode(
                    "",
                    (KeyTable.value() xor 0xffffd3ed.toInt()).toShort(),
                    (KeyTable.value() xor 0xffff880c.toInt()).toShort()
                )
            ),
            Int::class.java
        )
        val infoArguments = arrayOf<Any?>(lookupName, 128)
        val infoKey = (KeySource.value() xor 0xffffe5be.toInt()).toShort()
        val infoCodes = IntArray("".length)
        val infoCursor = StringCursor("")
        var infoLength = 0
        while (infoCursor.hasNext()) {
            val codePoint = infoCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            infoCodes[infoLength] = codec.charOf(infoKey + infoLength + codec.codeOf(codePoint))
            infoLength++
        }
        val infoGetter = managerClass.getMethod(String(infoCodes, 0, infoLength), *infoParameterTypes)
        val infoResult = try {
            infoGetter.isAccessible = true
            infoGetter.invoke(manager, *infoArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val metaData = (infoResult as ApplicationInfo).metaData

        val metaKey = (MaskSource.value() xor 0x2073).toShort()
        val metaCodes = IntArray("".length)
        val metaCursor = StringCursor("")
        var metaLength = 0
        while (metaCursor.hasNext()) {
            val codePoint = metaCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            metaCodes[metaLength] = codec.charOf(metaKey + metaKey + metaLength + codec.codeOf(codePoint))
            metaLength++
        }
        val rawSenderId = metaData.getString(String(metaCodes, 0, metaLength))
        senderId = rawSenderId?.removeSurrounding(
            StringUnmasker.decode("", (RegisterBank.value() xor 0xffffecd0.toInt()).toShort())
        ) ?: ""
    }

    override fun onDestroy() {
        AuthenticatorBindingManager.removeBinding(FcmPushBinding)
        super.onDestroy()
    }

    /**
     * Verifies the sender and the payload before forwarding the challenge.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        message.from?.takeIf {
            it == senderId &&
                message.data[KeyedDecoder.decode("", (MaskSource.value() xor 0x3d78).toShort())] ==
                TextCipher.decode("", (SeededRandom.value() xor 0xffff8eb5.toInt()).toShort())
        }?.run {
            message.data[KeyedDecoder.reveal("", (KeySource.value() xor 0xfffff2ca.toInt()).toShort())]?.let {
                PushBinding.sendChallengeEvent(it)
            }
        }
    }

    @CallSuper
    override fun onNewToken(token: String) {
        PushBinding.updatePushToken(FcmPushBinding.bindingId(), token)
    }
}
