@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.android.gms.internal.amapi

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.integrity.CharDecoder
import integrity.ConstantDecoder
import integrity.EntropySource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LiteralDecoder
import integrity.RandomSource
import integrity.SeedKeyProvider
import app.integrity.StringCursor
import java.lang.reflect.InvocationTargetException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope

class zzvh(
    @JvmField val zzb: zzvq,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var zza: Int = 0

    @JvmField
    var zzc: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val regLambda = zzvh(zzb, completion as Continuation<Any?>?)
        regLambda.zzc = value
        return regLambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ProducerScope<*>, p2 as Continuation<*>) as zzvh).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val receiver: zzvg
        val error: Throwable
        if (zza == 0) {
            result.getOrThrow()
            val scope = zzc as ProducerScope<Any?>
            receiver = zzvg(scope)
            error = run registration@{
                val context = try {
                    zzvq.zza(zzb)
                } catch (th: Throwable) {
                    return@registration th
                }
                val action = run {
                    val key = (EntropySource.getEntropyInt() xor 0xffff9260.toInt()).toShort()
                    val chars = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val ch = cursor.nextChar()
                        val decoder = CharDecoder.of(ch)
                        val index = i
                        val offset = decoder.charOffset(ch)
                        chars[index] = decoder.decodeChar(
                            (KeyTable.keys[index % KeyTable.keys.size] xor (key + key + index)) + offset
                        )
                        i = index + 1
                    }
                    String(chars, 0, i)
                }
                try {
                    ContextCompat.registerReceiver(
                        context,
                        receiver,
                        IntentFilter(action),
                        2
                    )
                    zzc = receiver
                    zza = 1
                    if (::awaitCancellation.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } catch (th: Throwable) {
                    return@registration th
                }
                try {
                    throw KotlinNothingValueException()
                } catch (th: Throwable) {
                    th
                }
            }
        } else {
            receiver = zzc as zzvg
            error = try {
                result.getOrThrow()
                throw KotlinNothingValueException()
            } catch (th: Throwable) {
                th
            }
        }
        // reflective call on the context with the receiver, then rethrow what ended the wait
        val context = zzvq.zza(zzb)
        val targetClass = Class.forName(
            KeyTable.decodeValue("", (KeySource.nextKey() xor 0xffff9ec0.toInt()).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                LiteralDecoder.decode(
                    "",
                    (SeedKeyProvider.nextSeedKey() xor 0x794).toShort(),
                    (SeedKeyProvider.nextSeedKey() xor 0x2e75).toShort()
                )
            )
        )
        val arguments = arrayOf<Any?>(receiver)
        val method = targetClass.getMethod(
            ConstantDecoder.decode(
                "",
                (RandomSource.nextInt() xor 0x6106).toShort(),
                (RandomSource.nextInt() xor 0x290a).toShort()
            ),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        throw error
    }
}
