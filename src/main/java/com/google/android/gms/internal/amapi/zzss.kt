@file:JvmName("zzss")

package com.google.android.gms.internal.amapi

// Returns the value only when it is set, otherwise null.
fun zza(message: zztc): zzang? {
    return if (message.zzb()) {
        message.zza()
    } else {
        null
    }
}
