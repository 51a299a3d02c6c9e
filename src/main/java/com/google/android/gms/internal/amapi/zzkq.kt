@file:JvmName("zzkq")

package com.google.android.gms.internal.amapi

import android.content.ComponentName

fun zza(data: zzap): ComponentName? {
    return ComponentName.unflattenFromString(data.zzd())
}

fun zzb(name: ComponentName): zzkx {
    val builder: zzkw = zzkx.zza()
    val packageName: String = name.packageName
    builder.zzb(packageName)
    val className: String = name.className
    builder.zza(className)
    val built: zzajq = builder.zzy()
    return built as zzkx
}
