package com.google.android.managementapi.accountsetup

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import com.google.android.gms.internal.amapi.zzbi
import kotlin.jvm.JvmStatic

object AccountSetupClientFactory {

    @JvmStatic
    fun create(context: Context, registry: ActivityResultRegistry): AccountSetupClient {
        return zzbi(context, registry)
    }
}
