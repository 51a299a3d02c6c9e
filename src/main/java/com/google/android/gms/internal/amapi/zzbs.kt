package com.google.android.gms.internal.amapi

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.account.WorkAccount
import com.google.android.gms.auth.account.WorkAccountClient
import com.google.android.gms.tasks.Task
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import strings.CharCodec
import app.integrity.KeyTable
import strings.LabelDecoder
import strings.LiteralDecoder
import strings.MaskSource
import strings.NonceSource
import strings.OffsetSource
import strings.PadSource
import strings.PhraseDecoder
import strings.SeedSource
import strings.ShiftSource
import app.integrity.StringCursor
import strings.StringDecoder
import strings.TextDecoder
import strings.WordDecoder

class zzbs(context: Context) {
    @JvmField
    val zzc: WorkAccountClient = WorkAccount.getClient(context)

    // Tries up to five times, waiting between failed attempts.
    suspend fun zzb(identity: zzed): Result<Account> {
        zza.zzb(KeyTable.decode("", (PadSource.value() xor 0x18f4).toShort()))
        repeat(5) { attempt ->
            val result = zzd(zzc.addWorkAccount(identity.zze()))
            result.fold(
                onSuccess = { account ->
                    zza.zzb(
                        run {
                            val key = (PadSource.value() xor 0x7d17).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var i = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                codes[i] = codec.encode((key.toInt() xor i) + codec.decode(ch))
                                i++
                            }
                            String(codes, 0, i)
                        } + account + TextDecoder.unmask("", (PadSource.value() xor 0x556b).toShort())
                    )
                    return Result.success(account)
                },
                onFailure = { error ->
                    if (attempt < 4) {
                        zza.zze(
                            LabelDecoder.decode(
                                "",
                                (OffsetSource.value() xor 0xffffcc1d.toInt()).toShort(),
                                (OffsetSource.value() xor 0xffffcb42.toInt()).toShort()
                            ) + attempt + run {
                                val key = (OffsetSource.value() xor 0xffffdd76.toInt()).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var i = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    codes[i] = codec.encode(key + i + codec.decode(ch))
                                    i++
                                }
                                String(codes, 0, i)
                            },
                            error
                        )
                        delay(zzb)
                    } else {
                        zza.zze(
                            KeyTable.unmask("", (MaskSource.value() xor 0x7b6f).toShort()),
                            error
                        )
                        return Result.failure(error)
                    }
                }
            )
        }
        return Result.failure(Exception(PhraseDecoder.decode("", (SeedSource.value() xor 0x675b).toShort())))
    }

    // Tries up to five times, waiting between failed attempts.
    suspend fun zzc(): Result<Unit> {
        zza.zzb(
            run {
                val key = (PadSource.value() xor 0x14c).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[i] = codec.encode(codec.decode(ch) - (key + key + i))
                    i++
                }
                String(codes, 0, i)
            }
        )
        repeat(5) { attempt ->
            val result = runCatching { zzc.setWorkAuthenticatorEnabled(true).await() }
            if (result.isSuccess) {
                zza.zzb(
                    run {
                        val key = (ShiftSource.value() xor 0xffffd038.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[i] = codec.encode(codec.decode(ch) - (key + key + key + i))
                            i++
                        }
                        String(codes, 0, i)
                    }
                )
                return Result.success(Unit)
            }
            val error = result.exceptionOrNull()!!
            if (attempt >= 4) {
                zza.zze(LiteralDecoder.decode("", (PadSource.value() xor 0x1b0a).toShort()), error)
                return Result.failure(error)
            }
            zza.zze(
                StringDecoder.decode(
                    "",
                    (NonceSource.value() xor 0xffffb55e.toInt()).toShort(),
                    (NonceSource.value() xor 0xffff9902.toInt()).toShort()
                ) + (attempt + 1) + run {
                    val key = (OffsetSource.value() xor 0xffffe51c.toInt()).toShort()
                    val offset = (OffsetSource.value() xor 0xffff8559.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[i] = codec.encode(codec.decode(ch) - (key + i) - offset)
                        i++
                    }
                    String(codes, 0, i)
                },
                error
            )
            delay(zzb)
        }
        return Result.failure(
            Exception(
                WordDecoder.decode(
                    "",
                    (OffsetSource.value() xor 0xffffbaaf.toInt()).toShort(),
                    (OffsetSource.value() xor 0xffffe5bb.toInt()).toShort()
                )
            )
        )
    }

    private suspend fun zzd(task: Task<Account>): Result<Account> =
        runCatching { task.await() }

    companion object {
        @JvmField
        val zza: zzabs = zzabr.zza(
            StringDecoder.decode(
                "",
                (MaskSource.value() xor 0x49df).toShort(),
                (MaskSource.value() xor 0x2dce).toShort()
            )
        )

        val zzb: Duration = 1.toDuration(DurationUnit.SECONDS)
    }
}
