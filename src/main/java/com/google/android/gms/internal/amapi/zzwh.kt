package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import kotlin.jvm.functions.Function2

class zzwh(zza: ComponentName) : Function2<Context, Handler, zzn> {
    @JvmField
    val zza: ComponentName

    init {
        this.zza = zza
    }

    override fun invoke(context: Context, handler: Handler): zzn {
        return zzn(
            this.zza,
            context,
            handler
        )
    }
}
