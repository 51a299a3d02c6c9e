package com.okta.devices.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.binding.IAuthenticatorBinding
import com.okta.devices.binding.ServiceStatus
import com.okta.devices.log.Log
import com.okta.devices.time.Time
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.KeyedDecoder
import integrity.KeyedTextDecoder
import app.integrity.MiscUtil
import integrity.NameDecoder
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList

class BindingService : Service() {

    @JvmField
    val bindingsList: MutableList<IAuthenticatorBinding> = ArrayList()

    @JvmField
    val tag: String = run {
        val key = (RandomSource3.nextInt2() xor 0xFFFFBD17.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forCode(ch)
            codes[length] = decoder.encode(decoder.decode(ch) - (key.toInt() xor length))
            length++
        }
        String(codes, 0, length)
    }

    @JvmField
    var notificationId = -1

    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException(
            TextDecoder.decodeMessage(
                "",
                (SeedKeyProviderB.getSeedKey() xor 0x7306).toShort()
            )
        )
    }

    override fun onDestroy() {
        val key = (KeySource.nextKey() xor 0x739D).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forCode(ch)
            codes[length] = decoder.encode(decoder.decode(ch) - (key + key + key + length))
            length++
        }
        Log.i(tag, String(codes, 0, length))
        super.onDestroy()

        dismissNotification( notificationId )

        bindingsList.forEach {
            it.tearDown()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val intentType = if (null == intent) {
            KeyedDecoder.decode(
                "",
                (RandomSource3.nextInt2() xor 0xFFFFDE78.toInt()).toShort(),
                (RandomSource3.nextInt2() xor 0xFFFFBA51.toInt()).toShort()
            )
        } else {
            KeyedTextDecoder.decode(
                "",
                (KeySource.nextKey() xor 0x5BFB).toShort(),
                (KeySource.nextKey() xor 0x3AA3).toShort()
            )
        }

        val prefix = TextDecoder.decodeText("", (SeedKeyProviderB.getSeedKey() xor 0x2EFC).toShort())
        val suffixKey = (RandomSource.nextInt() xor 0xFFFFBB23.toInt()).toShort()
        val suffixStep = (RandomSource.nextInt() xor 0xFFFFBD4E.toInt()).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val ch = suffixCursor.next()
            val decoder = CharDecoder.forCode(ch)
            suffixCodes[suffixLength] =
                decoder.encode(decoder.decode(ch) - ((suffixLength * suffixStep) xor suffixKey.toInt()))
            suffixLength++
        }
        Log.i(tag, prefix + intentType + String(suffixCodes, 0, suffixLength))

        bindingsList.clear()

        AuthenticatorBindingManager.serviceDependentBindings.forEach { binding ->
            if (binding.getForegroundServiceStatus() != ServiceStatus.ACTIVE) {
                binding.configure(AuthenticatorBindingManager, Log.logger, Time)
            } else {
                val logger = Log.logger
                val bindingId = binding.bindingId()
                val key = (RandomSource.nextInt() xor 0xFFFF8274.toInt()).toShort()
                val step = (RandomSource.nextInt() xor 0xFFFFACFD.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.forCode(ch)
                    codes[length] = decoder.encode(((length * step) xor key.toInt()) + decoder.decode(ch))
                    length++
                }
                logger.println(
                    7, tag,
                    String(codes, 0, length) + bindingId +
                            StringDecoder.decodeKeyed(
                                "",
                                (IntSource.nextValue() xor 0x5AFE).toShort(),
                                (IntSource.nextValue() xor 0x2479).toShort()
                            )
                )
            }
            bindingsList.add(binding)
        }

        if (bindingsList.isEmpty()) {
            Log.logger.println(
                7, tag,
                KeyTable.lookup("", (RandomSource.nextInt() xor 0xFFFF9E88.toInt()).toShort())
            )
        }

        AuthenticatorBindingManager.notification?.let { servNotification ->
            val key = (KeySource.nextKey() xor 0x791D).toShort()
            val offset = (KeySource.nextKey() xor 0x6990).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.forCode(ch)
                codes[length] = decoder.encode(key + length + decoder.decode(ch) + offset)
                length++
            }
            Log.i(tag, String(codes, 0, length))

            if( notificationId != AuthenticatorBindingManager.notificationId ) {
                dismissNotification( notificationId )
            }

            notificationId = AuthenticatorBindingManager.notificationId
            startForeground(notificationId, servNotification)
        } ?: run {
            Log.e(tag,
                    MiscUtil.decryptStringShort("",
                        (RegisterBank.getHashSeed() xor 0xFFFFE82B.toInt()).toShort()))

            return Service.START_NOT_STICKY
        }

        return Service.START_STICKY
    }

    private fun dismissNotification(notificationId: Int) {

        if(notificationId < 0) {
            Log.w(tag, MiscUtil.decodeText(
                "",
                (RegisterBank.getHashSeed() xor 0xFFFF9F53.toInt()).toShort(),
                (RegisterBank.getHashSeed() xor 0xFFFFB3BB.toInt()).toShort()
            ) +notificationId)
            return
        }

        val argumentKey = (RandomSource2.getEntropyInt() xor 0xFFFFFB72.toInt()).toShort()
        val argumentCodes = IntArray("".length)
        val argumentCursor = StringCursor("")
        var argumentLength = 0
        while (argumentCursor.hasNext()) {
            val ch = argumentCursor.next()
            val decoder = CharDecoder.forCode(ch)
            argumentCodes[argumentLength] = decoder.encode(argumentKey + argumentLength + decoder.decode(ch))
            argumentLength++
        }
        val argument = String(argumentCodes, 0, argumentLength)

        val classKey = (SeededRandom.nextInt() xor 0x295A).toShort()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val decoder = CharDecoder.forCode(ch)
            classCodes[classLength] = decoder.encode(classKey + classKey + classLength + decoder.decode(ch))
            classLength++
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(NameDecoder.decode(
                "",
                (RegisterBank.getHashSeed() xor 0xFFFFFF2D.toInt()).toShort()
            ))
        )
        val arguments = arrayOf<Any?>(argument)

        val methodKey = (KeySource.nextKey() xor 0x6C1B).toShort()
        val methodOffset = (KeySource.nextKey() xor 0x6B49).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val ch = methodCursor.next()
            val decoder = CharDecoder.forCode(ch)
            methodCodes[methodLength] = decoder.encode(methodKey + methodLength + decoder.decode(ch) - methodOffset)
            methodLength++
        }

        // Looks up the NotificationManager reflectively
        val method: Method = targetClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
        val notificationManager: Any? = try {
            method.isAccessible = true
            method.invoke(this, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (notificationManager != null) {
            (notificationManager as NotificationManager).cancel(notificationId)
            return
        }

        val warningKey = (SeedKeyProviderB.getSeedKey() xor 0x759E).toShort()
        val warningCodes = IntArray("".length)
        val warningCursor = StringCursor("")
        var warningLength = 0
        while (warningCursor.hasNext()) {
            val ch = warningCursor.next()
            val decoder = CharDecoder.forCode(ch)
            warningCodes[warningLength] = decoder.encode(decoder.decode(ch) - (warningKey + warningKey + warningLength))
            warningLength++
        }
        Log.w(tag, String(warningCodes, 0, warningLength))
    }
}
