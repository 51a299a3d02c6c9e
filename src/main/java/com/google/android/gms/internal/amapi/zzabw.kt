package com.google.android.gms.internal.amapi

import android.content.Context

/** Writes the API's call events to the log, each with its call's trace id. */
class zzabw(context: Context) : zzabt() {
    private val zza: zzabs = zzabr.zza(context.packageName)

    override fun zzb(event: zzbnk, context: zzang) {
        zza.zza("$event ${context.zzg()}")
    }

    override fun zzc(event: zzboa, context: zzang?) {
        zza.zza("$event ${context?.zzg()}")
    }

    override fun zze(event: zzbna, context: zzang) {
        zza.zza("$event ${context.zzg()}")
    }

    override fun zzf(event: zzbpu, context: zzang) {
        zza.zza("$event ${context.zzg()}")
    }

    override fun zzg(event: zzbqe, context: zzang) {
        zza.zza("$event ${context.zzg()}")
    }
}
