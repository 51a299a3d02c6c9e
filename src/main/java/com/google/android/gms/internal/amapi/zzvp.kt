package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.DeadObjectException
import android.os.IBinder
import app.integrity.CertificateUtils
import integrity.CharCodec
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.StringCursor
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class zzvp(
    @JvmField val zza: Context,
    @JvmField val zzb: String,
    @JvmField val zzc: CancellableContinuation<*>,
    @JvmField val zzd: zzvq
) : ServiceConnection {

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {

        val bundle: Bundle
        val rs = zzae.zza(iBinder)

        try {

            val className = CertificateUtils.decryptStringAlt(
                "",
                RandomSource2.getEntropyInt().xor(0xffffb2dd.toInt()).toShort(),
                RandomSource2.getEntropyInt().xor(0xffffd288.toInt()).toShort()
            )

            val c = Class.forName(className)
            val types = arrayOf<Class<*>>()

            val args = arrayOf<Any>()

            // Decode the method name code point by code point
            val nameKey = RandomSource3.nextInt2().xor(0xffff9537.toInt()).toShort()
            val nameChars = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                nameChars[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(codePoint))
                nameLength++
            }

            val m = c.getMethod(String(nameChars, 0, nameLength),
                *types)

            val tmp = try {
                m.isAccessible = true
                m.invoke(zza, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            bundle = rs.zzc(tmp as String?, zzb, Bundle.EMPTY)!!
        } catch (e: DeadObjectException) {
            zzc.resumeWithException(e)
            return
        }

        @Suppress("UNCHECKED_CAST")
        val resultContinuation = zzc as Continuation<Any?>
        resultContinuation.resume(zzvq.zzb(zzd, bundle))

        // Decode the class name and invoke its method on the context with this connection
        val classKey = IntSource.nextInt().xor(0x3ee9).toShort()
        val classChars = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            classChars[classLength] = codec.fromValue(classKey + classKey + classLength + codec.toValue(codePoint))
            classLength++
        }
        val callClass = Class.forName(String(classChars, 0, classLength))

        val paramKey = RandomSource2.getEntropyInt().xor(0xffffd77d.toInt()).toShort()
        val paramChars = IntArray("".length)
        val paramCursor = StringCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val codePoint = paramCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            paramChars[paramLength] = codec.fromValue(
                codec.toValue(codePoint) - (KeyTable.KEYS[paramLength % KeyTable.KEYS.size] xor (paramKey + paramLength))
            )
            paramLength++
        }
        val callTypes = arrayOf<Class<*>>(
            Class.forName(String(paramChars, 0, paramLength))
        )
        val callArgs = arrayOf<Any>(this)

        val callMethod = callClass.getMethod(
            CertificateUtils.decryptString(
                "",
                RandomSource.nextInt().xor(0xffff864b.toInt()).toShort(),
                RandomSource.nextInt().xor(0xffff8afe.toInt()).toShort()
            ),
            *callTypes
        )

        try {
            callMethod.isAccessible = true
            callMethod.invoke(zza, *callArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        val logger = zzvq.zzc()

        // Decode the text passed to the logger
        val textKey = RandomSource3.nextInt2().xor(0xfffff95d.toInt()).toShort()
        val textChars = IntArray("".length)
        val textCursor = StringCursor("")
        var textLength = 0
        while (textCursor.hasNext()) {
            val codePoint = textCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            textChars[textLength] = codec.fromValue(
                (KeyTable.KEYS[textLength % KeyTable.KEYS.size] xor (textKey + textKey + textLength)) + value
            )
            textLength++
        }

        logger.zzb(String(textChars, 0, textLength))
    }
}
