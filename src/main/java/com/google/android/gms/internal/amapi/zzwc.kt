package com.google.android.gms.internal.amapi

import android.content.ComponentName
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentResponse
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import java.util.Objects

object zzwc {
    @JvmStatic
    fun zza(prepareEnvironmentRequest: PrepareEnvironmentRequest): zzyv {
        val builder: zzxr = zzxs.zza()
        builder.zza(
            zzxo.zza(
                prepareEnvironmentRequest.getRoles()
            )
        )
        if (prepareEnvironmentRequest.hasAdmin()) {
            val admin: ComponentName? = prepareEnvironmentRequest.getAdmin()
            Objects.requireNonNull<ComponentName?>(admin)
            val builder2: zzan = zzap.zza()
            builder2.zza(admin!!.flattenToString())
            builder.zzc(builder2.zzy() as zzap)
        }
        return zzwe.zza.convert(builder.zzy() as zzxs)!! as zzyv
    }

    @JvmStatic
    fun zzb(prepareEnvironmentResponse: PrepareEnvironmentResponse): zzbpn {
        val builder: zzbqt =
            zzbqs.zza(zzbpn.zzc())
        when (prepareEnvironmentResponse.statusCode) {
            4 -> builder.zzb(zzbpr.zzf)
            5 -> builder.zzb(zzbpr.zzg)
            6 -> builder.zzb(zzbpr.zzh)
            7 -> builder.zzb(zzbpr.zzi)
            8 -> builder.zzb(zzbpr.zzb)
            9 -> builder.zzb(zzbpr.zzd)
            10 -> builder.zzb(zzbpr.zze)
            else ->
                builder.zzb(zzbpr.zza)
        }
        return builder.zza()
    }
}
