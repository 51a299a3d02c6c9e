package com.google.android.gms.internal.amapi

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.managementapi.accountsetup.AccountSetupListener
import com.google.android.managementapi.accountsetup.model.AccountSetupAttempt

import app.integrity.ApkSignatureUtils
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor

class zzav(
    context: Context, listener: AccountSetupListener) : zzdo() {
    @JvmField
    val zzd: DevicePolicyManager
    @JvmField
    val zze: zzdd
    @JvmField
    val zzb: AccountSetupListener
    @JvmField
    val zzc: zzbs

    init {
        this.zzb = listener
        zzc = zzbs(context)
        zzd = ContextCompat.getSystemService(context,
            DevicePolicyManager::class.java) as DevicePolicyManager

        val component = ComponentName(
            run {
                val key = (RandomSource3.getNextInt2() xor 0xffffa7bb.toInt()).toShort()
                val result = IntArray("".length)
                val decoderRange = StringCursor("")
                var index = 0
                while (decoderRange.hasMore()) {
                    val ch = decoderRange.nextChar()
                    val decoder = CharDecoder.of(ch)
                    result[index] = decoder.decode(decoder.offset(ch) - (key + index))
                    index++
                }
                String(result, 0, index)
            },
            SecurityChecks.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffa7a8.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff8e86.toInt()).toShort()))
        val connection = zzabq.zzb(context, component, null)
        zze = zzdd(
                connection,
            zzanr.zza)
    }

    private fun zzc(attempt: AccountSetupAttempt) {
        zza.zzb(
            run {
                val key = (SeededRandom.getNextInt3() xor 0x7764).toShort()
                val result = IntArray("".length)
                val decoderRange = StringCursor("")
                var index = 0
                while (decoderRange.hasMore()) {
                    val ch = decoderRange.nextChar()
                    val decoder = CharDecoder.of(ch)
                    result[index] = decoder.decode(key + index + decoder.offset(ch))
                    index++
                }
                String(result, 0, index)
            } + attempt.name)
        try {
            zzb.onAccountSetupChanged(attempt)
        } catch (e: Exception) {
            zza.zze(
                run {
                    val key = (KeySource.getNextInt() xor 0x4691).toShort()
                    val result = IntArray("".length)
                    val decoderRange = StringCursor("")
                    var index = 0
                    while (decoderRange.hasMore()) {
                        val ch = decoderRange.nextChar()
                        val decoder = CharDecoder.of(ch)
                        result[index] = decoder.decode(key + key + index + decoder.offset(ch))
                        index++
                    }
                    String(result, 0, index)
                } + attempt.name, e
            )
        }
    }

    // Drops one scope from the scopes delegated to the given component, if it holds it.
    private fun zze(name: ComponentName?) {
        val scope = MiscUtil.decodeString("", (RandomSource.getNextLong().toInt() xor 0xfffff297.toInt()).toShort())

        val logSuffix = run {
            val key1 = (RandomSource2.getEntropyInt() xor 0xffffedb2.toInt()).toShort()
            val key2 = (RandomSource2.getEntropyInt() xor 0xffffccb3.toInt()).toShort()
            val result = IntArray("".length)
            val decoderRange = StringCursor("")
            var index = 0
            while (decoderRange.hasMore()) {
                val ch = decoderRange.nextChar()
                val decoder = CharDecoder.of(ch)
                result[index] = decoder.decode(key1 + index + decoder.offset(ch) - key2)
                index++
            }
            String(result, 0, index)
        }
        val delegatedPackage = KeyTable.decodeKey("", (SeededRandom.getNextInt3() xor 0x36b3).toShort())

        if (name == null) {
            zza.zzd(FileCacheUtilKt.decodeText("", (IntSource.nextValue() xor 0x6e03).toShort()))
            return
        }

        try {
            val scopeSet = zzd.getDelegatedScopes(name, delegatedPackage).toSet()
            zza.zzb(ApkSignatureUtils.decodeString("", (RandomSource3.getNextInt2() xor 0xfffff14f.toInt()).toShort(), (RandomSource3.getNextInt2() xor 0xffffbdc6.toInt()).toShort()) + scopeSet + logSuffix)
            if (scopeSet.contains(scope)) {
                val newScopes = scopeSet.filter { it != scope }.toList()

                val newScopesPrefix = run {
                    val key = (SeedKeyProviderB.nextValue() xor 0x4b0a).toShort()
                    val result = IntArray("".length)
                    val decoderRange = StringCursor("")
                    var index = 0
                    while (decoderRange.hasMore()) {
                        val ch = decoderRange.nextChar()
                        val decoder = CharDecoder.of(ch)
                        result[index] = decoder.decode(key + key + key + index + decoder.offset(ch))
                        index++
                    }
                    String(result, 0, index)
                }
                zza.zzb(newScopesPrefix + newScopes + logSuffix)
                zzd.setDelegatedScopes(name, delegatedPackage, newScopes)
            } else {
                zza.zzb(
                    run {
                        val key1 = (RegisterBank.nextValue() xor 0xffffc7e9.toInt()).toShort()
                        val key2 = (RegisterBank.nextValue() xor 0xffffebbc.toInt()).toShort()
                        val result = IntArray("".length)
                        val decoderRange = StringCursor("")
                        var index = 0
                        while (decoderRange.hasMore()) {
                            val ch = decoderRange.nextChar()
                            val decoder = CharDecoder.of(ch)
                            result[index] = decoder.decode(decoder.offset(ch) - (key1 + index) - key2)
                            index++
                        }
                        String(result, 0, index)
                    }
                )
            }
        } catch (e: SecurityException) {
            zza.zze(
                ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffff9786.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffbb65.toInt()).toShort()),
                e
            )
        }
    }

    // Notifies the listener of the setup attempt, or adds the account and reports the outcome.
    override suspend fun zza(config: zzeg): zzei {
        val settings = config.zza()

        if (!settings.zzz()) {
            if (settings.zzu()) {
                zze(com.google.android.gms.internal.amapi.zza(settings.zza()))
                zzc(zzbz.zza(settings))
                return zzei.zzb()
            }
            if (settings.zzx()) {
                zzc(zzbz.zza(settings))
                return zzei.zzb()
            }
            if (settings.zzv()) {
                zze(com.google.android.gms.internal.amapi.zza(settings.zza()))
                val details = settings.zzd()
                val attempt = zzbz.zza(settings)
                val userId = details.zzh()
                val emailAddress = details.zzg()
                val kind = zzca.zza.reverse().convert(details.zza())!! as zzcp
                val authenticationType = zzbt.zza(kind)
                val deviceId = details.zze()
                val account = AccountSetupAttempt.EnterpriseAccount.builder().apply {
                    setUserId(userId)
                    setEmailAddress(emailAddress)
                    setAuthenticationType(authenticationType)
                    setDeviceId(deviceId)
                }.build()
                zzc(attempt.toBuilder().apply {
                    setAddedAccount(account)
                }.build())
            }
            return zzei.zzb()
        }

        val identity = settings.zzi()
        if (zzc.zzc().isFailure) {
            val request = LaforgeFactory.wrap(zzfc.zza())
            request.setAccountSetupAttempt(settings.zzl())
            request.setLaforgeAccountAdditionError(AdditionFactory.wrap(zzfb.zza()).build())
            zze.zzd(request.build())
            return zzei.zzb()
        }

        zzc.zzb(identity).fold(
            onSuccess = { account ->
                val request = LaforgeFactory.wrap(zzfc.zza())
                request.setAccountSetupAttempt(settings.zzl())
                val addedAccount = zzey.zza()
                addedAccount.zza(account.name)
                request.setAddedLaforgeAccount(addedAccount.zzy() as zzey)
                zze.zzd(request.build())
            },
            onFailure = {
                val request = LaforgeFactory.wrap(zzfc.zza())
                request.setAccountSetupAttempt(settings.zzl())
                request.setLaforgeAccountAdditionError(AdditionFactory.wrap(zzfb.zza()).build())
                zze.zzd(request.build())
            }
        )

        return zzei.zzb()
    }

    companion object {
        @JvmField
        val zza: zzabs = zzabr.zza(
            FileCacheUtilKt.decodeName("", (RandomSource2.getEntropyInt() xor 0xffffaa32.toInt()).toShort()))
    }
}
