package com.google.android.managementapi.environment

import android.content.Context
import com.google.android.gms.internal.amapi.zzabu
import com.google.android.gms.internal.amapi.zzabw
import com.google.android.gms.internal.amapi.zzagu
import com.google.android.gms.internal.amapi.zzum
import com.google.android.gms.internal.amapi.zzvf
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers

/** Factory to create [EnvironmentClient] instances. */
object EnvironmentClientFactory {
    /** Creates a new instance of [EnvironmentClient]. */
    @JvmStatic
    fun create(context: Context): EnvironmentClient {
        return zzum(
            context,
            zzvf(context),
            zzabw(context),
            zzabu(zzagu.zza()),
            Dispatchers.Default
        )
    }
}
