package com.google.android.gms.internal.amapi

/** zzaau's first method as the suspend function that its server definition calls. */
class zzaas(private val zza: zzaau) : suspend (zzabj) -> Any? {
    override suspend fun invoke(request: zzabj): Any? = zza.zza(request)
}
