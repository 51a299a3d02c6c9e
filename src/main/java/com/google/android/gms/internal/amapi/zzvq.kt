package com.google.android.gms.internal.amapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.MaskSource
import integrity.NameDecoder
import integrity.RandomSource
import integrity.SaltSource
import integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class zzvq(context: Context) : zzvx {
    private val zzd: Context
    private val zze: Flow<zzvw?>

    init {
        this.zzd = context
        this.zze =
            callbackFlow<zzvw?>(
                // the producer block, written out as its lambda class
                @Suppress("UNCHECKED_CAST")
                (zzvh(
                    this,
                    null
                ) as suspend kotlinx.coroutines.channels.ProducerScope<zzvw?>.() -> Unit)
            )
    }

    private suspend fun zzh(): zzvw {
        try {
            return withTimeout<zzvw>(
                zzvq.Companion.zzb,
                @Suppress("UNCHECKED_CAST")
                (zzvm(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> zzvw)
            )
        } catch (e: TimeoutCancellationException) {
            // Decode the obfuscated log text
            val s = (RandomSource.value() xor 0xffff82b8.toInt()).toShort()
            val s1 = (RandomSource.value() xor 0xffffa165.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forChar(c)
                chars[i] = decoder.encode(s + i + decoder.decode(c) + s1)
                i++
            }
            zzvq.Companion.zzc.zzd(String(chars, 0, i))
            return zzvt.zza
        }
    }

    private suspend fun zzi(context: Context, uid: String): zzvw {
        return suspendCancellableCoroutine<zzvw> { cont ->
            // Decode the obfuscated package text
            val s1 = (KeySource.value() xor 0xffffccb3.toInt()).toShort()
            val packageChars = IntArray("".length)
            val packageCursor = StringCursor("")
            var i = 0
            while (packageCursor.hasNext()) {
                val c = packageCursor.next()
                val decoder = CharDecoder.forChar(c)
                packageChars[i] = decoder.encode((s1.toInt() xor i) + decoder.decode(c))
                i++
            }
            val intent =
                Intent()
                    .setPackage(String(packageChars, 0, i))
                    .setAction(TextDecoder.decodeWithKey("", (IntSource.value() xor 0x4f4b).toShort()))


            val callback =
                zzvp(context, uid, cont, this)

            // The target method is looked up and invoked reflectively
            val targetClass = Class.forName(
                KeyTable.restore("", (KeySource.value() xor 0xffff93de.toInt()).toShort())
            )
            val paramTypes: Array<Class<*>?> = arrayOf<Class<*>?>(
                Class.forName(KeyTable.unpack("", (RandomSource.value() xor 0xffffc2af.toInt()).toShort())),
                Class.forName(NameDecoder.decodeWithKey("", (MaskSource.value() xor 0x1a06).toShort())),
                Int::class.javaPrimitiveType
            )
            val args = arrayOf<Any?>(intent, callback, 1)

            val s2 = (SeededRandom.value() xor 0x768).toShort()
            val s3 = (SeededRandom.value() xor 0x4a3).toShort()
            val nameChars = IntArray("".length)
            val nameCursor = StringCursor("")
            var i1 = 0
            while (nameCursor.hasNext()) {
                val c = nameCursor.next()
                val decoder = CharDecoder.forChar(c)
                nameChars[i1] = decoder.encode(s2 + i1 + decoder.decode(c) - s3)
                i1++
            }

            val method: Method =
                targetClass.getMethod(String(nameChars, 0, i1), *paramTypes)

            val invoked: Any? = try {
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            if (!(invoked as Boolean)) {
                val s4 = (SaltSource.value() xor 0x1922).toShort()
                val failureChars = IntArray("".length)
                val failureCursor = StringCursor("")
                var i2 = 0
                while (failureCursor.hasNext()) {
                    val c = failureCursor.next()
                    val decoder = CharDecoder.forChar(c)
                    failureChars[i2] = decoder.encode(decoder.decode(c) - (s4 + s4 + i2))
                    i2++
                }
                cont.resumeWithException(
                    RuntimeException(String(failureChars, 0, i2))
                )
            }

            @Suppress("UNCHECKED_CAST")
            cont.invokeOnCancellation(zzvo(context, callback) as (Throwable?) -> Unit)
        }
    }

    override suspend fun zze(uid: String): zzvw {
        if (zzvq.Companion.zza.contains(uid)) {
            val first: zzvw = this.zzi(this.zzd, uid)
            if (first != zzvs.zza) {
                return first
            }
            return this.zzh()
        }

        // Decode the obfuscated message text
        val s2 = (SeededRandom.value() xor 0x2aa2).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forChar(c)
            chars[i] = decoder.encode(decoder.decode(c) - (s2 + s2 + s2 + i))
            i++
        }
        val message = String(chars, 0, i)
        zzvq.Companion.zzc.zzd(
            message + uid
        )
        throw IllegalArgumentException(message + uid)
    }

    companion object {
        private val zzc: zzabs
        private val zzb: Duration = 2.toDuration(DurationUnit.MINUTES)
        private val zza: Set<String> =
            setOf(KeyTable.reveal("", (SeededRandom.value() xor 0x61e9).toShort()))


        init {
            // Decode the obfuscated logger text
            val s = (SeedSource.value() xor 0xfffff140.toInt()).toShort()
            val s1 = (SeedSource.value() xor 0xffff8945.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forChar(c)
                chars[i] = decoder.encode(decoder.decode(c) - (s + i) + s1)
                i++
            }
            zzc = zzabr.zza(String(chars, 0, i))
        }

        @JvmStatic
        fun zza(context: zzvq): Context {
            return context.zzd
        }

        @JvmStatic
        fun zzb(context: zzvq, bundle: Bundle): zzvw {
            // Decode the obfuscated bundle keys and log texts
            val s = (SaltSource.value() xor 0x7703).toShort()
            val keyChars = IntArray("".length)
            val keyCursor = StringCursor("")
            var i = 0
            while (keyCursor.hasNext()) {
                val c = keyCursor.next()
                val decoder = CharDecoder.forChar(c)
                keyChars[i] = decoder.encode(s + s + s + i + decoder.decode(c))
                i++
            }
            val key = bundle.getString(String(keyChars, 0, i))
            if (key != null) {
                zzvq.Companion.zzc.zzd(
                    LabelDecoder.decodeWithKeys(
                        "",
                        (SeededRandom.value() xor 0x3188).toShort(),
                        (SeededRandom.value() xor 0x2d72).toShort()
                    ) + key
                )
            }

            val s1 = (SeedSource.value() xor 0xfffff04b.toInt()).toShort()
            val s2 = (SeedSource.value() xor 0xffffce40.toInt()).toShort()
            val typeChars = IntArray("".length)
            val typeCursor = StringCursor("")
            var i1 = 0
            while (typeCursor.hasNext()) {
                val c = typeCursor.next()
                val decoder = CharDecoder.forChar(c)
                typeChars[i1] = decoder.encode((i1 * s2 xor s1.toInt()) + decoder.decode(c))
                i1++
            }
            val typeId: Int = bundle.getInt(String(typeChars, 0, i1))
            val result: zzvw

            when (typeId) {
                -8, -7, -6, -3, -2, -1 -> result = zzvv.zza
                -5 -> result = zzvr.zza
                -4 -> result = zzvt.zza
                0 -> result = zzvs.zza
                else -> result = zzvv.zza
            }

            val s3 = (RandomSource.value() xor 0xffffcdd0.toInt()).toShort()
            val s4 = (RandomSource.value() xor 0xffff8d2c.toInt()).toShort()
            val logChars = IntArray("".length)
            val logCursor = StringCursor("")
            var i3 = 0
            while (logCursor.hasNext()) {
                val c = logCursor.next()
                val decoder = CharDecoder.forChar(c)
                logChars[i3] = decoder.encode(
                    decoder.decode(c) - (KeyTable.keys[i3 % KeyTable.keys.size] xor i3 * s4 + s3)
                )
                i3++
            }

            zzvq.Companion.zzc.zzb(String(logChars, 0, i3) + typeId)
            return result
        }

        @JvmStatic
        fun zzc(): zzabs {
            return zzvq.Companion.zzc
        }

        @JvmStatic
        suspend fun zzd(context: zzvq): zzvw {
            return context.zzh()
        }

        @JvmStatic
        fun zzf(): Set<String> {
            return zzvq.Companion.zza
        }

        @JvmStatic
        fun zzg(context: zzvq): Flow<zzvw?> {
            return context.zze
        }
    }
}
