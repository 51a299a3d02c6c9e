@file:JvmName("zzka")

package com.google.android.gms.internal.amapi

import android.os.Bundle

fun zza(policyRequest: zzkj): Bundle {
    val bundle = Bundle()
    val values: Map<String, zzkl> = policyRequest.zze()
    for ((key, value) in values) {
        // Cases are numbered from one; zero is rejected.
        val valueCase = value.zzz()
        val index = valueCase - 1
        if (valueCase == 0) {
            throw NullPointerException()
        }
        when (index) {
            0 -> bundle.putBoolean(key, value.zzr())
            1 -> bundle.putString(key, value.zzj())
            2 -> bundle.putInt(key, value.zzc())
            3 -> bundle.putLong(key, value.zzd())
            4 -> bundle.putFloat(key, value.zzb())
            5 -> bundle.putDouble(key, value.zza())
            6 -> {
                val nested: zzkj = value.zze()
                bundle.putBundle(key, zza(nested))
            }
            else -> {
            }
        }
    }
    return bundle
}
