@file:JvmName("zzup")

package com.google.android.gms.internal.amapi

import com.google.android.gms.common.api.ApiException

/** Returns whether the status carries a connection result with error code 16. */
fun ApiException.zza(): Boolean =
    (status.connectionResult != null &&
        @Suppress("DEPRECATION") status.connectionResult?.errorCode == 16)

/** Returns whether the status carries a connection result with error code 21700 or 21701. */
fun ApiException.zzb(): Boolean =
    status.connectionResult != null &&
        (@Suppress("DEPRECATION")
        status.connectionResult?.errorCode == 21700 ||
            @Suppress("DEPRECATION")
            status.connectionResult?.errorCode == 21701)
