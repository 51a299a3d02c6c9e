package com.google.android.managementapi.commands

import android.content.ComponentName
import android.content.Context
import com.google.android.gms.internal.amapi.zzabq
import com.google.android.gms.internal.amapi.zzabu
import com.google.android.gms.internal.amapi.zzabw
import com.google.android.gms.internal.amapi.zzagu
import com.google.android.gms.internal.amapi.zzfy
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RegisterBank
import integrity.StringVault

object LocalCommandClientFactory {

    @JvmStatic
    fun create(context: Context): LocalCommandClient {
        val companion = zzfy.zza
        return zzfy(
            context,
            zzabq.zzb(
                context,
                ComponentName(
                    StringVault.decode(
                        "",
                        (RegisterBank.nextInt() xor 0xffffd196.toInt()).toShort(),
                        (RegisterBank.nextInt() xor 0xffff9616.toInt()).toShort()
                    ),
                    KeyTable.restore(
                        "",
                        (IntSource.nextInt() xor 0x7430).toShort()
                    )
                ),
                null
            ),
            zzabw(context),
            zzabu(zzagu.zza()),
            Dispatchers.Default
        )
    }
}
