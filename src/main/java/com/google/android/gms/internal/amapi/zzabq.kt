package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.LifecycleService
import com.google.common.base.Supplier
import com.google.common.collect.ImmutableSet
import app.integrity.KeyTable
import integrity.RandomSource2
import java.time.Duration
import java.util.concurrent.TimeUnit

object zzabq {
    @JvmField
    val zza: Int = 0

    @JvmField
    val zzb: Duration = Duration.ofSeconds(10L)

    @JvmField
    val zzc: ImmutableSet<String> = ImmutableSet.of(KeyTable.decrypt("",
            (RandomSource2.getEntropyInt() xor 0xffff8956.toInt()).toShort()))

    @JvmStatic
    fun zza(service: LifecycleService, list: List<zzabp>): Supplier<*> {
        val mapBuilder = zzavc.zzb()
        val labels = list.map { it.zzb() }
        for (label in labels) {
            mapBuilder.zza(label, zzauy.zzb(zzauy.zzc(), zzd(service)))
        }
        val policyCollector = zzaus()
        val policyBuilder = zzaur.zze(zzaui.zzc(service, service.javaClass), policyCollector)
        policyBuilder.zzf(mapBuilder.zzb())
        val providers = list.map { it.zza() }
        for (provider in providers) {
            policyBuilder.zzb(provider)
        }
        val supplier = zzahr.zza(policyBuilder.zza(), policyCollector, service)
        return supplier
    }

    @JvmStatic
    fun zzb(context: Context, componentName: ComponentName, ruleSet: zzahm?): zzans {
        val builder = zzaun.zze(zzaui.zzb(componentName), context)
        builder.zzg(zzd(context))
        builder.zzf(zzb.toMillis(), TimeUnit.MILLISECONDS)
        if (ruleSet != null) {
            builder.zzc(ruleSet.zzb())
            builder.zzd()
        }
        val channel: zzari = builder.zza()
        return channel
    }

    @JvmStatic
    fun zzc(context: Context, componentName: ComponentName): zzari {
        val builder = zzaun.zze(zzaui.zzb(componentName), context)
        builder.zzg(zzauy.zzc())
        builder.zzf(zzb.toMillis(), TimeUnit.MILLISECONDS)
        return builder.zza()
    }

    @JvmStatic
    fun zzd(context: Context): zzauz {
        return zzaho.zza(context, zzc)
    }
}
