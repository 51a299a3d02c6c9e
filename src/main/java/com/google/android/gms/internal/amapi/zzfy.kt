package com.google.android.gms.internal.amapi

import android.content.Context

import com.google.android.managementapi.commands.CommandException
import com.google.android.managementapi.commands.LocalCommandClient
import com.google.android.managementapi.commands.model.Command
import com.google.android.managementapi.commands.model.GetCommandRequest
import com.google.android.managementapi.commands.model.IssueCommandRequest
import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.guava.future

import app.integrity.CharDecoder
import strings.Deobfuscator
import app.integrity.KeyTable
import strings.MaskSource
import strings.NoiseSource
import strings.RandomSource
import strings.SaltSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import strings.StringDecoder
import strings.TextDecoder

/**
 * [LocalCommandClient] implementation; the future-returning methods run their suspending
 * counterparts in a scope built on the given dispatcher.
 *
 * @param zzb the `Context` of the app
 * @param destination used to create the stub the commands are sent through
 * @param zzc receives an event when a command is issued, succeeds or fails
 * @param zzd the coroutine dispatcher the futures run on
 */
internal class zzfy(
    private val zzb: Context,
    destination: zzans,
    private val zzc: zzabt,
    factory: zzabu,
    private val zzd: CoroutineDispatcher,
) : LocalCommandClient {
    private val zze: zzil = zzin.zza(destination)

    init {
        // The lazy holder is created here but its value is not read.
        lazy { zzfv(this) }
    }

    override fun getCommand(request: GetCommandRequest): ListenableFuture<Command> =
        zzc().future { getCommandAwait(request) }

    override suspend fun getCommandAwait(request: GetCommandRequest): Command {
        // Decodes the start message character by character.
        val start = (MaskSource.seed() xor 0x550e).toShort()
        val step = (MaskSource.seed() xor 0x12fa).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.encode(
                decoder.decode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor index * step + start)
            )
            index++
        }
        zza.zzb(String(codes, 0, index))
        try {
            val builder = zzhq.zza()
            builder.zza(request.commandId)
            val proto = builder.zzy() as zzhq
            val grpcRequest = zzgs.zza.convert(proto) as zzjg
            val future = zzblx.zza(zze.zzj().zza(zzin.zzb(), zze.zzi()), grpcRequest)
            val response = future.await() as zzjc?
            zza.zza(
                Deobfuscator.decode(
                    "",
                    (SeededRandom.seed() xor 0xffffd94d.toInt()).toShort(),
                    (SeededRandom.seed() xor 0xfffff813.toInt()).toShort()
                )
            )
            return zzgc.zza(response!!)
        } catch (exception: Exception) {
            zzb(exception, null, null)
        }
    }

    override fun issueCommand(request: IssueCommandRequest): ListenableFuture<Command> =
        zzc().future { issueCommandAwait(request) }

    override suspend fun issueCommandAwait(request: IssueCommandRequest): Command {
        zza.zzb(
            TextDecoder.decode(
                "",
                (RandomSource.seed() xor 0x2db2).toShort(),
                (RandomSource.seed() xor 0x5e18).toShort()
            )
        )

        val eventContext = zzabu.zza(zzanf.zzc)
        zzd(eventContext, request, zzbrd.zze)

        try {
            // The params kind is read here; its value is not used.
            request.params.kind

            val issuer: zzfz = zzge(zze, request, eventContext)
            val commandRequest = issuer.zza() as zzjc
            zza.zza(KeyTable.unmask("", (NoiseSource.seed() xor 0x5576).toShort()))
            zzd(eventContext, request, zzbrd.zzb)
            return zzgc.zza(commandRequest)
        } catch (exception: Exception) {
            zzb(exception, eventContext, request)
        }
    }

    private fun zzc(): CoroutineScope = CoroutineScope(context = zzd)

    /**
     * Reports [message] for the issued [status] request under [info1].
     */
    private fun zzd(
        info1: zzang,
        status: IssueCommandRequest,
        message: zzbrd
    ) {
        val match = zzbna.zzc()
        val command = status.params.kind
        // The params kind with ordinal 1 is reported as zzg, every other kind as zza.
        val type = if (command.ordinal != 1) zzbqz.zza else zzbqz.zzg
        val scopeSelector = zzbqx.zzb
        match.zza(type)
        match.zzb(scopeSelector)
        match.zzc(message)
        zzc.zze(match.zzy() as zzbna, info1)
    }

    /**
     * Logs [exception], reports the failure when an issued request is known and rethrows it
     * as a [CommandException].
     */
    private fun zzb(
        exception: Exception,
        info3: zzang?,
        status: IssueCommandRequest?,
    ): Nothing {
        zza.zze(KeyTable.unscramble("", (RandomSource.seed() xor 0x7136).toShort()), exception)
        if (info3 != null && status != null) {
            zzd(info3, status, zzbrd.zzc)
        }
        throw if (exception is CommandException) exception else CommandException(exception.message, exception)
    }

    companion object {
        // The app's context, for zzfv.
        @JvmStatic
        fun zza(owner: zzfy): Context = owner.zzb

        val zza: zzabs = zzabr.zza(
            StringDecoder.decode("", (SaltSource.seed() xor 0xffffea4f.toInt()).toShort())
        )
    }
}
