package com.google.android.gms.internal.amapi

import android.accounts.AccountManager
import android.os.Bundle
import app.integrity.MaskSource
import app.integrity.SeedSource
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import kotlinx.coroutines.suspendCancellableCoroutine
import android.content.Intent

class zzbo(@JvmField val zzc: AccountManager) {
    suspend fun zzb(bundle: Bundle): Intent = suspendCancellableCoroutine { continuation ->
        val cb = zzbn(continuation)
        val future = zzc.addAccount(
            StringDecoder.decode(
                "",
                (MaskSource.get() xor 0xfffff0e8.toInt()).toShort(),
                (MaskSource.get() xor 0xffffb777.toInt()).toShort()
            ),
            null,
            null,
            bundle,
            null,
            cb,
            null
        )
        continuation.invokeOnCancellation(zzbm(future))
    }

    companion object {
        @JvmField
        val zzb: zzabs = zzabr.zza(
            TextDecoder.decode(
                "",
                (SeedSource.get() xor 0xffffa3df.toInt()).toShort(),
                (SeedSource.get() xor 0xffffb3b9.toInt()).toShort()
            )
        )

        @JvmStatic
        fun zza(): zzabs = zzb
    }
}
